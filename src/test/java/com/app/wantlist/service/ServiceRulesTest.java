/*
 * Checks what the service screens show or send for each side of a booking, driving real activities
 * under Robolectric against the backend that BackendTestBase starts. Each test first builds its
 * state over the network with Svc, as the other user's app would. It then writes the log-in prefs
 * for the side being checked, opens a screen, and calls settle() so every request the screen sent
 * is answered. Finally it reads the screen's views or asks the backend again. To switch sides
 * within a test, the prefs are rewritten with Svc.logIn and the screen is built anew.
 */
package com.app.wantlist.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddServiceActivity;
import com.app.wantlist.activity.BookingDetailActivity;
import com.app.wantlist.activity.ServiceBookActivity;
import com.app.wantlist.activity.ServiceDetailActivity;
import com.app.wantlist.support.BackendTestBase;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ServiceRulesTest extends BackendTestBase {

    /**
     * Backend ids of the two users, signed up afresh before every test because each test gets its
     * own backend.
     */
    private int provider, buyer;

    @Before
    public void users() throws Exception {
        provider = Svc.signUp("pat@x.io", "Pat", "45.5088", "-73.5540");
        // This user's position is the device's own place, the first in DeviceHost's map, and the
        // same one Svc.logIn writes.
        buyer = Svc.signUp("bea@x.io", "Bea", "45.5017", "-73.5673");
    }

    /** On his own service the provider gets neither "Book now" nor "Message". */
    @Test
    public void ownServiceOffersNoBooking() throws Exception {
        // One slot of 60 minutes at 40; that first price also becomes the service's fixed price.
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        Svc.logIn(provider, "seller");
        // The service id travels as a String extra, built by concatenating it with "".
        ServiceDetailActivity own = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", "" + service)).setup().get();
        // The screen decides its buttons after its detail request returns, so the checks wait for
        // settle().
        settle();
        // isShown() is false when the view or any parent is not visible, so this holds however the
        // button is hidden.
        assertFalse(own.findViewById(R.id.btn_book_now).isShown());
        assertFalse(own.findViewById(R.id.btn_message).isShown());
    }

    /** The hourly total is hours times the rate, cut to a whole number; a leading 0 or a lone "." clears it. */
    @Test
    public void hourlyTotalIsTruncated() throws Exception {
        int service = Svc.hourlyService(provider, "Guitar", "33");
        Svc.logIn(buyer, "buyer");
        // The detail is fetched directly as the buyer, and its data object is turned by Gson into
        // the model the booking screen takes as an extra.
        JsonObject item = Svc.post("service.serviceDetailPage", "user_id", buyer, "service_id", service).getAsJsonObject("data");
        Intent intent = new Intent().putExtra("serviceDetailModel",
                new com.google.gson.Gson().fromJson(item, com.app.wantlist.model.ServiceDataItem.class));
        ServiceBookActivity book = Robolectric.buildActivity(ServiceBookActivity.class, intent).setup().get();
        settle();
        EditText hours = book.findViewById(R.id.et_hours);
        EditText total = book.findViewById(R.id.et_total_amount);
        // 1.5 hours at 33 an hour is 49.5, shown without its fraction as 49.
        hours.setText("1.5");
        assertEquals("49", total.getText().toString());
        // Though 0.5 × 33 is 16.5, a count with a leading 0 leaves the total empty.
        hours.setText("0.5");
        assertEquals("", total.getText().toString());
        // A lone "." is not a number, and the total is left empty.
        hours.setText(".");
        assertEquals("", total.getText().toString());
    }

    /** Each side sees the buttons of a task's status: the provider answers, the buyer may cancel. */
    @Test
    public void taskButtonsFollowStatusAndSide() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        // The booking is sent by the buyer and not yet answered, so the provider's row offers
        // accept and reject.
        Svc.book(buyer, service, "60", "43.00", "y");
        Svc.logIn(provider, "seller");
        // Opens the task list from the drawer of a fresh main screen, with the provider's prefs
        // already in place.
        AppCompatActivity host = Svc.section(R.id.nav_my_task);
        settle();
        // The only task is the first row that holds a card view.
        View row = Svc.rows(host.findViewById(R.id.rv_task), R.id.card_view).get(0);
        assertShownWithSize(row.findViewById(R.id.btn_accept_service));
        assertShownWithSize(row.findViewById(R.id.btn_reject_service));
        assertFalse(row.findViewById(R.id.btn_cancel).isShown());
        assertFalse(row.findViewById(R.id.btn_end_service).isShown());

        // Same booking, the buyer's side: the prefs are rewritten and a new main screen is built,
        // since the first one was built with the provider's prefs.
        Svc.logIn(buyer, "buyer");
        host = Svc.section(R.id.nav_my_task);
        settle();
        row = Svc.rows(host.findViewById(R.id.rv_task), R.id.card_view).get(0);
        assertFalse(row.findViewById(R.id.btn_accept_service).isShown());
        assertShownWithSize(row.findViewById(R.id.btn_cancel));
        // The cancel is sent to the backend; settle() waits for the answer before the status is
        // read back.
        row.findViewById(R.id.btn_cancel).performClick();
        settle();
        // The status is read from the server instead of the row, so this proves the cancel reached
        // it.
        assertEquals("cl", Svc.post("service.myserviceusages", "user_id", buyer, "user_type", "buyer")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("service_status").getAsString());
    }

    /** Once the provider rejects a started task's extension, the task asks them nothing more. */
    @Test
    public void aRejectedExtensionLeavesNoAnswerButtons() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        // The provider accepts by a direct request with "a" as the status, then the buyer asks to
        // extend by 60 minutes for 40.
        Svc.post("service.handlebookingrequest", "provider_id", provider, "booking_id", booking, "booking_status", "a");
        Svc.post("service.extendServiceRequest", "user_id", buyer, "booking_id", booking, "duration", "60", "cost", "40");
        Svc.logIn(provider, "seller");
        AppCompatActivity host = Svc.section(R.id.nav_my_task);
        settle();
        View row = Svc.rows(host.findViewById(R.id.rv_task), R.id.card_view).get(0);
        // With an extension waiting, the started task shows the reject button again.
        assertShownWithSize(row.findViewById(R.id.btn_reject_service));
        row.findViewById(R.id.btn_reject_service).performClick();
        settle();
        // The row is looked up again because the list may rebind or replace its row views after
        // the reject is handled.
        row = Svc.rows(host.findViewById(R.id.rv_task), R.id.card_view).get(0);
        assertFalse(row.findViewById(R.id.btn_accept_service).isShown());
        assertFalse(row.findViewById(R.id.btn_reject_service).isShown());
    }

    /** On a booking the provider answers it and gets no review tab; the customer may cancel it. */
    @Test
    public void bookingDetailFollowsTheSide() throws Exception {
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        Svc.logIn(provider, "seller");
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("id", booking)).setup().get();
        settle();
        // The provider's booking has two tabs and the buyer's has three; the extra one is the
        // review tab.
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab_booking)).getTabCount());
        assertShownWithSize(detail.findViewById(R.id.btn_accept_service));
        assertShownWithSize(detail.findViewById(R.id.btn_reject_service));
        assertFalse(detail.findViewById(R.id.btn_cancel).isShown());
        assertFalse(detail.findViewById(R.id.btn_end_serivce).isShown());

        Svc.logIn(buyer, "buyer");
        detail = Robolectric.buildActivity(BookingDetailActivity.class, new Intent().putExtra("id", booking)).setup().get();
        settle();
        assertEquals(3, ((TabLayout) detail.findViewById(R.id.tab_booking)).getTabCount());
        assertFalse(detail.findViewById(R.id.btn_accept_service).isShown());
        assertShownWithSize(detail.findViewById(R.id.btn_cancel));
        // Cancelling here updates the status text on the same screen, which is compared with the
        // app's own string.
        detail.findViewById(R.id.btn_cancel).performClick();
        settle();
        assertEquals(detail.getString(R.string.label_cancelled),
                ((android.widget.TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }

    /** Adding a fixed-rate service needs its first rate row filled; nothing is sent without it. */
    @Test
    public void firstFixedRateRowIsRequired() throws Exception {
        Svc.logIn(provider, "seller");
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        settle();
        // Position 1 is the spinner's second entry; settle() lets whatever the category choice
        // sends finish before a subcategory is picked.
        select(form.findViewById(R.id.spinner_category), 1);
        settle();
        select(form.findViewById(R.id.spinner_subcategory), 1);
        ((EditText) form.findViewById(R.id.et_service_name)).setText("Window washing");
        // Submitted with the name, category and subcategory set but no fixed rate typed.
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        RecyclerView rates = form.findViewById(R.id.rvFixedRate);
        // The first rate row is found by its price field.
        View row = Svc.rows(rates, R.id.et_fixed_rate_price).get(0);
        assertEquals("Please enter price", String.valueOf(((TextInputLayout) row.findViewById(R.id.til_fixed_rate_price)).getError()));
        assertEquals("Please enter duration", String.valueOf(((TextInputLayout) row.findViewById(R.id.til_fixed_rate_duration)).getError()));
        assertFalse(form.isFinishing());
        // The backend's list of the provider's services answers with a false status, so no service
        // was created.
        assertFalse(Svc.post("service.serviceList", "user_id", provider, "to_user_id", provider).get("status").getAsBoolean());
    }

    /**
     * setSelection alone does not call the spinner's selection listener, which runs during layout.
     * Measuring and laying out the spinner at 1080 by 200 pixels makes the listener fire now.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 200);
    }
}
