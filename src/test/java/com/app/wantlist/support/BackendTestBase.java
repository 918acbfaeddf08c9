package com.app.wantlist.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Starts the backend stand-in on a free port for each test and points the app's network layer at
 * it, as the program's one setting does; the device's position is DeviceHost's, and the push host
 * gives the app its device token.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected BackendServer server;
    /** The push service's part: this device's token, and delivery of what the backend queued for it. */
    protected PushHost push;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty(PostAPIAsync.BACKEND_PROPERTY, server.start());
        DeviceHost.install();
        push = new PushHost(server);
    }

    @After
    public void stopBackend() {
        System.clearProperty(PostAPIAsync.BACKEND_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until every request the app sent has been answered and handled. */
    protected static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = serialTaskPending() || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 5 : 20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether AsyncTask's serial executor holds a task: from the moment it hands one to the pool,
     * which a busy machine may not start for a while, until the last one ends.
     */
    private static boolean serialTaskPending() {
        try {
            java.lang.reflect.Field active = AsyncTask.SERIAL_EXECUTOR.getClass().getDeclaredField("mActive");
            active.setAccessible(true);
            synchronized (AsyncTask.SERIAL_EXECUTOR) {
                return active.get(AsyncTask.SERIAL_EXECUTOR) != null;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fails unless a person could see and tap the view on the screen: shown (it and every parent
     * visible, inside a window) and with a size after layout.
     */
    protected static void assertShownWithSize(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString()
                : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** Fails unless what is typed in each of the fields shows as dots. */
    protected static void assertMasked(Activity screen, int... fields) {
        for (int field : fields) {
            TextView view = screen.findViewById(field);
            assertTrue(view.getResources().getResourceEntryName(field) + " shows what is typed",
                    view.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    /** Row {@code position} of the list as the screen lays it out once the user has scrolled the list to it. */
    protected static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView;
    }
}
