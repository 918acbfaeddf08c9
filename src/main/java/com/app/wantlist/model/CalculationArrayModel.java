/*
 * Carries one price-calculation result: time price, base fees, per-hour and per-kilometre rates,
 * distance, duration, payouts, product price, usage charge and a product id. Every value is stored
 * as a String exactly as the JSON gives it, so any arithmetic needs parsing first, and a missing
 * key leaves null. Each field has a getter and a setter.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class CalculationArrayModel {
    /**
     * The fields have no access modifier, so other classes in this package can read or write them
     * directly without going through the setters.
     */
    @SerializedName("timePrice")
    String timePrice;
    @SerializedName("baseFees")
    String baseFees;
    @SerializedName("vehicle_rate_per_hour")
    String vehicle_rate_per_hour;
    @SerializedName("pricePerKm")
    String pricePerKm;
    @SerializedName("vehicle_per_km_charge")
    String vehicle_per_km_charge;
    @SerializedName("ratePerKm")
    String ratePerKm;
    @SerializedName("totalDistance")
    String totalDistance;
    @SerializedName("partnerPayout")
    String partnerPayout;
    @SerializedName("adminPayout")
    String adminPayout;
    /**
     * Gson matches keys exactly, so capitalised keys like TimeDuration and ActualProductPrice must
     * stay exactly as written next to the camel-case and snake-case ones.
     */
    @SerializedName("TimeDuration")
    String TimeDuration;
    @SerializedName("ActualProductPrice")
    String ActualProductPrice;
    @SerializedName("usageCharge")
    String usageCharge;
    /**
     * Kept as text, unlike the int ids in some other models.
     */
    @SerializedName("filtered_product_id")
    String filtered_product_id;


    public String getActualProductPrice() {
        return ActualProductPrice;
    }

    /**
     * The field starts with a capital letter, so no this is needed to tell it apart from the
     * lower-case parameter.
     */
    public void setActualProductPrice(String actualProductPrice) {
        ActualProductPrice = actualProductPrice;
    }

    public String getUsageCharge() {
        return usageCharge;
    }

    public void setUsageCharge(String usageCharge) {
        this.usageCharge = usageCharge;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTimeDuration() {
        return TimeDuration;
    }

    public void setTimeDuration(String timeDuration) {
        TimeDuration = timeDuration;
    }

    public String getTimePrice() {
        return timePrice;
    }

    public void setTimePrice(String timePrice) {
        this.timePrice = timePrice;
    }

    public String getBaseFees() {
        return baseFees;
    }

    public void setBaseFees(String baseFees) {
        this.baseFees = baseFees;
    }

    public String getPricePerKm() {
        return pricePerKm;
    }

    public void setPricePerKm(String pricePerKm) {
        this.pricePerKm = pricePerKm;
    }

    public String getRatePerKm() {
        return ratePerKm;
    }

    public void setRatePerKm(String ratePerKm) {
        this.ratePerKm = ratePerKm;
    }

    public String getPartnerPayout() {
        return partnerPayout;
    }

    public void setPartnerPayout(String partnerPayout) {
        this.partnerPayout = partnerPayout;
    }

    public String getAdminPayout() {
        return adminPayout;
    }

    public void setAdminPayout(String adminPayout) {
        this.adminPayout = adminPayout;
    }

    public String getVehicle_per_km_charge() {
        return vehicle_per_km_charge;
    }

    public void setVehicle_per_km_charge(String vehicle_per_km_charge) {
        this.vehicle_per_km_charge = vehicle_per_km_charge;
    }

    public String getVehicle_rate_per_hour() {
        return vehicle_rate_per_hour;
    }

    public void setVehicle_rate_per_hour(String vehicle_rate_per_hour) {
        this.vehicle_rate_per_hour = vehicle_rate_per_hour;
    }

    public String getFiltered_product_id() {
        return filtered_product_id;
    }

    public void setFiltered_product_id(String filtered_product_id) {
        this.filtered_product_id = filtered_product_id;
    }
}
