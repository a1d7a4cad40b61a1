/*
 * Common parent of the app's screens. onResume points the static currentId at the resumed screen,
 * and onDestroy clears it only while it still names this screen, so an older screen finishing
 * leaves a newer one in place. Events go to the Android log under a single tag, and siteHasAds
 * answers true for every screen.
 */
package base;

import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the event log, the configuration step, the ad switch and the back hook.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The screen in front, set when it resumes. The splash ad's close callback goes on from it.
     */
    public static BaseActivity currentId;

    /**
     * Records a screen or button event in the log.
     */
    public void logEvent(String event) {
        Log.i("BaseActivity", event);
    }

    /**
     * Applies the given configuration to this screen's resources.
     */
    public void applyConfiguration(Configuration configuration) {
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Ads stay on: no purchase turns them off.
     */
    public boolean siteHasAds() {
        return true;
    }

    /**
     * Runs before a screen is left by back. Nothing is held here that needs releasing.
     */
    public void prepareBackNavigation() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pausing leaves this unchanged; only another screen's resume or this screen's destruction
        // replaces it.
        currentId = this;
    }

    @Override
    protected void onDestroy() {
        // Drops the reference so a finished screen is not kept alive.
        if (currentId == this) {
            currentId = null;
        }
        super.onDestroy();
    }
}
