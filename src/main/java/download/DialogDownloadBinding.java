/*
 * Inflates dialog_download and keeps its header, status text, circular progress view and cancel
 * text as fields, each found once under the root. Callers get an instance through inflate, show
 * getRoot as the dialog's view, and use the fields to change what it displays.
 */
package download;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;
import com.obbetro.jalalain.indo.R;

/**
 * View binding of {@code dialog_download}, the download progress dialog of the reading screens.
 */
public final class DialogDownloadBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout headerLayout;
    public final TextView statusText;
    public final CircleProgressView progressView;
    public final TextView cancelText;

    private DialogDownloadBinding(ConstraintLayout root) {
        rootView = root;
        headerLayout = root.findViewById(R.id.headerLayout);
        statusText = root.findViewById(R.id.statusText);
        progressView = root.findViewById(R.id.progressView);
        cancelText = root.findViewById(R.id.cancelText);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogDownloadBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout parameters on the XML root are not applied. The cast fails if
        // that root is not a ConstraintLayout.
        return new DialogDownloadBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_download, null, false));
    }
}
