/*
 * Logs a formatted message at warning level, with the throwable's stack trace, under the tag fixed
 * at construction.
 */
package splitinstall;

import android.util.Log;

import java.util.Locale;

/** Writes the tasks' warnings to the log under one tag. */
public final class TaskLogger {
    public final String tag;

    public TaskLogger(String tag) {
        this.tag = tag;
    }

    public void warn(Throwable t, String format, Object... args) {
        // Locale.US keeps digits and separators the same on every device; a format that doesn't
        // match its args throws before anything is logged.
        Log.w(tag, String.format(Locale.US, format, args), t);
    }
}
