package com.app.wantlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.wantlist.support.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (not a test: its name matches none of surefire's test patterns):
 *
 *   mvn test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dflavor=customer|partner]
 *
 * With the backend stand-in running (BackendTestBase starts it and sets the setting), it launches
 * the program at its launcher, FlavorActivity (or, with -Dflavor, at SplashActivity for customer or
 * LoginPartnerActivity for partner, as those flavours' launchers would), then follows each activity
 * that the app itself starts: it prints each screen's class as it shows and saves a PNG of it under
 * target/screens/. It stops when nothing new starts within 10 s of app time, or after 10 screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends BackendTestBase {

    private static final int MAX_SCREENS = 10;
    private static final long WAIT_MILLIS = 10000;

    @Test
    public void start() throws Exception {
        String flavor = System.getProperty("flavor", "wallet");
        String first = flavor.equals("customer") ? "SplashActivity"
                : flavor.equals("partner") ? "LoginPartnerActivity" : "FlavorActivity";
        Class<?> screen = screenClass("com.app.wantlist.activity." + first);
        if (screen == null && first.equals("FlavorActivity")) {
            // FlavorActivity is not in the build yet: start where it sends the wallet flavour.
            System.out.println("FlavorActivity is not in the build; starting SplashWalletActivity as it would.");
            screen = screenClass("com.app.wantlist.activity.SplashWalletActivity");
        }
        if (screen == null) {
            throw new IllegalStateException(first + " is not in the build");
        }
        // Each run shows its own screens only.
        File dir = new File("target/screens");
        dir.mkdirs();
        for (File old : dir.listFiles((d, name) -> name.endsWith(".png"))) {
            old.delete();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int n = 1; n <= MAX_SCREENS; n++) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            settle();
            File png = new File(dir, String.format("%02d-%s.png", n, screen.getSimpleName()));
            savePng(activity, png);
            System.out.println("SCREEN " + n + ": " + screen.getName() + "  (" + png.getPath() + ")");

            intent = nextStarted(activity);
            if (intent == null) {
                System.out.println("Nothing new started; stopping at " + screen.getSimpleName() + ".");
                return;
            }
            screen = screenClass(intent.getComponent().getClassName());
            if (screen == null) {
                System.out.println("The app starts " + intent.getComponent().getClassName()
                        + ", which is not in the build; stopping.");
                return;
            }
        }
        System.out.println("Stopped after " + MAX_SCREENS + " screens.");
    }

    private static Class<?> screenClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The next activity that the screen starts, letting app time pass (e.g. a splash's delay). */
    private static Intent nextStarted(Activity activity) {
        for (long waited = 0; waited <= WAIT_MILLIS; waited += 100) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        return null;
    }

    private static void savePng(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
