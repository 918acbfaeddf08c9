/*
 * Checks the property calendar's date rules and the booking form that uses its blocked dates. Each
 * test starts with openBookedProperty, which creates a property, books the 10th to the 12th of
 * next month for another user, logs in a third user and opens the detail screen. calendarTab then
 * opens the calendar page of that screen. The tests click the month arrows, the month picker, day
 * cells and the booking form's date pickers. They read the results from view text, toasts and the
 * fragment's private dateSelected field.
 */
package com.app.wantlist.property;

import static com.app.wantlist.property.PropertyJobsTest.dmy;
import static com.app.wantlist.property.PropertyJobsTest.nextMonthDay;
import static com.app.wantlist.property.PropertyJobsTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.adapter.AddPropertyPagerAdapter;
import com.app.wantlist.databinding.ActivityPropertyDetailBinding;
import com.app.wantlist.databinding.FragmentCalendarBinding;
import com.app.wantlist.fragment.CalendarPropertyFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.p_v.flexiblecalendar.view.BaseCellView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date rules of the property calendar (CalendarPropertyFragment) and of the booking form that
 * rests on its blocked dates.
 */
public class CalendarRulesTest extends PropertyTestBase {

    /**
     * Id of the property that openBookedProperty creates.
     */
    private int propertyId;
    /**
     * The detail screen for that property, opened by openBookedProperty as the logged-in third
     * user.
     */
    private PropertyDetailActivity screen;

    /** A property whose 10th and 11th of next month another guest holds; the user opens it. */
    private void openBookedProperty() throws Exception {
        // The host owns the property; the nightly price is 100 and the weekly price is 600.
        int host = addUser("hal@example.com", "Hal");
        propertyId = addProperty(host, "Lake House", 1, "100", "600", "");
        int other = addUser("oli@example.com", "Oli");
        // A stay from the 10th to the 12th covers the nights of the 10th and 11th, so those two
        // days are the ones the calendar and the form must treat as taken.
        assertTrue(post("property.bookingRequest", "user_id", other, "property_id", propertyId,
                "checkin_date", dmy(nextMonthDay(10)), "checkout_date", dmy(nextMonthDay(12)),
                "booking_type", "night", "occupants", 1).get("status").getAsBoolean());
        logIn(addUser("gia@example.com", "Gia"));
        // The screen reads the property id as a String extra, so the int is turned into text here.
        screen = start(PropertyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PropertyDetailActivity.class).putExtra("id", "" + propertyId).putExtra("name", "Lake House"));
    }

    private CalendarPropertyFragment calendarTab() throws Exception {
        ActivityPropertyDetailBinding b = binding(screen);
        // Tab 4 is the calendar. Selecting it first brings that page up, and the tests then read
        // the binding of the fragment that getItem(4) returns.
        b.tabProperty.getTabAt(4).select();
        return (CalendarPropertyFragment) ((AddPropertyPagerAdapter) b.vpDetail.getAdapter()).getItem(4);
    }

    private static String monthTitle(Calendar c) {
        // Uses the same "MMMM yyyy" pattern in the default locale that the header is compared
        // against, so the test does not depend on the device language.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(c.getTime());
    }

    /** The day cell of the shown month with this number. */
    private static BaseCellView day(FragmentCalendarBinding calendar, int number) {
        // Only cells with click listeners count as days of the shown month. Cells that show the
        // same number but have no listener are skipped.
        for (BaseCellView cell : views(calendar.calendarView, BaseCellView.class)) {
            if (cell.hasOnClickListeners() && cell.getText().toString().equals("" + number)) {
                return cell;
            }
        }
        // Fails the test at once if the shown month has no clickable cell with that number.
        throw new AssertionError("no day " + number);
    }

    @Test
    public void theCalendarNeverGoesBeforeThisMonth() throws Exception {
        openBookedProperty();
        FragmentCalendarBinding calendar = binding(calendarTab());
        Calendar now = Calendar.getInstance();
        // The calendar opens on the current month, and the previous arrow is hidden so the user
        // cannot go back before it.
        assertEquals(monthTitle(now), calendar.tvMonth.getText().toString());
        assertEquals(View.GONE, calendar.ivPrevious.getVisibility());

        calendar.ivNext.performClick();
        assertEquals(monthTitle(nextMonthDay(1)), calendar.tvMonth.getText().toString());
        // One step forward makes going back possible, so the previous arrow appears.
        assertEquals(View.VISIBLE, calendar.ivPrevious.getVisibility());

        calendar.ivPrevious.performClick();
        assertEquals(monthTitle(now), calendar.tvMonth.getText().toString());
        assertEquals(View.GONE, calendar.ivPrevious.getVisibility());
        // The arrow is now GONE, and a click on it must leave the header on the current month.
        calendar.ivPrevious.performClick();
        assertEquals(monthTitle(now), calendar.tvMonth.getText().toString());
    }

    @Test
    public void theMonthPickerOffersThisMonthOnward() throws Exception {
        openBookedProperty();
        FragmentCalendarBinding calendar = binding(calendarTab());
        assertShownWithSize(calendar.tvMonth);
        calendar.tvMonth.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView months = picker.findViewById(R.id.rv_year_month);
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        // MONTH is zero-based, so the picker holds this month through December. In March, for
        // example, MONTH is 2 and the list has 12 - 2 = 10 rows.
        assertEquals(12 - thisMonth, months.getAdapter().getItemCount());
        // The last row is always December of this year, whatever the current month.
        row(months, months.getAdapter().getItemCount() - 1).performClick();
        assertShownWithSize(picker.findViewById(R.id.tv_ok));
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("December " + Calendar.getInstance().get(Calendar.YEAR), calendar.tvMonth.getText().toString());
    }

    @Test
    public void aBlockedDayCantBeSelectedAndAFreeOneCan() throws Exception {
        openBookedProperty();
        CalendarPropertyFragment tab = calendarTab();
        FragmentCalendarBinding calendar = binding(tab);
        calendar.ivNext.performClick();

        // The 10th of next month is booked, so clicking it must raise the booked toast.
        day(calendar, 10).performClick();
        assertEquals("One or more of the chosen dates are already booked", ShadowToast.getTextOfLatestToast());
        // The selection must not have moved to the blocked day: either its day or its month
        // differs from the 10th of next month.
        assertTrue(((Calendar) field(tab, "dateSelected")).get(Calendar.DAY_OF_MONTH) != 10
                || ((Calendar) field(tab, "dateSelected")).get(Calendar.MONTH) != nextMonthDay(10).get(Calendar.MONTH));

        // Remembers how many toasts have been shown so far, so the check after the free day proves
        // that no new one appeared.
        int toasts = ShadowToast.shownToastCount();
        day(calendar, 15).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        Calendar selected = field(tab, "dateSelected");
        assertEquals(15, selected.get(Calendar.DAY_OF_MONTH));
        assertEquals(nextMonthDay(15).get(Calendar.MONTH), selected.get(Calendar.MONTH));
    }

    @Test
    public void theBookingFormKeepsToFreeNightsAndPricesWeeksBegun() throws Exception {
        openBookedProperty();
        calendarTab();
        // Lets the calendar's request for blocked dates finish before the form opens, because the
        // form's pickers rely on those dates.
        settle();
        ((ActivityPropertyDetailBinding) binding(screen)).flBookNow.performClick();
        Dialog form = ShadowDialog.getLatestDialog();

        // Submitting an empty form must set an error on both date fields instead of sending
        // anything.
        form.findViewById(R.id.btn_book).performClick();
        assertEquals("Please select check-in date", ((TextInputLayout) form.findViewById(R.id.til_check_in)).getError().toString());
        assertEquals("Please select check-out date", ((TextInputLayout) form.findViewById(R.id.til_check_out)).getError().toString());

        form.findViewById(R.id.tv_check_in).performClick();
        settle();
        DatePickerDialog checkIn = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("CheckIn");
        assertNotNull(checkIn);
        // The check-in picker must refuse the 10th and the 11th, the two nights taken by the other
        // guest.
        assertTrue(checkIn.isOutOfRange(nextMonthDay(10).get(Calendar.YEAR), nextMonthDay(10).get(Calendar.MONTH), 10));
        assertTrue(checkIn.isOutOfRange(nextMonthDay(11).get(Calendar.YEAR), nextMonthDay(11).get(Calendar.MONTH), 11));
        // Picks the 1st of next month as check-in, so the check-out picker's minimum can be
        // checked next.
        pickDate(screen, "CheckIn", nextMonthDay(1));

        form.findViewById(R.id.tv_check_out).performClick();
        settle();
        DatePickerDialog checkOut = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("CheckOut");
        // The check-out minimum is the day after check-in: a check-in on the 1st gives 2.
        assertEquals(2, checkOut.getMinDate().get(Calendar.DAY_OF_MONTH));
        pickDate(screen, "CheckOut", nextMonthDay(13));

        // 12 nights at the weekly rate: two weeks begun.
        Spinner rate = form.findViewById(R.id.spinner_per_night);
        // Item 1 is the weekly rate. From the 1st to the 13th is 12 nights, which begins 2 weeks
        // (12 / 7 rounded up). At 600 a week that gives 1200.00.
        rate.setSelection(1);
        // Runs main-looper tasks due within the next 100 ms, so a price update posted after the
        // spinner change has happened before the text is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        settle();
        assertEquals("1200.00", ((TextView) form.findViewById(R.id.tv_price)).getText().toString());

        // The 1st to the 13th spans the blocked 10th and 11th, so the booking is refused with the
        // same booked toast.
        form.findViewById(R.id.btn_book).performClick();
        settle();
        assertEquals("One or more of the chosen dates are already booked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, post("general.myBookingList", "user_id", 1).getAsJsonArray("data").size());
    }
}
