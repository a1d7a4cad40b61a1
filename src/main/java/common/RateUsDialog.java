/*
 * An AlertDialog configured entirely in its constructor: title, message and two buttons, all from
 * string resources, so callers need only show it.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.obbetro.jalalain.indo.R;

/**
 * Asks the user to rate the app: Rate us opens this app's store page, Later closes the dialog.
 */
public final class RateUsDialog extends AlertDialog {

    public RateUsDialog(Activity activity) {
        super(activity);
        setTitle(R.string.rate_us);
        setMessage(activity.getString(R.string.rate_us_message));
        // The store page id is the running package name, so a build with another application id
        // links to its own listing.
        setButton(BUTTON_POSITIVE, activity.getString(R.string.rate_us), (dialog, which) ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))));
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.later), (dialog, which) -> dismiss());
    }
}
