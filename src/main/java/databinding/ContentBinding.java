/*
 * Holds the drawer's views as public fields, each found once by id under the root passed to bind,
 * so later code reads fields instead of searching again. getRoot returns that same root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbetro.jalalain.indo.R;

/**
 * View binding of {@code content}, the drawer of the reading screens: the reciter's name in the
 * header and the five picker rows (language, reciter, size, Arabic colour, translation colour).
 */
public final class ContentBinding {
    private final LinearLayout rootView;
    public final TextView reciterNameText;
    public final ConstraintLayout headerLayout;
    public final LinearLayout reciterLayout;
    public final LinearLayout surahLayout;
    public final LinearLayout dialogLayout;
    public final LinearLayout textOptionsLayout;
    public final LinearLayout colorLayout;

    private ContentBinding(LinearLayout root) {
        rootView = root;
        // findViewById returns null when the root holds no view with this id, so any of these
        // fields can be null if the layout lacks that id.
        reciterNameText = root.findViewById(R.id.reciterNameText);
        headerLayout = root.findViewById(R.id.headerLayout);
        reciterLayout = root.findViewById(R.id.reciterLayout);
        surahLayout = root.findViewById(R.id.surahLayout);
        dialogLayout = root.findViewById(R.id.dialogLayout);
        textOptionsLayout = root.findViewById(R.id.textOptionsLayout);
        colorLayout = root.findViewById(R.id.colorLayout);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the included drawer root (the {@code <include android:id="@+id/content">}). */
    public static ContentBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException here. A null root passes the
        // cast and then fails at the first findViewById in the constructor.
        return new ContentBinding((LinearLayout) root);
    }
}
