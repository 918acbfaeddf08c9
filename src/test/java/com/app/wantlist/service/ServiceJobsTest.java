/*
 * Runs the app's service flows end to end with Robolectric against the backend: paging popular
 * services, opening a service and its gallery, booking at fixed, hourly and mixed rates with
 * coupons and fares, refusing bookings with no fare or time, accepting, extending, reviewing and
 * disputing bookings, adding and editing services, and favouriting a provider. Each test seeds
 * data by posting through Svc, logs a user in with Svc.logIn, builds each screen from the Intent
 * its caller started, and checks both the views and the backend's stored records. The users hook
 * creates a provider and a buyer before every test; bookScreen and pickDate bring a booking screen
 * to the point of confirming.
 */
package com.app.wantlist.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddServiceActivity;
import com.app.wantlist.activity.BookingDetailActivity;
import com.app.wantlist.activity.ExtendServiceActivity;
import com.app.wantlist.activity.FullImageViewActivity;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.activity.RaiseDisputeActivity;
import com.app.wantlist.activity.ServiceBookActivity;
import com.app.wantlist.activity.ServiceDetailActivity;
import com.app.wantlist.activity.ViewAllServiceActivity;
import com.app.wantlist.model.TaskDataItem;
import com.app.wantlist.support.BackendTestBase;
import com.canhub.cropper.CropImageActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

public class ServiceJobsTest extends BackendTestBase {

    /**
     * User ids returned by signUp, set again before every test by users.
     */
    private int provider, buyer;

    @Before
    public void users() throws Exception {
        // Provider and buyer sign up at two nearby positions; the buyer's matches the one used in
        // the search tests.
        provider = Svc.signUp("pat@x.io", "Pat", "45.5088", "-73.5540");
        buyer = Svc.signUp("bea@x.io", "Bea", "45.5017", "-73.5673");
    }

    /**
     * Logs in as the buyer, opens the service's detail screen with its id as a String extra, taps
     * Book now and builds ServiceBookActivity from the very intent the detail screen started, so
     * the booking screen receives whatever extras the detail screen puts in.
     */
    private ServiceBookActivity bookScreen(int service) {
        Svc.logIn(buyer, "buyer");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", "" + service).putExtra("name", "x")).setup().get();
        settle();
        // The click only counts if the button is shown and has a size, as a user could tap it.
        assertShownWithSize(detail.findViewById(R.id.btn_book_now));
        detail.findViewById(R.id.btn_book_now).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        ServiceBookActivity book = Robolectric.buildActivity(ServiceBookActivity.class, next).setup().get();
        settle();
        return book;
    }

    /** The user picks today at 00:00 in the date and time pickers. */
    private static void pickDate(ServiceBookActivity book) {
        assertShownWithSize(book.findViewById(R.id.et_date));
        // The et_date click must come first: it shows the dialog that findFragmentByTag looks up
        // under "DatePickerDialog".
        book.findViewById(R.id.et_date).performClick();
        settle();
        Calendar now = Calendar.getInstance();
        // Today's date is passed straight to the screen's listener instead of being clicked in the
        // dialog.
        book.onDateSet((DatePickerDialog) book.getSupportFragmentManager().findFragmentByTag("DatePickerDialog"),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        settle();
        // The three zeros are hour, minute and second, so the booking is for today at 00:00.
        book.onTimeSet((TimePickerDialog) book.getSupportFragmentManager().findFragmentByTag("TimePickerDialog"), 0, 0, 0);
        settle();
    }

    /**
     * Takes the first of the user's service usages in the given role; every test here makes at
     * most one booking, so get(0) is that booking.
     */
    private static JsonObject task(int user, String type) throws Exception {
        return Svc.post("service.myserviceusages", "user_id", user, "user_type", type).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void listPopularServicesThenNextPage() throws Exception {
        // Twelve services are more than the ten rows the screen first shows, so the second page
        // has two.
        for (int i = 1; i <= 12; i++) {
            Svc.hourlyService(provider, "Piano " + i, "30");
        }
        Svc.logIn(buyer, "buyer");
        ViewAllServiceActivity all = Robolectric.buildActivity(ViewAllServiceActivity.class).setup().get();
        settle();
        RecyclerView rv = all.findViewById(R.id.rv_view_all);
        List<View> rows = Svc.rows(rv, R.id.card_view);
        assertEquals(10, rows.size());
        // The newest service tops the list; the trailing space in "Piano 1 " keeps "Piano 10",
        // "Piano 11" and "Piano 12" from matching the last row.
        assertTrue(Svc.texts(rows.get(0)).contains("Piano 12"));
        // Scrolling to the end loads the next page, taking the list from 10 to 12 rows.
        Svc.scrollToEnd(rv);
        settle();
        rows = Svc.rows(rv, R.id.card_view);
        assertEquals(12, rows.size());
        assertTrue(Svc.texts(rows.get(11)).contains("Piano 1 "));
        assertShownWithSize(rows.get(0).findViewById(R.id.card_view));
        rows.get(0).findViewById(R.id.card_view).performClick();
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is started with the tapped service's name in the "name" extra.
        assertEquals("Piano 12", next.getStringExtra("name"));
    }

    @Test
    public void openServiceAndItsGalleryImage() throws Exception {
        // After the name come duration and price pairs: bookAtFixedRate shows the first pair
        // giving 60 minutes at 40, and extendAStartedService books the second pair.
        int service = Svc.fixedService(provider, "Deep clean", "60", "40", "120", "70");
        Svc.logIn(buyer, "buyer");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", "" + service).putExtra("name", "Deep clean")).setup().get();
        settle();
        String shown = Svc.texts(detail.findViewById(R.id.nested_scrollview));
        // The provider's name shows as first name plus the "Test" last name signUp posts, next to
        // the slot price 40.
        assertTrue(shown, shown.contains("Deep clean at your home") && shown.contains("Pat Test") && shown.contains("40"));
        RecyclerView gallery = detail.findViewById(R.id.rv_gallery);
        List<View> images = Svc.rows(gallery, R.id.iv_gallery);
        assertEquals(1, images.size());
        // The click target is fl_container inside the gallery row, not the image view itself.
        images.get(0).findViewById(R.id.fl_container).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("imageUrl").endsWith("/photo.png"));
        FullImageViewActivity full = Robolectric.buildActivity(FullImageViewActivity.class, next).setup().get();
        assertShownWithSize(full.findViewById(R.id.iv_close));
        full.findViewById(R.id.iv_close).performClick();
        // Closing the full image view finishes the screen rather than starting another.
        assertTrue(full.isFinishing());
    }

    @Test
    public void bookAtFixedRate() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40", "120", "70");
        ServiceBookActivity book = bookScreen(service);
        // The price field is filled with the first slot's price.
        assertEquals("40", ((EditText) book.findViewById(R.id.et_price)).getText().toString());
        pickDate(book);
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(book.isFinishing());
        JsonObject t = task(provider, "seller");
        // service_hours holds minutes: the 60-minute slot stores "60", and two hours elsewhere
        // store "120".
        assertEquals("60", t.get("service_hours").getAsString());
        // A new booking is stored with status "p"; once the provider accepts it the status reads
        // "s".
        assertEquals("p", t.get("service_status").getAsString());
        // The price booked is the slot's price plus the fare estimate shown.
        String fare = t.get("fare_estimate").getAsString();
        // With a fare of 3.00, for example, total_cost would be 40 + 3.00 = 43.00.
        assertEquals(40 + Double.parseDouble(fare), t.get("total_cost").getAsDouble(), 0.001);
    }

    @Test
    public void bookAtHourlyRate() throws Exception {
        int service = Svc.hourlyService(provider, "Guitar", "30");
        ServiceBookActivity book = bookScreen(service);
        assertShownWithSize(book.findViewById(R.id.et_hours));
        ((EditText) book.findViewById(R.id.et_hours)).setText("2");
        settle();
        assertEquals("60", ((EditText) book.findViewById(R.id.et_total_amount)).getText().toString());
        pickDate(book);
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(book.isFinishing());
        assertEquals("120", task(buyer, "buyer").get("service_hours").getAsString());
    }

    @Test
    public void aCouponIsPricedOnTheServicesAmount() throws Exception {
        // One 60-minute slot at 52, so the coupon has a single price to work on.
        int service = Svc.fixedService(provider, "Deep clean", "60", "52");
        ServiceBookActivity book = bookScreen(service);
        ((EditText) book.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
        book.findViewById(R.id.btn_apply_code).performClick();
        settle();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("52", ((TextView) info.findViewById(R.id.txtOriginalAmt)).getText().toString());
        // The dialog shows 52 less a tenth: 52 − 5.2 = 46.8, printed without a trailing zero.
        assertEquals("46.8", ((TextView) info.findViewById(R.id.txtDiscountedAmt)).getText().toString());
        // The booking is charged the discounted service plus the fare.
        pickDate(book);
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        JsonObject t = task(buyer, "buyer");
        // Only the service amount is discounted; the fare is added afterwards at full value.
        assertEquals(46.8 + t.get("fare_estimate").getAsDouble(), t.get("total_cost").getAsDouble(), 0.001);
    }

    @Test
    public void bookAFixedOrHourlyServiceByTheHourAtTheProvidersPlace() throws Exception {
        // This service offers both a slot price (50, per the next test) and an hourly price (30,
        // so two hours show 60).
        ServiceBookActivity book = bookScreen(Svc.fixedOrHourlyService(provider));
        assertShownWithSize(book.findViewById(R.id.rbMultiHour));
        assertShownWithSize(book.findViewById(R.id.rbOut));
        // rbMultiHour switches to hourly pricing, which swaps the slot spinner for the hours
        // field; rbOut picks the out delivery type.
        book.findViewById(R.id.rbMultiHour).performClick();
        book.findViewById(R.id.rbOut).performClick();
        settle();
        EditText hours = book.findViewById(R.id.et_hours);
        assertShownWithSize(hours);
        assertFalse(book.findViewById(R.id.spinner_multi_hour).isShown());
        hours.setText("2");
        settle();
        assertEquals("60", ((EditText) book.findViewById(R.id.et_total_amount)).getText().toString());
        pickDate(book);
        assertShownWithSize(book.findViewById(R.id.btn_confirm));
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(book.isFinishing());
        JsonObject t = task(buyer, "buyer");
        assertEquals("120", t.get("service_hours").getAsString());
        // The rbOut choice is stored as "out" in service_delivery_type.
        assertEquals("out", t.get("service_delivery_type").getAsString());
    }

    @Test
    public void bookAFixedOrHourlyServiceAtTheSlotPriceAfterTryingHours() throws Exception {
        // As on a device, selecting the slot that is already selected tells no listener.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally so later tests get Robolectric's default spinner
        // selection again.
        try {
            ServiceBookActivity book = bookScreen(Svc.fixedOrHourlyService(provider));
            // With Fixed selected, the coupon prices the slot.
            ((EditText) book.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
            book.findViewById(R.id.btn_apply_code).performClick();
            settle();
            // While Fixed is selected, the coupon dialog's original amount is the slot price 50.
            assertEquals("50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtOriginalAmt)).getText().toString());
            book.findViewById(R.id.rbMultiHour).performClick();
            ((EditText) book.findViewById(R.id.et_hours)).setText("2");
            settle();
            book.findViewById(R.id.rbFixed).performClick();
            settle();
            // After trying two hours (a total of 60) and switching back to Fixed, the total
            // returns to the slot price 50.
            assertEquals("50", ((EditText) book.findViewById(R.id.et_total_amount)).getText().toString());
            pickDate(book);
            book.findViewById(R.id.btn_confirm).performClick();
            settle();
            JsonObject t = task(buyer, "buyer");
            assertEquals("60", t.get("service_hours").getAsString());
            // The booking is for the 60-minute slot, and the coupon taken earlier still applies:
            // 50 − 5 = 45, plus the fare.
            assertEquals(45 + t.get("fare_estimate").getAsDouble(), t.get("total_cost").getAsDouble(), 0.001);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void confirmAgainAfterAFailedRequestAddsTheFareOnce() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        ServiceBookActivity book = bookScreen(service);
        pickDate(book);
        // The first confirm finds the connection down; the user confirms again once it is back.
        ConnectivityManager cm = (ConnectivityManager) book.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live NetworkInfo is kept so the connection can be restored after the failed attempt.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is what the app sees as no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        shadowOf(cm).setActiveNetworkInfo(online);
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        JsonObject t = task(buyer, "buyer");
        // The total includes the fare exactly once, although confirm ran twice: the failed first
        // attempt must not leave the fare added to the price.
        assertEquals(40 + t.get("fare_estimate").getAsDouble(), t.get("total_cost").getAsDouble(), 0.001);
    }

    @Test
    public void bookWithoutAFareEstimateIsRefused() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        Svc.logIn(buyer, "buyer");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", "" + service).putExtra("name", "x")).setup().get();
        settle();
        detail.findViewById(R.id.btn_book_now).performClick();
        // The connection drops while the booking screen opens, so no fare is estimated.
        ConnectivityManager cm = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The connection drops after Book now and before the booking screen's setup, so the fare
        // request made during setup fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        ServiceBookActivity book = Robolectric.buildActivity(ServiceBookActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        settle();
        // The connection is back for confirm, so only the missing fare can cause the refusal.
        shadowOf(cm).setActiveNetworkInfo(online);
        pickDate(book);
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(book.getString(R.string.err_msg_fare_estimate), ShadowToast.getTextOfLatestToast());
        assertFalse(book.isFinishing());
        // myserviceusages answers with status false, so no booking was stored.
        assertFalse(Svc.post("service.myserviceusages", "user_id", buyer, "user_type", "buyer").get("status").getAsBoolean());
    }

    @Test
    public void bookWithoutATimeIsRefused() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        ServiceBookActivity book = bookScreen(service);
        // Confirm is pressed without pickDate, leaving date and time empty.
        book.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(book.getString(R.string.err_msg_date_and_time), ShadowToast.getTextOfLatestToast());
        assertFalse(book.isFinishing());
        assertFalse(Svc.post("service.myserviceusages", "user_id", buyer, "user_type", "buyer").get("status").getAsBoolean());
    }

    @Test
    public void bookingInMyRequestsAndAsTaskOfTheProvider() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        // Svc.book posts a booking straight to the backend with minutes, a total of 43.00 and a
        // flag: "y" for this fixed service, "n" for the hourly one in
        // extendAnHourlyServiceByHalfAnHour.
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        Svc.logIn(buyer, "buyer");
        // Svc.section opens the screen behind this navigation item and returns its activity; the
        // buyer's request list shows the provider and the 43.00 total.
        AppCompatActivity mine = Svc.section(R.id.nav_my_service_request);
        settle();
        String rows = Svc.texts(mine.findViewById(R.id.rv_request));
        assertTrue(rows, rows.contains("Pat Test") && rows.contains("43.00"));

        Svc.logIn(provider, "seller");
        AppCompatActivity tasks = Svc.section(R.id.nav_my_task);
        settle();
        List<View> taskRows = Svc.rows(tasks.findViewById(R.id.rv_task), R.id.card_view);
        assertEquals(1, taskRows.size());
        View row = taskRows.get(0);
        assertTrue(Svc.texts(row).contains("Bea Test"));
        assertShownWithSize(row.findViewById(R.id.card_view));
        row.findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BookingDetailActivity.class.getName(), open.getComponent().getClassName());
        // The card opens BookingDetailActivity with the same id string Svc.book returned.
        assertEquals(booking, open.getStringExtra("id"));
        assertShownWithSize(row.findViewById(R.id.btn_accept_service));
        // Accept on the provider's row changes the stored status from "p" to "s".
        row.findViewById(R.id.btn_accept_service).performClick();
        settle();
        assertEquals("s", task(provider, "seller").get("service_status").getAsString());
    }

    @Test
    public void openBookingDetailsAndEachTab() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        // The provider's "a" answer brings the booking into the state where the buyer sees End and
        // Extend, as extendAStartedService shows.
        Svc.post("service.handlebookingrequest", "provider_id", provider, "booking_id", booking, "booking_status", "a");
        Svc.post("service.raiseDisputeService", "user_id", buyer, "booking_id", booking, "dispute_subject", "Late",
                "dispute_message", "Came two hours late");
        Svc.logIn(buyer, "buyer");
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("id", booking)).setup().get();
        settle();
        // The raised dispute shows on the detail screen as the label_disputed text.
        assertTrue(Svc.texts(detail.findViewById(R.id.nested_scrollview)).contains(detail.getString(R.string.label_disputed)));
        TabLayout tabs = detail.findViewById(R.id.tab_booking);
        assertEquals(4, tabs.getTabCount());
        ViewPager pager = detail.findViewById(R.id.vp_detail);
        pager.setCurrentItem(0);
        settle();
        // The first tab shows the 60-minute booking as 01:00.
        assertTrue(Svc.texts(pager).contains("01:00"));
        pager.setCurrentItem(1);
        settle();
        // The map is checked by searching every fragment's view for R.id.map, not through the
        // pager's current page.
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && f.getView().findViewById(R.id.map) != null));
        pager.setCurrentItem(2);
        settle();
        assertTrue(pager.findViewById(R.id.btn_submit) != null);
        pager.setCurrentItem(3);
        settle();
        // The dispute shows in the last tab's chat as "subject: message".
        assertTrue(Svc.texts(pager.findViewById(R.id.rv_chat)).contains("Late: Came two hours late"));
    }

    @Test
    public void extendAStartedService() throws Exception {
        // Two slots, 60 minutes at 40 and 30 minutes at 25; the extend screen's spinner position 1
        // picks the second.
        int service = Svc.fixedService(provider, "Deep clean", "60", "40", "30", "25");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        Svc.post("service.handlebookingrequest", "provider_id", provider, "booking_id", booking, "booking_status", "a");
        Svc.logIn(buyer, "buyer");
        AppCompatActivity host = Svc.section(R.id.nav_my_task);
        settle();
        View row = Svc.rows(host.findViewById(R.id.rv_task), R.id.card_view).get(0);
        // A started task offers its buyer Extend and End, and no Accept or Cancel.
        assertShownWithSize(row.findViewById(R.id.btn_end_service));
        assertFalse(row.findViewById(R.id.btn_accept_service).isShown());
        assertFalse(row.findViewById(R.id.btn_cancel).isShown());
        assertShownWithSize(row.findViewById(R.id.btn_extend_service));
        row.findViewById(R.id.btn_extend_service).performClick();
        // Extend is started for a result from the host activity; the test builds the extend screen
        // from that intent.
        ShadowActivity.IntentForResult extend = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ExtendServiceActivity.class.getName(), extend.intent.getComponent().getClassName());
        ExtendServiceActivity screen = Robolectric.buildActivity(ExtendServiceActivity.class, extend.intent).setup().get();
        settle();
        assertShownWithSize(screen.findViewById(R.id.spinner_interval));
        assertShownWithSize(screen.findViewById(R.id.btn_submit));
        Spinner slots = screen.findViewById(R.id.spinner_interval);
        slots.setSelection(1);
        // A layout pass is where an AdapterView reports a changed selection to its listener, so
        // the fixed-size measure and layout let the screen see the new slot before submit.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 200);
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject t = task(buyer, "buyer");
        // The request is stored on the booking with the chosen slot's 30 minutes and 25 cost.
        assertEquals("y", t.get("is_extended_request").getAsString());
        assertEquals("30", t.get("extend_request_time").getAsString());
        assertEquals("25", t.get("extend_request_cost").getAsString());
    }

    @Test
    public void extendAnHourlyServiceByHalfAnHour() throws Exception {
        int service = Svc.hourlyService(provider, "Guitar", "30");
        String booking = Svc.book(buyer, service, "60", "33.00", "n");
        Svc.post("service.handlebookingrequest", "provider_id", provider, "booking_id", booking, "booking_status", "a");
        Svc.logIn(buyer, "buyer");
        // The extend screen is built directly, with the buyer's task read from the backend and
        // turned by Gson into the "taskDataItem" extra.
        ExtendServiceActivity screen = Robolectric.buildActivity(ExtendServiceActivity.class, new Intent().putExtra(
                "taskDataItem", new Gson().fromJson(task(buyer, "buyer"), TaskDataItem.class))).setup().get();
        settle();
        EditText hours = screen.findViewById(R.id.et_hours);
        assertShownWithSize(hours);
        // A lone "." is no number of hours: it is refused, and nothing is sent.
        hours.setText(".");
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(screen.getString(R.string.error_enter_hours_to_extend),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.til_hours)).getError()));
        hours.setText("0.5");
        // Half an hour at 30 per hour shows 15; the backend stores 30 minutes and a cost of 15.
        assertEquals("15", ((TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject t = task(buyer, "buyer");
        assertEquals("30", t.get("extend_request_time").getAsString());
        assertEquals("15", t.get("extend_request_cost").getAsString());
    }

    @Test
    public void addAReview() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        Svc.logIn(buyer, "buyer");
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("id", booking)).setup().get();
        settle();
        ViewPager pager = detail.findViewById(R.id.vp_detail);
        // On this not-yet-accepted booking the review form is the third tab.
        pager.setCurrentItem(2);
        settle();
        ((RatingBar) pager.findViewById(R.id.rb_rating)).setRating(4);
        ((EditText) pager.findViewById(R.id.et_review)).setText("Spotless work");
        assertShownWithSize(pager.findViewById(R.id.btn_submit));
        pager.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        // The booking is shown again, without its Add review tab.
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab_booking)).getTabCount());
        assertEquals("4.0", Svc.post("service.serviceDetailPage", "user_id", buyer, "service_id", service)
                .getAsJsonObject("data").get("average_rating").getAsString());
    }

    @Test
    public void raiseADisputeAndSendAMessage() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        Svc.post("service.handlebookingrequest", "provider_id", provider, "booking_id", booking, "booking_status", "a");
        Svc.logIn(buyer, "buyer");
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("id", booking)).setup().get();
        settle();
        assertShownWithSize(detail.findViewById(R.id.btn_raise_dispute));
        detail.findViewById(R.id.btn_raise_dispute).performClick();
        // The dispute screen is started for a result; the test builds it from the recorded intent.
        ShadowActivity.IntentForResult raise = shadowOf(detail).getNextStartedActivityForResult();
        RaiseDisputeActivity screen = Robolectric.buildActivity(RaiseDisputeActivity.class, raise.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_subject)).setText("Broken vase");
        ((EditText) screen.findViewById(R.id.et_message)).setText("The vase broke during cleaning");
        assertShownWithSize(screen.findViewById(R.id.btn_raise));
        screen.findViewById(R.id.btn_raise).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The detail screen gets RESULT_OK with no data, as if the dispute screen had closed; the
        // chat is then the last tab, reached through getTabCount() - 1.
        shadowOf(detail).receiveResult(raise.intent, Activity.RESULT_OK, null);
        settle();
        ViewPager pager = detail.findViewById(R.id.vp_detail);
        TabLayout tabs = detail.findViewById(R.id.tab_booking);
        pager.setCurrentItem(tabs.getTabCount() - 1);
        settle();
        ((EditText) pager.findViewById(R.id.et_message)).setText("Please pay for it");
        assertShownWithSize(pager.findViewById(R.id.iv_attach));
        assertShownWithSize(pager.findViewById(R.id.iv_send));
        pager.findViewById(R.id.iv_send).performClick();
        settle();
        String chat = Svc.texts(pager.findViewById(R.id.rv_chat));
        assertTrue(chat, chat.contains("Broken vase: The vase broke during cleaning") && chat.contains("Please pay for it"));
        // Once sent, the message no longer carries the label_sending text.
        assertFalse(chat.contains(detail.getString(R.string.label_sending)));
        // The provider's message feed is asked for by booking id under the key service_id.
        assertTrue(Svc.post("service.messageFeed", "user_id", provider, "service_id", booking).toString().contains("Please pay for it"));
    }

    @Test
    public void addAServiceWithFixedRatesThenEditIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted on the shadow application, so the form sees these permissions as held when a
        // photo is added.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Svc.logIn(provider, "seller");
        AppCompatActivity host = Svc.section(R.id.nav_my_service);
        settle();
        assertShownWithSize(host.findViewById(R.id.btn_add));
        host.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(host).getNextStartedActivityForResult();
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class, add.intent).setup().get();
        settle();
        // Category position 1 shows the fixed-rate fields; position 2, in the hourly test, hides
        // them and shows the per-hour price.
        select(form.findViewById(R.id.spinner_category), 1);
        settle();
        select(form.findViewById(R.id.spinner_subcategory), 1);
        ((EditText) form.findViewById(R.id.et_service_name)).setText("Window washing");
        ((EditText) form.findViewById(R.id.et_fix_price)).setText("35");
        ((EditText) form.findViewById(R.id.et_total_passenger)).setText("1");
        ((EditText) form.findViewById(R.id.et_desc)).setText("Inside and out");
        for (int id : new int[]{R.id.et_fix_price, R.id.rvFixedRate, R.id.btnAddRow}) {
            assertShownWithSize(form.findViewById(id));
        }
        // btnAddRow adds a second rate row; both rows are stored as the fixed_rate array in the
        // order shown.
        form.findViewById(R.id.btnAddRow).performClick();
        RecyclerView rates = form.findViewById(R.id.rvFixedRate);
        List<View> rows = Svc.rows(rates, R.id.et_fixed_rate_price);
        ((EditText) rows.get(0).findViewById(R.id.et_fixed_rate_duration)).setText("60");
        ((EditText) rows.get(0).findViewById(R.id.et_fixed_rate_price)).setText("35");
        ((EditText) rows.get(1).findViewById(R.id.et_fixed_rate_duration)).setText("120");
        ((EditText) rows.get(1).findViewById(R.id.et_fixed_rate_price)).setText("60");
        addPhoto(form);
        assertShownWithSize(form.findViewById(R.id.btn_submit));
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // Running delayed main-looper work for 200 ms lets the upload's result reach the form
        // before its result code is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject s = Svc.post("service.serviceList", "user_id", provider, "to_user_id", provider)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Window washing", s.get("service_name").getAsString());
        // Each row is stored as a duration and a service_price string, in row order.
        assertEquals("[{\"duration\":\"60\",\"service_price\":\"35\"},{\"duration\":\"120\",\"service_price\":\"60\"}]",
                s.get("fixed_rate").toString());
        assertEquals(1, s.getAsJsonArray("images").size());

        // RESULT_OK is handed back so the host's list shows the new service with its edit icon.
        shadowOf(host).receiveResult(add.intent, Activity.RESULT_OK, null);
        settle();
        View row = Svc.rows(host.findViewById(R.id.rv_service), R.id.iv_edit).get(0);
        assertShownWithSize(row.findViewById(R.id.iv_edit));
        row.findViewById(R.id.iv_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(host).getNextStartedActivityForResult();
        AddServiceActivity editForm = Robolectric.buildActivity(AddServiceActivity.class, edit.intent).setup().get();
        settle();
        ((EditText) editForm.findViewById(R.id.et_service_name)).setText("Window and gutter washing");
        // The rate list is laid out so its rows are bound before submit; the edit keeps both rates
        // and the one image.
        Svc.layOut(editForm.findViewById(R.id.rvFixedRate));
        editForm.findViewById(R.id.btn_submit).performClick();
        settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(editForm).getResultCode());
        s = Svc.post("service.serviceDetailPage", "user_id", provider, "service_id", s.get("service_id").getAsString())
                .getAsJsonObject("data");
        assertEquals("Window and gutter washing", s.get("service_name").getAsString());
        assertEquals(2, s.getAsJsonArray("fixed_rate").size());
        assertEquals(1, s.getAsJsonArray("images").size());
    }

    @Test
    public void addAnHourlyServiceThenEditIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Svc.logIn(provider, "seller");
        AppCompatActivity host = Svc.section(R.id.nav_my_service);
        settle();
        host.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(host).getNextStartedActivityForResult();
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class, add.intent).setup().get();
        settle();
        select(form.findViewById(R.id.spinner_category), 2);
        settle();
        select(form.findViewById(R.id.spinner_subcategory), 1);
        // Category 2 hides the fixed price and add-row controls and shows the per-hour price
        // field.
        assertFalse(form.findViewById(R.id.et_fix_price).isShown());
        assertFalse(form.findViewById(R.id.btnAddRow).isShown());
        assertShownWithSize(form.findViewById(R.id.et_multi_price));
        ((EditText) form.findViewById(R.id.et_service_name)).setText("Piano lessons");
        ((EditText) form.findViewById(R.id.et_total_passenger)).setText("1");
        ((EditText) form.findViewById(R.id.et_multi_price)).setText("40");
        ((EditText) form.findViewById(R.id.et_desc)).setText("At my studio");
        addPhoto(form);
        assertShownWithSize(form.findViewById(R.id.btn_submit));
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject s = Svc.post("service.serviceList", "user_id", provider, "to_user_id", provider)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // An hourly service is stored with is_fixed "n" and its hourly price in multi_hours, 40
        // here and 45 after the edit.
        assertEquals("n", s.get("is_fixed").getAsString());
        assertEquals("40", s.get("multi_hours").getAsString());

        shadowOf(host).receiveResult(add.intent, Activity.RESULT_OK, null);
        settle();
        Svc.rows(host.findViewById(R.id.rv_service), R.id.iv_edit).get(0).findViewById(R.id.iv_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(host).getNextStartedActivityForResult();
        AddServiceActivity editForm = Robolectric.buildActivity(AddServiceActivity.class, edit.intent).setup().get();
        settle();
        assertShownWithSize(editForm.findViewById(R.id.et_multi_price));
        ((EditText) editForm.findViewById(R.id.et_multi_price)).setText("45");
        assertShownWithSize(editForm.findViewById(R.id.btn_submit));
        editForm.findViewById(R.id.btn_submit).performClick();
        settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(editForm).getResultCode());
        s = Svc.post("service.serviceDetailPage", "user_id", provider, "service_id", s.get("service_id").getAsString())
                .getAsJsonObject("data");
        assertEquals("45", s.get("multi_hours").getAsString());
    }

    @Test
    public void aMissingServiceNameIsRefused() throws Exception {
        Svc.logIn(provider, "seller");
        // Built with no extras, as an empty new-service form with only the description filled.
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        settle();
        ((EditText) form.findViewById(R.id.et_desc)).setText("Inside and out");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        com.google.android.material.textfield.TextInputLayout til = form.findViewById(R.id.til_service_name);
        assertEquals(form.getString(R.string.error_enter_service_name), String.valueOf(til.getError()));
        // serviceList answers with status false, so nothing was saved.
        assertFalse(Svc.post("service.serviceList", "user_id", provider, "to_user_id", provider).get("status").getAsBoolean());
    }

    @Test
    public void favouriteAProviderAndSeeThemListed() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        Svc.logIn(buyer, "buyer");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", "" + service).putExtra("name", "Deep clean")).setup().get();
        settle();
        assertShownWithSize(detail.findViewById(R.id.ll_provider));
        detail.findViewById(R.id.ll_provider).performClick();
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(OtherProfileActivity.class.getName(), profile.getComponent().getClassName());
        OtherProfileActivity other = Robolectric.buildActivity(OtherProfileActivity.class, profile).setup().get();
        settle();
        assertShownWithSize(other.findViewById(R.id.iv_like));
        // iv_like marks the provider as a favourite; a second profile screen built from the same
        // intent shows ic_like, so the state comes from the backend.
        other.findViewById(R.id.iv_like).performClick();
        settle();
        // Opened again, the profile still shows the provider liked.
        OtherProfileActivity again = Robolectric.buildActivity(OtherProfileActivity.class, profile).setup().get();
        settle();
        // The drawable is checked through the resource id it was created from.
        assertEquals(R.drawable.ic_like, shadowOf(((ImageView) again.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        AppCompatActivity host = Svc.section(R.id.nav_favorite_provider);
        settle();
        List<View> rows = Svc.rows(host.findViewById(R.id.rv_favorite), R.id.iv_like);
        assertEquals(1, rows.size());
        assertTrue(Svc.texts(rows.get(0)).contains("Pat Test"));
        assertShownWithSize(rows.get(0).findViewById(R.id.iv_like));
    }

    @Test
    public void aProvidersProfileListsTheirServicesAndPlacesAndSaysTheyHaveNoProducts() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        // A property with one image is added for the same user, so the profile has a place to
        // list.
        Svc.postWithImage("property.addProperty", "property_image[0]", "user_id", provider, "property_name", "Lake House",
                "no_of_occupants", 4, "no_of_bedrooms", 2, "no_of_bathroom", 1, "amenities", "1", "direction", "Left",
                "description", "Quiet", "caption", "Lake House", "property_type", 1, "room_type", 1, "nightly_price", "120",
                "weekly_price", "", "monthly_price", "", "location", "12 Lake Rd", "latitude", "45.5", "longitude", "-73.5");
        Svc.logIn(buyer, "buyer");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", "" + service).putExtra("name", "Deep clean")).setup().get();
        settle();
        detail.findViewById(R.id.ll_provider).performClick();
        OtherProfileActivity other = Robolectric.buildActivity(OtherProfileActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        settle();

        assertTrue(Svc.texts(other.findViewById(R.id.rv_service)).contains("Deep clean"));
        assertTrue(Svc.texts(other.findViewById(R.id.rv_property)).contains("Lake House"));
        assertEquals(View.GONE, other.findViewById(R.id.rv_product).getVisibility());
        // The empty-product message replaces the hidden product list.
        assertEquals("No product found | ", Svc.texts(other.findViewById(R.id.tv_no_product)));
        // No screen lists one user's items alone: the "see all" links stay hidden.
        assertEquals(View.GONE, other.findViewById(R.id.tv_see_recent).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_see_property).getVisibility());
    }

    /**
     * Selects an entry as the form's tests need; setSelection alone is only reported to the
     * listener during the layout pass done next.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 200);
    }

    /** Adds a photo as the user does: the picker (played here) returns an image, the crop screen crops it. */
    private static void addPhoto(AddServiceActivity form) throws Exception {
        form.findViewById(R.id.ll_add_photo).performClick();
        // The photo picker is not run: its start request is answered with a file Uri, and the form
        // then asks for the crop screen.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File png = File.createTempFile("photo", ".png");
        // A blank 1000 × 800 RGB image written as PNG gives the cropper a real file to load.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1000, 800, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "png", png);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        Button cropButton = findButton(cropper.getWindow().getDecorView(), "Crop");
        cropButton.performClick();
        // The cropper's own result code and intent are passed back to the form, as the system
        // would after Crop.
        shadowOf(form).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
        // Checks that the temporary PNG was actually written.
        assertTrue(Files.size(png.toPath()) > 0);
    }

    /**
     * Depth-first search for a Button whose text equals the given text; it returns null when none
     * matches, so a missing button makes the caller's performClick throw.
     */
    private static Button findButton(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
            return (Button) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((android.view.ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
