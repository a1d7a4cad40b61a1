/*
 * Drives the app's start-up under Robolectric for a person to watch. start() brings up a local
 * audio server and points BaseAPI at it. launch() builds the splash, and next() pumps the main
 * looper until the next screen's intent appears, then builds that screen from it. print walks a
 * screen's view tree depth-first and prints every non-empty text. StartTest reuses launch() and
 * next() as its own helpers, so their timing and return values serve both classes.
 */
package com.obbetro.jalalain.indo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import audioserver.AudioServer;
import com.obbetro.jalalain.indo.api.BaseAPI;
import com.obbetro.jalalain.indo.extra.PrivacyPolicyActivity;
import com.obbetro.jalalain.indo.extra.SplashActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): runs the app as a phone would, under Robolectric, with the stand-in
 * audio server behind BaseAPI.BASE_URL serving the folder -Daudio.folder names (default "audio").
 * It launches the launcher screen, runs the main looper until the splash hands over and prints the
 * screen reached with its texts; on a first run it then taps Start, as the user would, and prints
 * home. A launcher, not a test: surefire's default name patterns leave it out; it runs by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Made absolute so the printed folder shows where a relative name resolved, against the
        // JVM's working directory.
        File folder = new File(System.getProperty("audio.folder", "audio")).getAbsoluteFile();
        // Port 0 lets the OS pick a free port, so server.url() is the only place the real address
        // comes from.
        AudioServer server = AudioServer.start(0, folder);
        // Set before launch() builds any screen.
        BaseAPI.INSTANCE.setBASE_URL(server.url());
        System.out.println("Audio server: " + server.url() + " serving " + folder);
        try {
            Activity screen = launch();
            print(screen);
            // Only a first run shows the privacy screen; a later run hands over to another screen,
            // which is printed as is and ends the run.
            if (screen instanceof PrivacyPolicyActivity) {
                screen.findViewById(R.id.startButton).performClick();
                print(next());
            }
        } finally {
            // In finally so that a failed launch, such as next()'s AssertionError after 10 s,
            // still frees the port and stops the server's threads.
            server.stop();
        }
    }

    /** Launches the splash screen and returns the screen it hands over to. */
    static Activity launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next();
    }

    /**
     * Runs the main looper until a screen is started (within 10 s), and shows that screen. The
     * splash shows its ad from a background coroutine, hence the short sleeps.
     */
    static Activity next() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        Intent intent;
        // getNextStartedActivity removes the intent it returns, so each started screen is seen by
        // one call to next() only.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no screen was started");
            // Advances the looper's fake clock by 100 ms each round, while the deadline counts
            // wall time; a post due 3 s ahead fires after 30 rounds, roughly 300 ms of real sleep.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The intent names the screen's class; building with that same intent gives the new screen
        // its extras, as a real start would.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the screen's lifecycle to visible, so its views exist for print and
        // findViewById.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Empty texts are skipped; buttons are TextViews too, so their labels print.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The loop guard doubles as the type check: a view that is not a group never enters, so
        // the recursion stops at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
