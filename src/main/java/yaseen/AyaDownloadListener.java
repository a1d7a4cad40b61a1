package yaseen;

import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import java.util.ArrayList;

import n5.y_2;

/**
 * One aya file of ReadYaseenActivity's download run: on success the next one starts, on error the
 * dialog says try again.
 */
public final class AyaDownloadListener implements t2.b_2 {
    public final ReadYaseenActivity activity;
    public final String text;
    public final ArrayList<String> lines;

    public AyaDownloadListener(ReadYaseenActivity activity, String text, ArrayList<String> lines) {
        this.activity = activity;
        this.text = text;
        this.lines = lines;
    }

    @Override
    public void a(y_2 error) {
        this.activity.showDownloadError();
    }

    @Override
    public void b() {
        activity.indexToDownload++;
        if (this.text != null) {
            activity.downloadAya(this.lines);
        }
    }
}
