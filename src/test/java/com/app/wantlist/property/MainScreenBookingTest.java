/*
 * Checks two main-screen flows for accommodation reservations. The first sends a message about a
 * reservation and makes sure that opening its notification puts the host on the bookings section.
 * The second checks that the guest's "Get ride" opens a ride request with its pick-up already
 * filled. The reservation helper builds the property and a two-night booking through the backend
 * and returns the reservation id used as the message's subject. Results of started activities are
 * passed back to MainActivity by hand, as Robolectric does not do this on its own.
 */
package com.app.wantlist.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.DeliveryRequestActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.NotificationActivity;
import com.app.wantlist.fragment.MyBookingFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Reservations from the main screen: a booking's notification, and a ride from the device's position. */
public class MainScreenBookingTest extends PropertyTestBase {

    /** Gia books Hal's Lake House for two nights next month; returns the reservation's id. */
    private String reservation(int host, int guest) throws Exception {
        // Empty weekly price and amenity list; only the nightly price of 120 matters here.
        int id = addProperty(host, "Lake House", 1, "120", "", "");
        // Nights of the 10th and 11th of next month for two occupants. The assert stops the test
        // if the backend refuses the booking.
        assertTrue(post("property.bookingRequest", "user_id", guest, "property_id", id,
                "checkin_date", PropertyJobsTest.dmy(PropertyJobsTest.nextMonthDay(10)),
                "checkout_date", PropertyJobsTest.dmy(PropertyJobsTest.nextMonthDay(12)),
                "booking_type", "night", "occupants", 2).get("status").getAsBoolean());
        // Takes the first reservation in the guest's list. The guest has just this one, so its id
        // belongs to the booking made above.
        return post("general.myReservationList", "user_id", guest).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsString();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads the text of one view in the given row of a list.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aPropertyBookingsNotificationOpensTheBookingsOfTheHostsProperties() throws Exception {
        int host = addUser("hal@example.com", "Hal");
        int guest = addUser("gia@example.com", "Gia");
        // The message has type "accommodation" and the reservation id as type_id, which is what
        // links the resulting notification to the host's bookings.
        post("user.sendmessage", "user_id", guest, "to_user_id", host, "message", "When is check-in?",
                "type", "accommodation", "type_id", reservation(host, guest));
        logIn(host);
        MainActivity main = start(MainActivity.class, new Intent());

        main.findViewById(R.id.fl_notification).performClick();
        // The bell starts the notification list for a result; that request is captured so its
        // answer can be fed back to the same screen.
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        NotificationActivity list = start(NotificationActivity.class, open.intent);
        // Tapping the first notification sets the list's result, which is then handed back to the
        // main screen.
        row(list.findViewById(R.id.rv_history), 0).findViewById(R.id.fl_container).performClick();
        shadowOf(main).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();

        // The main screen must answer the result by showing the bookings fragment and checking the
        // matching drawer item.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MyBookingFragment);
        assertEquals(R.id.nav_my_booking, ((NavigationView) main.findViewById(R.id.nav_view)).getCheckedItem().getItemId());
        RecyclerView bookings = main.findViewById(R.id.rv_booking);
        assertEquals("Lake House", text(bookings, 0, R.id.tv_name));
        assertEquals("Gia Lee", text(bookings, 0, R.id.tv_user_name));
    }

    @Test
    public void getRideOnAReservationPicksUpAtTheDevicesPosition() throws Exception {
        int guest = addUser("gia@example.com", "Gia");
        reservation(addUser("hal@example.com", "Hal"), guest);
        logIn(guest);
        MainActivity main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_reservation, 0);
        settle();

        row(main.findViewById(R.id.rv_reservation), 0).findViewById(R.id.btn_get_ride).performClick();
        // Get ride starts the ride request screen directly, not for a result.
        Intent ride = shadowOf(main).getNextStartedActivity();
        assertEquals(DeliveryRequestActivity.class.getName(), ride.getComponent().getClassName());
        DeliveryRequestActivity request = start(DeliveryRequestActivity.class, ride);
        // The pick-up field is already filled when the ride screen opens, so the user does not
        // have to type a starting point.
        assertEquals("1 Place Ville Marie, Montreal, Quebec H3B 2C4, Canada",
                ((TextView) request.findViewById(R.id.tv_pick_up)).getText().toString());
    }
}
