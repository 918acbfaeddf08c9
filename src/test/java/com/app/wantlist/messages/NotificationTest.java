/*
 * Tests the notification list that Ann sees after Bob posts messages to her: rows come newest
 * first in pages, and a tap acts on the notification's type and type_id. Setup adds two users and
 * writes Ann's log-in prefs. Each test posts through Ui.post, then builds NotificationActivity and
 * calls settle(). The empty case checks that the list is hidden and the server's text is shown.
 */
package com.app.wantlist.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.BookingDetailActivity;
import com.app.wantlist.activity.NotificationActivity;
import com.app.wantlist.support.BackendTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class NotificationTest extends BackendTestBase {

    private int ann, bob;

    @Before
    public void users() {
        ann = server.addUser("ann@x.io", "secret1", "Ann", "Lee", null);
        bob = server.addUser("bob@x.io", "secret1", "Bob", "Stone", null);
        Ui.logIn(ann);
    }

    @Test
    public void listTwoPagesAndOpenOne() throws Exception {
        // 11 plain messages plus one tagged message make 12 notifications: the first page shows
        // 10, and scrolling to the end adds the remaining 2.
        for (int i = 1; i <= 11; i++) {
            Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "Hi " + i);
        }
        Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "About your stay",
                "type", "accommodation", "type_id", "7");
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        settle();
        RecyclerView rv = a.findViewById(R.id.rv_history);
        List<String> rows = Ui.rowTexts(rv, R.id.tv_notification);
        assertEquals(10, rows.size());
        assertTrue(rows.get(0).contains("New message from Bob Stone"));

        // Ui.scrollToEnd lays out the last row and then dispatches a scroll so that the list's
        // scroll listener runs and asks for the next page.
        Ui.scrollToEnd(rv);
        settle();
        assertEquals(12, Ui.count(rv, R.id.tv_notification));

        // The newest is about a property booking: the screen returns RESULT_OK to its caller.
        Ui.row(rv, 0).findViewById(R.id.fl_container).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aNotificationAboutAServiceBookingOpensTheBooking() throws Exception {
        // A notification tagged "service" with type_id "42" opens BookingDetailActivity with that
        // id as the String extra "id", rather than finishing the screen as an accommodation
        // notification does.
        Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "About the dispute",
                "type", "service", "type_id", "42");
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        settle();
        assertShownWithSize(Ui.row(a.findViewById(R.id.rv_history), 0).findViewById(R.id.fl_container));
        Ui.row(a.findViewById(R.id.rv_history), 0).findViewById(R.id.fl_container).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("id"));
    }

    @Test
    public void noNotificationShowsTheServerMessage() {
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.rv_history).getVisibility());
        // Ui.texts puts " | " after every text, so removing it leaves only the message shown in
        // tv_no_data.
        assertEquals("No notification found", Ui.texts(a.findViewById(R.id.tv_no_data)).replace(" | ", ""));
    }
}
