/*
 * View binding for the reading screens' shared layout. inflate builds the layout with no parent
 * and hands its root to the private constructor, which looks up every child once, so the fields
 * stay fixed for the binding's life. getRoot returns that drawer.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.R;

/**
 * View binding of {@code activity_drawer_holder}, the layout of the five reading screens.
 */
public final class ActivityDrawerHolder {
    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    public final AppCompatButton playButton;
    public final ImageView drawerButton;
    public final CheckBox toggleCheckBox;
    public final ImageView surahImage;
    public final ConstraintLayout topLayout;
    public final ContentBinding content;

    private ActivityDrawerHolder(DrawerLayout root) {
        drawerLayout = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        playButton = root.findViewById(R.id.playButton);
        drawerButton = root.findViewById(R.id.drawerButton);
        toggleCheckBox = root.findViewById(R.id.toggleCheckBox);
        surahImage = root.findViewById(R.id.surahImage);
        topLayout = root.findViewById(R.id.topLayout);
        // The view with id content gets its own nested binding through ContentBinding.
        content = ContentBinding.bind(root.findViewById(R.id.content));
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityDrawerHolder inflate(LayoutInflater inflater) {
        // The layout's root must be a DrawerLayout or the cast throws; with no parent given,
        // attaching the root is left to the caller.
        return new ActivityDrawerHolder((DrawerLayout) inflater.inflate(R.layout.activity_drawer_holder, null, false));
    }
}
