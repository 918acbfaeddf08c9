/*
 * Runs each accommodation job end to end through the real screens and a running backend: listing,
 * home, detail tabs, blocked dates, booking, receipt and ride, search filters, adding and editing
 * a property, and favourites. Data is created through the backend first, then the user logs in and
 * the test drives the activities and fragments. Started activities are launched with their
 * captured intents, and their results are passed back by hand. nextMonthDay, dmy and pickDate are
 * static so that CalendarRulesTest can reuse them.
 */
package com.app.wantlist.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddPropertyActivity;
import com.app.wantlist.activity.DeliveryRequestActivity;
import com.app.wantlist.activity.FilterAccommodationActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.activity.SearchAccommodationActivity;
import com.app.wantlist.activity.ViewAllPropertyActivity;
import com.app.wantlist.adapter.AddPropertyPagerAdapter;
import com.app.wantlist.databinding.ActivityAddPropertyBinding;
import com.app.wantlist.databinding.ActivityFilterAccommodationBinding;
import com.app.wantlist.databinding.ActivityPropertyDetailBinding;
import com.app.wantlist.databinding.ActivitySearchAccommodationBinding;
import com.app.wantlist.databinding.ActivityViewAllBinding;
import com.app.wantlist.databinding.FragmentAboutPropertyBinding;
import com.app.wantlist.databinding.FragmentAmenityBinding;
import com.app.wantlist.databinding.FragmentCalendarBinding;
import com.app.wantlist.databinding.FragmentFavoritePropertyBinding;
import com.app.wantlist.databinding.FragmentHomeBinding;
import com.app.wantlist.databinding.FragmentMyBookingBinding;
import com.app.wantlist.databinding.FragmentMyPropertyBinding;
import com.app.wantlist.databinding.FragmentMyReservationBinding;
import com.app.wantlist.databinding.FragmentPropertyStepFourBinding;
import com.app.wantlist.databinding.FragmentPropertyStepOneBinding;
import com.app.wantlist.databinding.FragmentPropertyStepThreeBinding;
import com.app.wantlist.databinding.FragmentPropertyStepTwoBinding;
import com.app.wantlist.databinding.FragmentReviewPropertyBinding;
import com.app.wantlist.fragment.AboutPropertyFragment;
import com.app.wantlist.fragment.AddPropertyStepFourFragment;
import com.app.wantlist.fragment.AddPropertyStepOneFragment;
import com.app.wantlist.fragment.AddPropertyStepThreeFragment;
import com.app.wantlist.fragment.AddPropertyStepTwoFragment;
import com.app.wantlist.fragment.AmenityFragment;
import com.app.wantlist.fragment.CalendarPropertyFragment;
import com.app.wantlist.fragment.FavoritePropertyFragment;
import com.app.wantlist.fragment.LocationPropertyFragment;
import com.app.wantlist.fragment.MyBookingFragment;
import com.app.wantlist.fragment.MyPropertyFragment;
import com.app.wantlist.fragment.MyReservationFragment;
import com.app.wantlist.fragment.PropertyReviewFragment;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.p_v.flexiblecalendar.view.BaseCellView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The accommodation jobs, one test each, through the screens as the program joins them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PropertyJobsTest extends PropertyTestBase {

    /**
     * Holds the PNG files made by photo; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Intent detailIntent(int id, String name) {
        // The detail screen takes both the id and the name as String extras.
        return new Intent(RuntimeEnvironment.getApplication(), PropertyDetailActivity.class)
                .putExtra("id", String.valueOf(id)).putExtra("name", name);
    }

    /**
     * Reads the text of one view inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The 10th and 12th of next month as d/M/yyyy, and that month's Calendar. */
    static Calendar nextMonthDay(int day) {
        // Starts from today. The day is set to the 1st before adding a month, so the result always
        // lands in the following calendar month whatever today's date is, and then moves to the
        // requested day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }

    static String dmy(Calendar c) {
        // Formats as d/M/yyyy without zero padding; MONTH is zero-based, hence the +1. A Calendar
        // on day 10 with MONTH 2 gives "10/3/" followed by the year.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    /** The user picks a day in the date picker that the form opened under this tag. */
    static void pickDate(PropertyDetailActivity screen, String tag, Calendar day) {
        // Settles first, so the picker fragment the form showed under this tag can be found by the
        // fragment manager.
        settle();
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " picker", picker);
        // Calls the picker's own listener with the chosen date, as a tap on that day would,
        // instead of driving the picker's views.
        picker.getOnDateSetListener().onDateSet(picker, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Dismisses the picker after the date is set, then settles so the form has applied the
        // date before the caller goes on.
        picker.dismiss();
        settle();
    }

    @Test
    public void listRecentPropertiesThenTheNextPageAndOpenOne() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        // Twelve properties with nightly prices 51 to 62; Flat 12 is the most recent.
        for (int i = 1; i <= 12; i++) {
            addProperty(host, "Flat " + i, 1, String.valueOf(50 + i), "", "");
        }
        logIn(addUser("gia@example.com", "Gia"));
        ViewAllPropertyActivity screen = start(ViewAllPropertyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewAllPropertyActivity.class));
        ActivityViewAllBinding b = binding(screen);
        // The first page holds 10 properties, and the adapter adds one more row.
        assertEquals(10 + 1, b.rvViewAll.getAdapter().getItemCount());
        assertEquals("Flat 12", text(row(b.rvViewAll, 0), R.id.tv_property_name));
        // Newest first: Flat 12 at 50 + 12 = 62 a night.
        assertEquals("62", text(row(b.rvViewAll, 0), R.id.tv_price));

        // Scrolling to the end loads the second page, which holds the 2 remaining properties.
        scrollToEnd(b.rvViewAll);
        assertEquals(12 + 1, b.rvViewAll.getAdapter().getItemCount());
        // Position 11 is the twelfth and oldest property, Flat 1.
        assertEquals("Flat 1", text(row(b.rvViewAll, 11), R.id.tv_property_name));

        // Tapping the card must open the detail screen with that property's name in the intent.
        row(b.rvViewAll, 11).findViewById(R.id.card_view).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PropertyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Flat 1", next.getStringExtra("name"));
    }

    @Test
    public void theCustomerHomeListsTheRecentProductsAndProperties() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        addProperty(host, "Lake House", 1, "120", "", "");
        addProperty(host, "City Flat", 2, "80", "", "");
        // Products need an address, so one is added and its id is read back for the two products
        // below.
        post("product.addAddress", "user_id", host, "address_line1", "1 King St W", "latitude", "43.65", "longitude", "-79.38");
        String address = post("product.getAddress", "user_id", host).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        for (String name : new String[]{"Kettle", "Lamp"}) {
            post("product.addNewProduct", "user_id", host, "product_name", name, "category_id", 1, "subcategory_id", 1,
                    "actual_price", "10.00", "quantity", 1, "address_id", address, "dynamic_data[1]", "Acme");
        }
        logIn(addUser("gia@example.com", "Gia"));
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FragmentHomeBinding home = binding(main.getSupportFragmentManager().findFragmentById(R.id.fl_container));

        assertShownWithSize(home.rvRecentProperty);
        assertShownWithSize(home.rvRecentProduct);
        // Both lists are newest first, so City Flat and Lamp, created last, come first.
        assertEquals("City Flat", text(row(home.rvRecentProperty, 0), R.id.tv_property_name));
        assertEquals("Lake House", text(row(home.rvRecentProperty, 1), R.id.tv_property_name));
        assertEquals("Lamp", text(row(home.rvRecentProduct, 0), R.id.tv_product_name));
        assertEquals("Kettle", text(row(home.rvRecentProduct, 1), R.id.tv_product_name));
    }

    @Test
    public void openAPropertyAndEachTab() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        // The amenity list "1,3" gives the two amenities counted on the amenities tab.
        int id = addProperty(host, "Lake House", 1, "120", "700", "1,3");
        logIn(addUser("gia@example.com", "Gia"));
        PropertyDetailActivity screen = start(PropertyDetailActivity.class, detailIntent(id, "Lake House"));
        ActivityPropertyDetailBinding b = binding(screen);
        assertEquals("Lake House", b.tvPropertyName.getText().toString());
        assertEquals("120", b.tvNighlyPrice.getText().toString());
        assertEquals("700", b.tvWeeklyPrice.getText().toString());
        assertEquals("Apartment", b.tvPropertyType.getText().toString());
        assertEquals("Hal Lee", b.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, b.flBookNow.getVisibility());
        // Counts the images the property was created with.
        assertEquals(1, b.vpProductImage.getAdapter().getCount());

        assertEquals(5, b.tabProperty.getTabCount());
        AddPropertyPagerAdapter tabs = (AddPropertyPagerAdapter) b.vpDetail.getAdapter();
        // Selecting each of the 5 tabs must move the pager to that page and give its fragment a
        // view.
        for (int i = 0; i < 5; i++) {
            b.tabProperty.getTabAt(i).select();
            settle();
            assertEquals(i, b.vpDetail.getCurrentItem());
            assertNotNull(tabs.getItem(i).getView());
        }
        assertEquals("About", b.tabProperty.getTabAt(0).getText().toString());
        FragmentAboutPropertyBinding about = binding((AboutPropertyFragment) tabs.getItem(0));
        assertEquals("A quiet lake house", about.tvDesc.getText().toString());
        FragmentAmenityBinding amenities = binding((AmenityFragment) tabs.getItem(1));
        assertEquals(2, amenities.rvAmenities.getAdapter().getItemCount());
        assertEquals("WiFi", text(row(amenities.rvAmenities, 0), R.id.tv_amenity));
        assertTrue(tabs.getItem(2) instanceof LocationPropertyFragment);
        FragmentReviewPropertyBinding reviews = binding((PropertyReviewFragment) tabs.getItem(3));
        // Without reviews, the list has one row, which is the footer.
        assertEquals(1, reviews.rvReview.getAdapter().getItemCount()); // no reviews: the footer alone
        FragmentCalendarBinding calendar = binding((CalendarPropertyFragment) tabs.getItem(4));
        // The calendar tab opens on the current month.
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().getTime()),
                calendar.tvMonth.getText().toString());
    }

    @Test
    public void seeItsBlockedDatesOnTheCalendar() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        int id = addProperty(host, "Lake House", 1, "120", "", "");
        int other = addUser("oli@example.com", "Oli");
        // The stay from the 10th to the 12th blocks the nights of the 10th and 11th.
        assertTrue(post("property.bookingRequest", "user_id", other, "property_id", id,
                "checkin_date", dmy(nextMonthDay(10)), "checkout_date", dmy(nextMonthDay(12)),
                "booking_type", "night", "occupants", 2).get("status").getAsBoolean());

        logIn(addUser("gia@example.com", "Gia"));
        PropertyDetailActivity screen = start(PropertyDetailActivity.class, detailIntent(id, "Lake House"));
        ActivityPropertyDetailBinding b = binding(screen);
        // The fragment is taken before the tab is selected, and its binding is read after
        // selecting it.
        CalendarPropertyFragment tab = (CalendarPropertyFragment) ((AddPropertyPagerAdapter) b.vpDetail.getAdapter()).getItem(4);
        b.tabProperty.getTabAt(4).select();
        FragmentCalendarBinding calendar = binding(tab);
        assertShownWithSize(calendar.ivNext);
        // The booking is in next month, so the calendar moves one month forward first.
        calendar.ivNext.performClick();
        settle();
        assertShownWithSize(calendar.ivPrevious);

        List<String> marked = new ArrayList<>();
        for (BaseCellView cell : views(calendar.calendarView, BaseCellView.class)) {
            // A cell counts as marked when its private events list is not empty.
            if (!((List<?>) field(cell, "events")).isEmpty()) {
                marked.add(cell.getText().toString());
            }
        }
        // Only the 10th and the 11th are marked; the 12th, the check-out day, stays free.
        assertEquals(List.of("10", "11"), marked);
    }

    @Test
    public void bookItForTwoDatesAndSeeTheReservationOnBothSides() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        int id = addProperty(host, "Lake House", 1, "120", "700", "");
        int guest = addUser("gia@example.com", "Gia");
        logIn(guest);
        PropertyDetailActivity screen = start(PropertyDetailActivity.class, detailIntent(id, "Lake House"));
        ActivityPropertyDetailBinding b = binding(screen);

        assertShownWithSize(b.flBookNow);
        b.flBookNow.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_check_in).performClick();
        // Check-in on the 10th and check-out on the 12th of next month: 2 nights.
        pickDate(screen, "CheckIn", nextMonthDay(10));
        form.findViewById(R.id.tv_check_out).performClick();
        pickDate(screen, "CheckOut", nextMonthDay(12));
        // 2 nights at 120 a night gives 240.00.
        assertEquals("240.00", ((TextView) form.findViewById(R.id.tv_price)).getText().toString());
        assertShownWithSize(form.findViewById(R.id.btn_book));
        form.findViewById(R.id.btn_book).performClick();
        settle();
        assertEquals("Your booking request has been sent", ShadowToast.getTextOfLatestToast());
        // A sent request closes the booking form.
        assertFalse(form.isShowing());

        FragmentMyReservationBinding mine = binding(PropertyTestBase.<MyReservationFragment>section(R.id.nav_my_reservation));
        View reservation = row(mine.rvReservation, 0);
        assertEquals("Lake House", text(reservation, R.id.tv_name));
        assertEquals("Hal Lee", text(reservation, R.id.tv_user_name));
        // The list shows the check-in date as dd/MM/yyyy with a zero-padded month, unlike the
        // d/M/yyyy sent to the backend.
        assertEquals(String.format("10/%02d/%d", nextMonthDay(10).get(Calendar.MONTH) + 1, nextMonthDay(10).get(Calendar.YEAR)),
                text(reservation, R.id.tv_check_in));
        assertEquals("UPCOMING", text(reservation, R.id.tv_status));

        // Logs in as the host and opens the bookings section to see the same booking from the
        // owner's side.
        logIn(host);
        FragmentMyBookingBinding hosts = binding(PropertyTestBase.<MyBookingFragment>section(R.id.nav_my_booking));
        View booking = row(hosts.rvBooking, 0);
        assertEquals("Lake House", text(booking, R.id.tv_name));
        assertEquals("Gia Lee", text(booking, R.id.tv_user_name));
    }

    @Test
    public void aReservationsReceiptOpensAndGetRideHidesOnceARideIsBooked() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        int id = addProperty(host, "Lake House", 1, "120", "700", "");
        int guest = addUser("gia@example.com", "Gia");
        // Booked directly through the backend, without a booking_type, for the nights of the 10th
        // and 11th.
        assertTrue(post("property.bookingRequest", "user_id", guest, "property_id", id, "checkin_date",
                dmy(nextMonthDay(10)), "checkout_date", dmy(nextMonthDay(12)), "occupants", 2).get("status").getAsBoolean());
        logIn(guest);
        View reservation = row(((FragmentMyReservationBinding) binding(PropertyTestBase.<MyReservationFragment>section(R.id.nav_my_reservation))).rvReservation, 0);

        // The receipt button starts an ACTION_VIEW intent whose data is the address of the PDF.
        reservation.findViewById(R.id.btn_view_pdf).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String pdf;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(view.getDataString()).build()).execute()) {
            // ISO-8859-1 turns each byte into exactly one character, so a binary PDF can be
            // searched as text without decoding errors.
            pdf = new String(r.body().bytes(), StandardCharsets.ISO_8859_1);
        }
        // Checks the %PDF header and the text strings inside. The price is 2 nights at 120, which
        // gives 240.00.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Property: Lake House)") && pdf.contains("(Price: 240.00)"));

        // "Get ride" opens the ride request for this reservation, which books a ride with its id.
        assertShownWithSize(reservation.findViewById(R.id.btn_get_ride));
        reservation.findViewById(R.id.btn_get_ride).performClick();
        Intent ride = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeliveryRequestActivity.class.getName(), ride.getComponent().getClassName());
        // Books the ride through the backend with the extras the Get ride intent carried.
        // service_booking_id links the ride to the reservation, and the drop-off point uses the
        // intent's coordinates.
        assertTrue(post("service.bookrideRequest", "user_id", guest, "working_type", ride.getStringExtra("working_type"),
                "service_id", ride.getStringExtra("service_booking_id"), "pick_up", "1 Front St", "pickup_lat", "43.6452",
                "pickup_long", "-79.3806", "drop_off", "12 Lake Rd", "dropoff_lat", ride.getStringExtra("latitude"),
                "dropoff_long", ride.getStringExtra("longitude"), "delivery_type", "passenger", "number_of_passenger", 1)
                .get("status").getAsBoolean());
        // Reopens the section so the list reloads with the ride booked.
        reservation = row(((FragmentMyReservationBinding) binding(PropertyTestBase.<MyReservationFragment>section(R.id.nav_my_reservation))).rvReservation, 0);
        // Once a ride is booked for the reservation, Get ride is hidden.
        assertEquals(View.GONE, reservation.findViewById(R.id.btn_get_ride).getVisibility());
    }

    @Test
    public void searchAccommodationWithAFilterThenClearIt() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        // Amenities "1,2" include parking (amenity 2). Only Bare Loft lacks it.
        addProperty(host, "Cheap Flat", 1, "100", "", "1,2");
        addProperty(host, "Spare Room", 2, "150", "", "1,2");
        addProperty(host, "Dear Villa", 1, "500", "", "1,2");
        addProperty(host, "Bare Loft", 1, "120", "", "1");
        logIn(addUser("gia@example.com", "Gia"));
        SearchAccommodationActivity screen = start(SearchAccommodationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAccommodationActivity.class));
        ActivitySearchAccommodationBinding b = binding(screen);
        // Four properties plus the extra row the adapter adds.
        assertEquals(4 + 1, b.rvAccommodation.getAdapter().getItemCount());

        // Entire place, at most 400 a night, with parking (amenity 2).
        assertShownWithSize(b.llFilter);
        b.llFilter.performClick();
        // The filter screen is started for a result; its intent is kept so the answer can be
        // handed back later.
        Intent filterIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        FilterAccommodationActivity filter = start(FilterAccommodationActivity.class, filterIntent);
        ActivityFilterAccommodationBinding f = binding(filter);
        for (View shown : new View[]{f.spinnerRoomType, f.sbPrice, f.rvAmenities, f.btnApply}) {
            assertShownWithSize(shown);
        }
        f.spinnerRoomType.setSelection(1);
        settle();
        // The bar's maximum is the highest nightly price among the properties, 500.
        assertEquals(500, f.sbPrice.getMax());
        f.sbPrice.setProgress(400);
        assertEquals("400", f.tvPrice.getText().toString());
        // Row 1 is the second amenity, parking.
        row(f.rvAmenities, 1).findViewById(R.id.card_view).performClick();
        f.btnApply.performClick();
        shadowOf(screen).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
        // Spare Room has another room type, Dear Villa costs more than 400, and Bare Loft has no
        // parking. That leaves Cheap Flat plus the extra row.
        assertEquals(1 + 1, b.rvAccommodation.getAdapter().getItemCount());
        assertEquals("Cheap Flat", text(row(b.rvAccommodation, 0), R.id.tv_property_name));

        b.llFilter.performClick();
        filterIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        filter = start(FilterAccommodationActivity.class, filterIntent);
        ((ActivityFilterAccommodationBinding) binding(filter)).btnClear.performClick();
        shadowOf(screen).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
        assertEquals(4 + 1, b.rvAccommodation.getAdapter().getItemCount());
    }

    /** With every night under 10, dragging the filter's price bar shows the price instead of crashing. */
    @Test
    public void thePriceBarWorksWhenEveryNightCostsUnderTen() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        addProperty(host, "Tent", 1, "5", "", "1");
        addProperty(host, "Hut", 1, "8", "", "1");
        logIn(addUser("gia@example.com", "Gia"));
        SearchAccommodationActivity screen = start(SearchAccommodationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAccommodationActivity.class));
        ((ActivitySearchAccommodationBinding) binding(screen)).llFilter.performClick();
        FilterAccommodationActivity filter = start(FilterAccommodationActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent);
        ActivityFilterAccommodationBinding f = binding(filter);
        // The highest nightly price is 8, which becomes the bar's maximum.
        assertEquals(8, f.sbPrice.getMax());
        // The chosen value is shown as whole units: progress 6 reads "6".
        f.sbPrice.setProgress(6);
        assertEquals("6", f.tvPrice.getText().toString());
    }

    /** A real photo on the device: a PNG of one colour. */
    private File photo(String name, java.awt.Color colour) throws Exception {
        // A 1200 by 900 RGB image filled with a single colour, written as a PNG into the temporary
        // folder.
        BufferedImage image = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 1200, 900);
        g.dispose();
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Add photo: the chooser returns the image, the crop screen crops it and returns the file. */
    private void addPhoto(AddPropertyActivity screen, FragmentPropertyStepFourBinding b, File image) {
        assertShownWithSize(b.llAddPhoto);
        // The tap must start a GET_CONTENT chooser for a result; its answer is the file's URI.
        b.llAddPhoto.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Handing back the chosen image starts the crop screen, whose intent is captured next.
        Intent cropIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // Pressing Crop makes the crop screen set its result, which is then handed back to the add
        // screen.
        button(crop.findViewById(android.R.id.content), "Crop").performClick();
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle();
    }

    /** The user answers the place picker that step two opened with this place. */
    private static void pickPlace(AddPropertyActivity screen, String address, double lat, double lng) {
        // Captures the place picker that step two started.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The answer carries the address and coordinates under the places library's extra keys.
        Intent answer = new Intent()
                .putExtra("com.google.android.libraries.places.ADDRESS", address)
                .putExtra("com.google.android.libraries.places.LATITUDE", lat)
                .putExtra("com.google.android.libraries.places.LONGITUDE", lng);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, answer);
        settle();
    }

    @Test
    public void addAPropertyThroughTheFourStepsWithTwoPhotosThenEditIt() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        logIn(host);
        // Grants the storage and camera permissions in advance, so the photo flow runs without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MyPropertyFragment section = section(R.id.nav_my_property);
        FragmentMyPropertyBinding list = binding(section);
        assertShownWithSize(list.btnAdd);
        list.btnAdd.performClick();
        // The add screen is started for a result from the section's activity; the intent is kept
        // so that result can be returned later.
        Intent addIntent = shadowOf(section.getActivity()).getNextStartedActivityForResult().intent;
        AddPropertyActivity screen = start(AddPropertyActivity.class, addIntent);
        ActivityAddPropertyBinding b = binding(screen);

        FragmentPropertyStepOneBinding one = binding((AddPropertyStepOneFragment) field(screen, "addPropertyStepOneFragment"));
        one.etName.setText("Pine Cabin");
        for (View control : new View[]{one.ivAddOccupant, one.ivRemoveOccupant, one.ivAddBedroom, one.ivRemoveBedroom,
                one.ivAddBathroom, one.ivRemoveBathroom, one.tvNext}) {
            assertShownWithSize(control);
        }
        // Two taps on add occupant give the 2 occupants the backend later reports.
        one.ivAddOccupant.performClick();
        one.ivAddOccupant.performClick();
        one.ivAddBedroom.performClick();
        one.ivAddBathroom.performClick();
        // Row 3 of the property types is Cabin, as the detail check below confirms.
        row(one.rvPropertyType, 3).findViewById(R.id.ll_data).performClick(); // Cabin
        assertShownWithSize(row(one.rvRoomType, 0).findViewById(R.id.ll_data));
        row(one.rvRoomType, 0).findViewById(R.id.ll_data).performClick(); // Entire place
        one.tvNext.performClick();
        settle();
        // A complete step one moves the pager to page 1.
        assertEquals(1, b.vpAddProperty.getCurrentItem());

        FragmentPropertyStepTwoBinding two = binding((AddPropertyStepTwoFragment) field(screen, "addPropertyStepTwoFragment"));
        assertShownWithSize(two.etLocation);
        assertShownWithSize(two.tvNext);
        two.etLocation.performClick();
        // Step two's location field opens the place picker; the chosen address fills the field.
        pickPlace(screen, "7 Pine Rd, Muskoka", 45.03, -79.30);
        assertEquals("7 Pine Rd, Muskoka", two.etLocation.getText().toString());
        two.tvNext.performClick();
        settle();

        FragmentPropertyStepThreeBinding three = binding((AddPropertyStepThreeFragment) field(screen, "addPropertyStepThreeFragment"));
        three.etDesc.setText("A cabin by the lake");
        assertShownWithSize(shownRow(three.rvAmenities, 0).findViewById(R.id.card_view));
        // Two amenities chosen here give the 2 amenities stored for the property.
        row(three.rvAmenities, 0).findViewById(R.id.card_view).performClick(); // WiFi
        row(three.rvAmenities, 2).findViewById(R.id.card_view).performClick(); // Kitchen
        assertShownWithSize(three.tvNext);
        three.tvNext.performClick();
        settle();
        // Step three's Next moves the pager to the last page, 3.
        assertEquals(3, b.vpAddProperty.getCurrentItem());

        FragmentPropertyStepFourBinding four = binding((AddPropertyStepFourFragment) field(screen, "addPropertyStepFourFragment"));
        four.etCaption.setText("Quiet cabin");
        four.etDirection.setText("Take the gravel road");
        four.etNightly.setText("90");
        four.etWeekly.setText("500");
        // Each photo goes through chooser and crop; two photos give two rows.
        addPhoto(screen, four, photo("front.png", java.awt.Color.RED));
        addPhoto(screen, four, photo("back.png", java.awt.Color.BLUE));
        assertEquals(2, four.rvPhotos.getAdapter().getItemCount());
        assertShownWithSize(four.btnSubmit);
        four.btnSubmit.performClick();
        settle();
        // Runs main-looper tasks due within 200 ms before checking that the screen has finished.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(screen.isFinishing());
        // A successful submit finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        JsonObject mine = post("property.myPropertyListing", "user_id", host);
        // The new property is the first in the host's listing.
        JsonObject added = mine.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Pine Cabin", added.get("property_name").getAsString());
        assertEquals(2, added.getAsJsonArray("property_image").size());
        int id = added.get("property_id").getAsInt();
        JsonObject detail = post("property.propertyDetail", "user_id", host, "property_id", id).getAsJsonObject("data");
        assertEquals("2", detail.get("occupants").getAsString());
        assertEquals("Cabin", detail.get("property_type_name").getAsString());
        assertEquals("7 Pine Rd, Muskoka", detail.get("location").getAsString());
        assertEquals(2, detail.getAsJsonArray("amenities").size());

        // The section lists it; its edit button opens the form with the property filled in.
        shadowOf(section.getActivity()).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        settle();
        assertShownWithSize(row(list.rvProperty, 0).findViewById(R.id.fl_edit));
        row(list.rvProperty, 0).findViewById(R.id.fl_edit).performClick();
        Intent editIntent = shadowOf(section.getActivity()).getNextStartedActivityForResult().intent;
        // The edit button passes the property's id as a String extra.
        assertEquals(String.valueOf(id), editIntent.getStringExtra("id"));
        AddPropertyActivity edit = start(AddPropertyActivity.class, editIntent);
        ActivityAddPropertyBinding eb = binding(edit);
        FragmentPropertyStepOneBinding eOne = binding((AddPropertyStepOneFragment) field(edit, "addPropertyStepOneFragment"));
        assertEquals("Pine Cabin", eOne.etName.getText().toString());
        eOne.etName.setText("Pine Cabin Deluxe");
        // Each step's Next is pressed unchanged to reach step four, where the stored prices and
        // photos must be loaded.
        eOne.tvNext.performClick();
        settle();
        ((FragmentPropertyStepTwoBinding) binding((AddPropertyStepTwoFragment) field(edit, "addPropertyStepTwoFragment"))).tvNext.performClick();
        settle();
        ((FragmentPropertyStepThreeBinding) binding((AddPropertyStepThreeFragment) field(edit, "addPropertyStepThreeFragment"))).tvNext.performClick();
        settle();
        FragmentPropertyStepFourBinding eFour = binding((AddPropertyStepFourFragment) field(edit, "addPropertyStepFourFragment"));
        assertEquals("90", eFour.etNightly.getText().toString());
        assertEquals(2, eFour.rvPhotos.getAdapter().getItemCount());
        eFour.etNightly.setText("95");
        eFour.btnSubmit.performClick();
        settle();
        // After the edit is submitted, the pager stays on page 3.
        assertEquals(3, eb.vpAddProperty.getCurrentItem());

        // Reads the property back from the backend to prove the edit was saved without losing
        // images or amenities.
        detail = post("property.propertyDetail", "user_id", host, "property_id", id).getAsJsonObject("data");
        assertEquals("Pine Cabin Deluxe", detail.get("property_name").getAsString());
        assertEquals("95", detail.get("nightly_price").getAsString());
        assertEquals(2, detail.getAsJsonArray("images").size());
        assertEquals(2, detail.getAsJsonArray("amenities").size());
    }

    @Test
    public void aStepsMissingRequiredFieldShowsItsError() throws Exception {
        logIn(addUser("hal@example.com", "Hal"));
        AddPropertyActivity screen = start(AddPropertyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPropertyActivity.class));
        ActivityAddPropertyBinding b = binding(screen);
        FragmentPropertyStepOneBinding one = binding((AddPropertyStepOneFragment) field(screen, "addPropertyStepOneFragment"));
        // Type and room type are chosen but the name is left empty, so step one must refuse to go
        // on.
        row(one.rvPropertyType, 0).findViewById(R.id.ll_data).performClick();
        row(one.rvRoomType, 0).findViewById(R.id.ll_data).performClick();
        one.tvNext.performClick();
        settle();
        assertEquals("Please enter property name", one.tilName.getError().toString());
        // The error keeps the pager on step one.
        assertEquals(0, b.vpAddProperty.getCurrentItem());
    }

    @Test
    public void likeAPropertyAndSeeItInFavourites() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        int id = addProperty(host, "Lake House", 1, "120", "", "");
        addProperty(host, "Other Flat", 1, "80", "", "");
        int guest = addUser("gia@example.com", "Gia");
        logIn(guest);
        // The favourites section is opened first and shows its empty message.
        FavoritePropertyFragment favourites = section(R.id.nav_favorite_property);
        FragmentFavoritePropertyBinding f = binding(favourites);
        assertEquals("No property found", f.tvNoData.getText().toString());

        PropertyDetailActivity screen = start(PropertyDetailActivity.class, detailIntent(id, "Lake House"));
        ActivityPropertyDetailBinding b = binding(screen);
        b.ivLike.performClick();
        settle();
        assertEquals("Property added to favourites", ShadowToast.getTextOfLatestToast());
        // After the like, the heart shows the ic_like drawable.
        assertEquals(R.drawable.ic_like, shadowOf(b.ivLike.getDrawable()).getCreatedFromResId());

        // The like tells the open favourites section to reload.
        RecyclerView rv = f.rvFavorite;
        // One liked property plus the extra row the adapter adds.
        assertEquals(1 + 1, rv.getAdapter().getItemCount());
        assertEquals("Lake House", text(row(rv, 0), R.id.tv_name));
        // The backend must also hold exactly one favourite for the user.
        JsonArray liked = post("property.favoriteProperty", "user_id", guest).getAsJsonArray("data");
        assertEquals(1, liked.size());
    }
}
