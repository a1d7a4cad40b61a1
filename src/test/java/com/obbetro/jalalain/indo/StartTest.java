/*
 * Checks start-up under Robolectric through StartApp's launch() and next(). On a first run the
 * privacy screen comes first, and its Start button leads home and records a preference. The
 * privacy button opens the policy page. With no ad, the splash moves on. Offline, the splash shows
 * a retry dialog that leads on once the network returns. Each test method gets a fresh Robolectric
 * application, so the first-run state starts empty.
 */
package com.obbetro.jalalain.indo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;
import ads.InterstitialManager;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obbetro.jalalain.indo.extra.PrivacyPolicyActivity;
import com.obbetro.jalalain.indo.extra.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Preferences, started intents and system services are all read through this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunGoesThroughThePrivacyScreenWhoseStartLeadsHomeAndLaterRunsGoStraightHome() throws Exception {
        Activity privacy = StartApp.launch();
        assertTrue(privacy instanceof PrivacyPolicyActivity);
        privacy.findViewById(R.id.startButton).performClick();
        assertTrue(StartApp.next() instanceof MainActivity);
        // Start finishes the privacy screen rather than leaving it under home.
        assertTrue(privacy.isFinishing());
        // The value "nextActivity" under key "name" in MyPrefsFile is what this test treats as the
        // first-run marker; the second launch below then goes straight home.
        assertEquals("nextActivity", app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getString("name", null));

        assertTrue(StartApp.launch() instanceof MainActivity);
    }

    @Test
    public void theFirstRunScreensPrivacyButtonOpensThePolicyPage() throws Exception {
        StartApp.launch().findViewById(R.id.privacyButton).performClick();
        // Only the address is checked: the click's intent carries the policy address as its data,
        // and no screen is built from it.
        assertEquals("https://policy-host.example/privacy-policy.html", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlineWithNoAdTheSplashGoesOnWhenItsWaitEnds() throws Exception {
        // An ad already held keeps the splash from loading one, and it is gone before the first tick.
        InterstitialManager.INSTANCE.setLoadedSplashInterstitialAd(new InterstitialAd());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        InterstitialManager.INSTANCE.setLoadedSplashInterstitialAd(null);
        // The rest of the lifecycle runs with no ad held, so the splash has nothing to show and
        // its wait must end on its own.
        splash.start().resume().visible();
        // next() fails with AssertionError if no screen is started within 10 s of wall time.
        assertTrue(StartApp.next() instanceof PrivacyPolicyActivity);
    }

    @Test
    public void offlineTheSplashAsksToRetryAndRetryGoesOnOnceOnline() throws Exception {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Marks the default network inactive, which is the offline state this test means.
        network.setDefaultNetworkActive(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the looper clock 11 s in one step; nothing sleeps here, so only main-thread work
        // runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_internet_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Null also means the started-intent queue is empty, so the next() below sees only what
        // Retry starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        network.setDefaultNetworkActive(true);
        // The network is restored before the click, so the retry finds it online.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(StartApp.next() instanceof PrivacyPolicyActivity);
    }
}
