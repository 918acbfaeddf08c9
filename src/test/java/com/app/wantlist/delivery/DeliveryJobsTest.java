/*
 * Drives the customer's request screen and the driver's incoming-request, ride-detail and
 * location-tracking screens under Robolectric. Each test checks what the screens show and then
 * what the backend reports, through post calls made as another device. Customer tests build a
 * DeliveryRequestActivity through requestScreen, set size or passengers, and tap calculate; the
 * estimate sheet's send button then books the job. Driver tests book a ride with book, give the
 * driver vehicles with addVehicle, open the incoming request from its intent, accept or deny it,
 * and start and end the ride. Each test creates its accounts before building any screen.
 */
package com.app.wantlist.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.DeliveryRequestActivity;
import com.app.wantlist.activity.DeliveryServiceBookingActivity;
import com.app.wantlist.activity.DeliveryServiceRequestDetailPartnerActivity;
import com.app.wantlist.activity.DeliveryServiceRequestPartnerActivity;
import com.app.wantlist.activity.LoginPartnerActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.service.LocationUpdateService;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The delivery and ride jobs of the customer and the driver, through their screens. */
public class DeliveryJobsTest extends DeliveryTestBase {

    /**
     * Sets the spinner's position, then calls its item-selected listener directly, with the
     * position also passed as the id. The screen therefore reacts now rather than whenever the
     * widget itself would report the change. The spinner must already have a listener, or this
     * throws NullPointerException. The view argument is null, so listeners that read it cannot be
     * driven this way.
     */
    static void select(Activity a, int spinnerId, int position) {
        Spinner s = a.findViewById(spinnerId);
        s.setSelection(position);
        AdapterView.OnItemSelectedListener l = s.getOnItemSelectedListener();
        l.onItemSelected(s, null, position, position);
    }

    /** Opens the request screen as MyDeliveryRequestFragment does and picks both places. */
    static DeliveryRequestActivity requestScreen(Intent intent, boolean dropOff) {
        // Built through setup, so the screen is created, started and resumed before its place
        // fields are checked and tapped. Each tap starts the picker for a result, which pickPlace
        // takes at once. With dropOff false only the pick-up place is set and the drop-off stays
        // empty.
        DeliveryRequestActivity screen = Robolectric.buildActivity(DeliveryRequestActivity.class, intent).setup().get();
        assertShownWithSize(screen.findViewById(R.id.tv_pick_up));
        assertShownWithSize(screen.findViewById(R.id.tv_drop_off));
        screen.findViewById(R.id.tv_pick_up).performClick();
        pickPlace(screen, "1 Front St, Toronto", "43.6452", "-79.3806");
        if (dropOff) {
            screen.findViewById(R.id.tv_drop_off).performClick();
            pickPlace(screen, "100 Queen St, Toronto", "43.6526", "-79.3832");
        }
        return screen;
    }

    @Test
    public void packageDeliveryIsEstimatedBookedAndListed() throws Exception {
        // The buyer is stored as logged in before MainActivity is built, so the main screen and
        // its request list belong to this account.
        int ann = signIn("ann@example.com", "Ann", "Lee", "buyer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_delivery_request, 0);
        settle();
        assertShownWithSize(main.findViewById(R.id.btn_add));
        main.findViewById(R.id.btn_add).performClick();
        // The add button starts the request screen for a result and must pass working_type normal.
        // This recorded intent is used twice below: to build that screen and to hand its result
        // back to the main screen.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DeliveryRequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("normal", request.getStringExtra("working_type"));

        DeliveryRequestActivity screen = requestScreen(request, true);
        // The four size fields are typed as text. The spinners are set by position, weight unit 2
        // and dimension unit 1, which the stored booking must later show as lb and cm.
        type(screen, R.id.et_weight, "2");
        type(screen, R.id.et_l, "30");
        type(screen, R.id.et_h, "20");
        type(screen, R.id.et_w, "10");
        select(screen, R.id.spinner_weight_unit, 2);
        select(screen, R.id.spinner_dimension_unit, 1);
        // Every input and the calculate button must be visible with a size before calculate is
        // tapped, so a field hidden by the chosen delivery type fails here.
        for (int id : new int[]{R.id.et_weight, R.id.et_l, R.id.et_h, R.id.et_w, R.id.btn_calculate}) {
            assertShownWithSize(screen.findViewById(id));
        }
        screen.findViewById(R.id.btn_calculate).performClick();
        settle();
        // The estimate appears as the newest dialog. Its price must be digits, a dot and exactly
        // two digits: 12.50 passes, while 12.5 or 12 fails. Its time text must end with mins.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        String fare = ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString();
        assertTrue(fare, fare.matches("\\d+\\.\\d\\d"));
        assertTrue(((TextView) sheet.findViewById(R.id.tv_time)).getText().toString().endsWith("mins"));

        assertShownWithSize(sheet.findViewById(R.id.btn_send));
        // Send books the job and closes the request screen with RESULT_OK. The main screen learns
        // of it only once that result is delivered with the intent it started.
        sheet.findViewById(R.id.btn_send).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Once the result arrives, the main screen reloads its list. The first row holding a
        // pick-up field must show both picked addresses and the full name built from the stored
        // first and last names.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        settle();
        RecyclerView list = main.findViewById(R.id.rv_request);
        View row = rows(list, R.id.tv_pick_up_location).get(0);
        assertEquals("1 Front St, Toronto", text(row, R.id.tv_pick_up_location));
        assertEquals("100 Queen St, Toronto", text(row, R.id.tv_drop_off_location));
        assertEquals("Ann Lee", text(row, R.id.tv_user_name));
        // The package of 2 lb, 30x20x10 cm, is booked at the fare that the estimate showed.
        JsonObject booked = post("service.mydeliveryrequest", "user_id", ann).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(fare, booked.get("fare_estimate").getAsString());
        assertEquals("lb", booked.get("weight_unit").getAsString());
        assertEquals("cm", booked.get("dimension_unit").getAsString());
    }

    @Test
    public void passengerRideIsBookedForThePassengers() throws Exception {
        int ann = signIn("ann@example.com", "Ann", "Lee", "buyer");
        // The request screen is opened directly with the same working_type extra the main screen
        // sends, skipping the list.
        DeliveryRequestActivity screen = requestScreen(new Intent(ctx(), DeliveryRequestActivity.class)
                .putExtra("working_type", "normal"), true);
        // Delivery-type position 1 turns the form into a ride: the weight field is hidden and the
        // passenger count is shown in its place.
        select(screen, R.id.spinnerDeliveryType, 1);
        assertFalse(screen.findViewById(R.id.et_weight).isShown());
        assertShownWithSize(screen.findViewById(R.id.et_no_of_passenger));
        type(screen, R.id.et_no_of_passenger, "3");
        screen.findViewById(R.id.btn_calculate).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The fare read from the sheet must equal the stored one. The stored passenger count,
        // delivery type passenger and status p must match what was sent. No result is handed back
        // here, so only the finishing screen is checked.
        String fare = ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString();
        sheet.findViewById(R.id.btn_send).performClick();
        settle();
        assertTrue(screen.isFinishing());
        JsonObject ride = post("service.mydeliveryrequest", "user_id", ann).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("3", ride.get("number_of_passenger").getAsString());
        assertEquals(fare, ride.get("fare_estimate").getAsString());
        assertEquals("passenger", ride.get("delivery_type").getAsString());
        assertEquals("p", ride.get("booking_status").getAsString());
    }

    @Test
    public void aMissingDropOffIsShownAndNothingIsSent() throws Exception {
        int ann = signIn("ann@example.com", "Ann", "Lee", "buyer");
        // Only the pick-up place is picked and the intent carries no working_type, so validation
        // must stop at the empty drop-off.
        DeliveryRequestActivity screen = requestScreen(new Intent(ctx(), DeliveryRequestActivity.class), false);
        select(screen, R.id.spinnerDeliveryType, 1);
        // One passenger is a valid count, so the error that follows comes from the missing
        // drop-off and not from the passenger field.
        type(screen, R.id.et_no_of_passenger, "1");
        screen.findViewById(R.id.btn_calculate).performClick();
        settle();
        assertEquals(screen.getString(R.string.error_select_drop_off),
                ((TextInputLayout) screen.findViewById(R.id.til_drop_off_location)).getError().toString());
        // No estimate sheet appears. Asking the backend for this customer's requests must give
        // status false, because nothing was booked.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(post("service.mydeliveryrequest", "user_id", ann).get("status").getAsBoolean());
    }

    @Test
    public void aRideForNoPassengerIsRefusedBeforeAnyEstimate() throws Exception {
        signIn("ann@example.com", "Ann", "Lee", "buyer");
        DeliveryRequestActivity screen = requestScreen(new Intent(ctx(), DeliveryRequestActivity.class)
                .putExtra("working_type", "normal"), true);
        select(screen, R.id.spinnerDeliveryType, 1);
        // Zero is refused here while one passes in the previous test, so a ride needs at least one
        // passenger. The error sits on the passenger field's layout and no sheet is shown.
        type(screen, R.id.et_no_of_passenger, "0");
        screen.findViewById(R.id.btn_calculate).performClick();
        settle();
        assertEquals(screen.getString(R.string.error_no_of_passenger_must_be_greter_than_zero),
                ((TextInputLayout) screen.findViewById(R.id.til_no_of_passenger)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A vehicle of the driver, added from another device of theirs. */
    static int addVehicle(int driver, String name, String number) throws Exception {
        // The vehicle goes as a multipart form because it carries a file, the owner photo of two
        // bytes labelled image/jpeg. post cannot send that, since it writes only URL-encoded text.
        // Vehicle type 1 is what the booking screen later shows as Car.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", "" + driver).addFormDataPart("vehicle_name", name)
                .addFormDataPart("vehicle_number", number).addFormDataPart("vehicle_type", "1")
                .addFormDataPart("maximum_payload", "400").addFormDataPart("number_of_passenger", "4")
                .addFormDataPart("owner_photo", "owner.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2}))
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/web/ws/v1.0/vehicle.addDeliveryVehicle")
                .post(body).build();
        // try-with-resources closes the response once its body is read. A reply whose status is
        // not true fails the calling test here.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(JsonParser.parseString(response.body().string()).getAsJsonObject().get("status").getAsBoolean());
        }
        // Returns the id of the first vehicle in the driver's list. After a single add that is the
        // vehicle just added; with several it depends on the list's order.
        JsonObject list = post("vehicle.getVehicleByUserId", "user_id", driver);
        return list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** A passenger ride booked for a property reservation (service_id), the kind whose ride is tracked. */
    static String book(int customer) throws Exception {
        // Fields go as alternating names and values. The id from the reply's data object is
        // returned as a string because screens receive it as the string extra id, and the checks
        // compare it with such extras.
        JsonObject booked = post("service.bookrideRequest", "user_id", customer, "service_id", "77", "pick_up", "1 Front St",
                "pickup_lat", "43.6452", "pickup_long", "-79.3806", "drop_off", "100 Queen St",
                "dropoff_lat", "43.6526", "dropoff_long", "-79.3832", "delivery_type", "passenger",
                "number_of_passenger", "2", "working_type", "normal");
        return booked.getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void aBookedRideReachesTheAvailablePartnerThroughThePushAndIsAccepted() throws Exception {
        // The driver is created on the backend only, not stored as logged in, so the real log-in
        // screen is used below.
        int dan = server.addUser("dan@drive.test", "secret1", "Dan", "Driver", "partner");
        addVehicle(dan, "Van", "VAN-1");
        LoginPartnerActivity login = Robolectric.buildActivity(LoginPartnerActivity.class).setup().get();
        // Two passes: on the first the driver logs out from the menu and lands on a fresh log-in
        // screen; on the second the main screen is kept. The push must therefore still reach the
        // device after a log-out.
        for (int logIn = 0; logIn < 2; logIn++) {
            type(login, R.id.et_email, "dan@drive.test");
            type(login, R.id.et_password, "secret1");
            login.findViewById(R.id.btn_login).performClick();
            settle();
            MainPartnerActivity main = next(login, MainPartnerActivity.class);
            if (logIn == 0) {
                // Logged out and in again, the device keeps its push token.
                ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_partner_logout, 0);
                settle();
                login = next(main, LoginPartnerActivity.class);
            }
        }
        // The ride is booked only after both log-ins, so the driver is signed in on this device
        // when the offer goes out.
        String booking = book(server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer"));

        // Once the push is delivered, the first posted notification must carry the
        // delivery-request title. Sending its content intent records the started activity, whose
        // id extra must be this booking.
        push.deliver();
        NotificationManager notifications = (NotificationManager) ctx().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(ctx().getString(R.string.title_delivery_service_request), shadowOf(notification).getContentTitle());
        notification.contentIntent.send();
        Intent tapped = shadowOf(ctx()).getNextStartedActivity();
        assertEquals(booking, tapped.getStringExtra("id"));
        // The incoming screen is built from the tapped intent itself. Accepting with the vehicle
        // spinner left as it opened leads to the detail screen.
        DeliveryServiceRequestPartnerActivity incoming = Robolectric.buildActivity(DeliveryServiceRequestPartnerActivity.class, tapped).setup().get();
        settle();
        assertTrue(((TextView) incoming.findViewById(R.id.tv_time)).getText().toString().startsWith("00:0"));
        assertShownWithSize(incoming.findViewById(R.id.btn_accept));
        incoming.findViewById(R.id.btn_accept).performClick();
        settle();
        next(incoming, DeliveryServiceRequestDetailPartnerActivity.class);
        // After accepting, the booking must report status a, where the ride test shows p right
        // after booking.
        assertEquals("a", post("service.viewBookingRequestforAction", "user_id", dan, "booking_id", booking)
                .getAsJsonObject("data").get("booking_status").getAsString());
    }

    @Test
    public void aDriverAcceptsWithAVehicleRidesReportingPositionsAndEnds() throws Exception {
        // The customer exists only on the backend while the driver is stored as logged in, since
        // every screen under test here is the driver's.
        int ann = server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        String booking = book(ann);
        int dan = signIn("dan@drive.test", "Dan", "Driver", "partner");
        addVehicle(dan, "Van", "VAN-1");
        // Two vehicles give the vehicle spinner more than one entry, so the choice made below is a
        // real one.
        addVehicle(dan, "Sedan", "CAR-2");

        Intent request = new Intent(ctx(), DeliveryServiceRequestPartnerActivity.class).putExtra("id", booking);
        DeliveryServiceRequestPartnerActivity incoming = Robolectric.buildActivity(DeliveryServiceRequestPartnerActivity.class, request).setup().get();
        settle();
        assertEquals("1 Front St", ((TextView) incoming.findViewById(R.id.tv_pick_up_location)).getText().toString());
        assertEquals("2", ((TextView) incoming.findViewById(R.id.tv_passenger)).getText().toString());
        // Time passes on the request screen: its countdown runs and its markers' turn comes.
        String left = ((TextView) incoming.findViewById(R.id.tv_time)).getText().toString();
        // Idling the main looper for two seconds advances the clock, so the countdown text read
        // just before must have changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(left, ((TextView) incoming.findViewById(R.id.tv_time)).getText().toString());
        // Vehicle position 1 is chosen before accepting; the last check expects the booking to
        // name Van, so the choice must reach the accept request.
        select(incoming, R.id.spinner_vehicle, 1);
        assertShownWithSize(incoming.findViewById(R.id.btn_accept));
        incoming.findViewById(R.id.btn_accept).performClick();
        settle();
        DeliveryServiceRequestDetailPartnerActivity detail = next(incoming, DeliveryServiceRequestDetailPartnerActivity.class);
        // One more second is idled after the detail screen opens. Start ride must then be offered
        // and end ride must stay hidden until the ride begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(booking, detail.getIntent().getStringExtra("id"));
        assertShownWithSize(detail.findViewById(R.id.btn_start_ride));
        assertFalse(detail.findViewById(R.id.btn_end_ride).isShown());
        assertEquals("Ann Lee", ((TextView) detail.findViewById(R.id.tv_customer_name)).getText().toString());

        // Fine location is granted before start ride is tapped. That tap must start the tracking
        // service with the booking id and type ride as extras, and show end ride.
        shadowOf(ctx()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        detail.findViewById(R.id.btn_start_ride).performClick();
        settle();
        assertShownWithSize(detail.findViewById(R.id.btn_end_ride));
        Intent started = shadowOf(ctx()).getNextStartedService();
        assertEquals(LocationUpdateService.class.getName(), started.getComponent().getClassName());
        assertEquals(booking, started.getStringExtra("booking_id"));
        assertEquals("ride", started.getStringExtra("type"));
        // Robolectric only records a started service, so the service is built from the recorded
        // intent and given one start command by hand, with flags 0 and start id 1. The simulated
        // GPS fix then reaches it, and the driver profile must show latitude 43.6481 and
        // is_on_ride y.
        ServiceController<LocationUpdateService> service = Robolectric.buildService(LocationUpdateService.class, started)
                .create().startCommand(0, 1);
        LocationManager lm = (LocationManager) ctx().getSystemService(android.content.Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.6481);
        here.setLongitude(-79.3811);
        shadowOf(lm).simulateLocation(here);
        settle();
        JsonObject driver = post("partner.partnerProfile", "user_id", dan).getAsJsonObject("data");
        assertEquals("43.6481", driver.get("latitude").getAsString());
        assertEquals("y", driver.get("is_on_ride").getAsString());

        // Ending the ride finishes the detail screen and records a stop of the tracking service.
        // Because that stop is only recorded, destroy is called on the controller to run the
        // service's own teardown.
        detail.findViewById(R.id.btn_end_ride).performClick();
        settle();
        assertTrue(detail.isFinishing());
        assertEquals(LocationUpdateService.class.getName(), shadowOf(ctx()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // The fare stored at booking must equal both the driver's wallet balance and the amount of
        // the first entry in the driver's payment history.
        String fare = post("service.mydeliveryrequest", "user_id", ann).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("fare_estimate").getAsString();
        assertEquals(fare, post("wallet.myWalletPartner", "user_id", dan).getAsJsonObject("data").get("balance").getAsString());
        JsonObject paid = post("payment.paymentHistoryPartner", "user_id", dan).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(fare, paid.get("amount").getAsString());
        assertEquals("Van", post("service.viewBookingRequestforAction", "user_id", ann, "booking_id", booking)
                .getAsJsonObject("data").get("vehicle_name").getAsString());
    }

    @Test
    public void aDriverWhoDeniesARequestIsNotOfferedItAgain() throws Exception {
        String booking = book(server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer"));
        int dan = signIn("dan@drive.test", "Dan", "Driver", "partner");
        // The driver opens the request straight from an intent carrying the booking id, as a
        // tapped notification would.
        Intent request = new Intent(ctx(), DeliveryServiceRequestPartnerActivity.class).putExtra("id", booking);
        DeliveryServiceRequestPartnerActivity incoming = Robolectric.buildActivity(DeliveryServiceRequestPartnerActivity.class, request).setup().get();
        settle();
        assertShownWithSize(incoming.findViewById(R.id.btn_deny));
        // Deny asks for confirmation in an AlertDialog, and the screen finishes only after its
        // positive button is pressed.
        incoming.findViewById(R.id.btn_deny).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(incoming.isFinishing());
        // The booking is asked for again with the countdown flag set. The reply must carry the
        // denial message, which is how the test sees that the offer is not made again.
        assertEquals("You have denied this request", post("service.viewBookingRequestforAction", "user_id", dan,
                "booking_id", booking, "isCountDownEnabled", "y").get("message").getAsString());
    }

    @Test
    public void theCustomerSeesTheBookedRidesDriverAndVehicle() throws Exception {
        int dan = server.addUser("dan@drive.test", "secret1", "Dan", "Driver", "partner");
        int car = addVehicle(dan, "Sedan", "CAR-2");
        int ann = signIn("ann@example.com", "Ann", "Lee", "buyer");
        String booking = book(ann);
        // The acceptance is posted straight to the backend with the id addVehicle returned, so the
        // booking screen is the only UI under test.
        assertTrue(post("service.acceptRideRequest", "user_id", dan, "booking_id", booking, "vehicle_id", car)
                .get("status").getAsBoolean());

        Intent intent = new Intent(ctx(), DeliveryServiceBookingActivity.class).putExtra("id", booking);
        DeliveryServiceBookingActivity screen = Robolectric.buildActivity(DeliveryServiceBookingActivity.class, intent).setup().get();
        settle();
        // The screen must show the driver's full name and the vehicle's name and number. It must
        // also show the type, sent as 1, as Car, and a visible phone field.
        assertEquals("Dan Driver", ((TextView) screen.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals("Sedan", ((TextView) screen.findViewById(R.id.tv_vehicle_name)).getText().toString());
        assertEquals("CAR-2", ((TextView) screen.findViewById(R.id.tv_vehicle_number)).getText().toString());
        assertEquals("Car", ((TextView) screen.findViewById(R.id.tv_vehicle_type)).getText().toString());
        assertShownWithSize(screen.findViewById(R.id.tv_phone));
    }
}
