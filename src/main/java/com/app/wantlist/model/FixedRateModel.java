/*
 * Holds one editable duration and price row, together with a removal flag, two emptiness flags and
 * two error texts. Nothing here validates or computes anything, so code that edits a row has to
 * set the flags and error strings itself.
 */
package com.app.wantlist.model;

public class FixedRateModel {

    private String duration;
    private String price;
    private boolean isRemove;
    private boolean isEmptyPrice;
    private boolean isEmptyDuration;

    /**
     * Both error texts stay null until a setter assigns them, because the constructor leaves them
     * unassigned.
     */
    private String priceError;
    private String durationError;

    public String getDurationError() {
        return durationError;
    }

    public void setDurationError(String durationError) {
        this.durationError = durationError;
    }

    public String getPriceError() {
        return priceError;
    }

    public void setPriceError(String priceError) {
        this.priceError = priceError;
    }

    /**
     * Both emptiness flags start true whatever duration and price are passed: new
     * FixedRateModel("30", "10", false) still reports isEmptyPrice() as true until
     * setEmptyPrice(false) is called, and setDuration and setPrice never touch the flags.
     */
    public FixedRateModel(String duration, String price, boolean isRemove)
    {
        this.duration = duration;
        this.price = price;
        this.isRemove = isRemove;
        isEmptyPrice = true;
        isEmptyDuration = true;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isEmptyPrice() {
        return isEmptyPrice;
    }

    public void setEmptyPrice(boolean emptyPrice) {
        isEmptyPrice = emptyPrice;
    }

    public boolean isEmptyDuration() {
        return isEmptyDuration;
    }

    public void setEmptyDuration(boolean emptyDuration) {
        isEmptyDuration = emptyDuration;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }
}
