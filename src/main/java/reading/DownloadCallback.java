package reading;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

import java.util.ArrayList;

import n5.y_2;

/**
 * One aya file of ReadMuzamilActivity's download run: on success the next one starts, on error the
 * dialog says try again.
 */
public final class DownloadCallback implements t2.b_2 {
    public final ReadMuzamilActivity activity;
    public final String text;
    public final ArrayList<String> lines;

    public DownloadCallback(ReadMuzamilActivity activity, String text, ArrayList<String> lines) {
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
            activity.downloadNextAya(this.lines);
        }
    }
}
