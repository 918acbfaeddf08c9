/*
 * Drives the inbox and chat screens as Ann against a backend seeded before each test: setup adds
 * three users, posts Bob→Ann and then Ann→Cy through Ui.post, and only then writes Ann's log-in
 * prefs. Each test builds an activity with Robolectric and calls settle() before reading lists
 * through the Ui helpers. Tests then post to the backend directly to check that what the screen
 * did actually reached it. Results between activities are handed over by hand with receiveResult,
 * because activities built separately do not pass results to each other.
 */
package com.app.wantlist.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ChatActivity;
import com.app.wantlist.activity.InboxActivity;
import com.app.wantlist.support.BackendTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class InboxChatTest extends BackendTestBase {

    /**
     * User ids returned by server.addUser, refilled before every test.
     */
    private int ann, bob, cy;

    @Before
    public void users() throws Exception {
        ann = server.addUser("ann@x.io", "secret1", "Ann", "Lee", null);
        bob = server.addUser("bob@x.io", "secret1", "Bob", "Stone", null);
        cy = server.addUser("cy@x.io", "secret1", "Cy", "Moe", null);
        // Bob's message is posted before Ann's message to Cy, so the Cy conversation is the newer
        // one; the inbox-order assertions in the tests depend on this order.
        Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "Hi Ann", "message_type", "text");
        Ui.post("user.sendmessage", "user_id", ann, "to_user_id", cy, "message", "Hello Cy", "message_type", "text");
        Ui.logIn(ann);
    }

    @Test
    public void listOpenAndSendMessage() throws Exception {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        settle();
        RecyclerView rvInbox = inbox.findViewById(R.id.rv_inbox);
        // Only rows holding R.id.iv_delete count as conversations, so any row without a delete
        // icon is skipped.
        List<String> rows = Ui.rowTexts(rvInbox, R.id.iv_delete);
        assertEquals(2, rows.size());
        // Newest first: row 0 is Ann's later conversation with Cy, and row 1 is Bob's older "Hi
        // Ann".
        assertTrue(rows.get(0).contains("Cy Moe"));
        assertTrue(rows.get(1).contains("Hi Ann"));

        assertShownWithSize(Ui.row(rvInbox, 1).findViewById(R.id.fl_container));
        Ui.row(rvInbox, 1).findViewById(R.id.fl_container).performClick();
        // The inbox opens the chat for result with request code INBOX_CHAT and passes the
        // partner's id as a String extra, which is why bob is compared through String.valueOf.
        ShadowActivity.IntentForResult open = shadowOf(inbox).getNextStartedActivityForResult();
        assertEquals(ChatActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(InboxActivity.INBOX_CHAT, open.requestCode);
        assertEquals(String.valueOf(bob), open.intent.getStringExtra("user_id"));

        // The chat is built from the exact intent the inbox started, so it sees the same extras.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open.intent).setup().get();
        settle();
        RecyclerView rvChat = chat.findViewById(R.id.rv_chat);
        assertTrue(Ui.texts(rvChat).contains("Hi Ann"));
        assertShownWithSize(chat.findViewById(R.id.et_message));
        assertShownWithSize(chat.findViewById(R.id.iv_send));
        ((EditText) chat.findViewById(R.id.et_message)).setText("Hello Bob");
        chat.findViewById(R.id.iv_send).performClick();
        settle();
        assertTrue(Ui.texts(rvChat).contains("Hello Bob"));
        // Without the failed label, the send was accepted; the next check reads Bob's side of the
        // conversation to confirm that the backend stored it.
        assertFalse(Ui.texts(rvChat).contains(chat.getString(R.string.label_failed)));
        assertTrue(Ui.post("user.getconversation", "user_id", bob, "to_user_id", ann).toString().contains("Hello Bob"));

        chat.finish();
        // A chat that sent successfully finishes with RESULT_OK; passing that to the inbox makes
        // it reload, so "Hello Bob" becomes the newest row.
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
        shadowOf(inbox).receiveResult(open.intent, Activity.RESULT_OK, null);
        settle();
        rows = Ui.rowTexts(rvInbox, R.id.iv_delete);
        assertTrue(rows.get(0).contains("Hello Bob"));
    }

    @Test
    public void deleteConversation() throws Exception {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        settle();
        RecyclerView rvInbox = inbox.findViewById(R.id.rv_inbox);
        assertShownWithSize(Ui.row(rvInbox, 0).findViewById(R.id.iv_delete));
        // Row 0 is the Ann–Cy conversation because it is the newest. The delete icon only opens a
        // dialog, and pressing its positive button performs the delete.
        Ui.row(rvInbox, 0).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        List<String> rows = Ui.rowTexts(rvInbox, R.id.iv_delete);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Bob Stone"));
        assertEquals(1, Ui.post("user.mymessageinbox", "user_id", ann).getAsJsonArray("data").size());
        // Only Ann's side is gone: Cy still has the conversation.
        assertEquals(1, Ui.post("user.mymessageinbox", "user_id", cy).getAsJsonArray("data").size());
    }

    @Test
    public void messageToAUserWhoBlockedMeFails() throws Exception {
        // Bob blocks Ann before the chat opens, so Ann's send is refused and the row shows
        // label_failed.
        Ui.post("user.blockUser", "user_id", bob, "block_user_id", ann);
        // Built from a hand-made intent with user_id as a String, the same form the inbox passes.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new android.content.Intent().putExtra("user_id", "" + bob).putExtra("user_name", "Bob Stone")
                        .setClassName("com.app.wantlist", ChatActivity.class.getName())).setup().get();
        settle();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Are you there?");
        chat.findViewById(R.id.iv_send).performClick();
        settle();
        RecyclerView rvChat = chat.findViewById(R.id.rv_chat);
        assertTrue(Ui.texts(rvChat).contains(chat.getString(R.string.label_failed)));
        chat.finish();
        // After a failed send, the chat finishes with RESULT_CANCELED instead of the RESULT_OK
        // seen after a successful send.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chat).getResultCode());
    }

    @Test
    public void chatTiedToABookingShowsOnlyItsMessages() throws Exception {
        // The message is tagged with type "accommodation" and type_id "7", so it belongs to that
        // booking rather than to the plain conversation.
        Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "About booking 7",
                "message_type", "text", "type", "accommodation", "type_id", "7");
        // type_id goes in as an int extra even though it was posted as the string "7". The chat
        // shows only the messages with that tag, so the untagged "Hi Ann" is left out.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new android.content.Intent().putExtra("user_id", "" + bob).putExtra("user_name", "Bob Stone")
                        .putExtra("type", "accommodation").putExtra("type_id", 7)
                        .setClassName("com.app.wantlist", ChatActivity.class.getName())).setup().get();
        settle();
        String shown = Ui.texts(chat.findViewById(R.id.rv_chat));
        assertTrue(shown.contains("About booking 7"));
        assertFalse(shown.contains("Hi Ann"));
    }

    @Test
    public void olderPageAfterSendingShowsNoMessageTwice() throws Exception {
        // 15 old messages plus the seeded "Hi Ann" make 16 from Bob before the chat opens; the two
        // sends below bring the total to 18.
        for (int i = 1; i <= 15; i++) {
            Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "Old #" + i + ".", "message_type", "text");
        }
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new android.content.Intent().putExtra("user_id", "" + bob).putExtra("user_name", "Bob Stone")
                        .setClassName("com.app.wantlist", ChatActivity.class.getName())).setup().get();
        settle();
        RecyclerView rvChat = chat.findViewById(R.id.rv_chat);
        for (String text : new String[]{"New one", "New two"}) {
            ((EditText) chat.findViewById(R.id.et_message)).setText(text);
            chat.findViewById(R.id.iv_send).performClick();
            settle();
        }
        // The user scrolls up to the older messages: each of the 18 shows once.
        rvChat.scrollBy(0, -100000);
        settle();
        // Rows are selected by R.id.tv_message so only message rows count; rows.toString() is the
        // failure message, so a failure prints the whole list.
        List<String> rows = Ui.rowTexts(rvChat, R.id.tv_message);
        assertEquals(rows.toString(), 18, rows.size());
        // The set size equals the list size of 18 only if no text repeats.
        assertEquals(18, new java.util.HashSet<>(rows).size());
    }
}
