/*
 * Inflates activity_main and holds its DrawerLayout root and its buttons as fields, each found
 * once by id. Instances come only from inflate; callers then use getRoot and the button fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obbetro.jalalain.indo.R;

/**
 * Views of activity_main: the drawer root, the drawer button, one button per surah and the four
 * drawer entries.
 */
public final class MainBinding {
    public final DrawerLayout drawerLayout;
    public final Button drawerButton;
    public final Button yaseenButton;
    public final Button rahmanButton;
    public final Button waqiahButton;
    public final Button muzamilButton;
    public final Button mulkButton;
    public final Button moreAppsButton;
    public final Button rateUsButton;
    public final Button shareButton;
    public final Button privacyPolicyButton;

    /**
     * Every button is searched for under the drawer root, so its id must sit inside activity_main;
     * an id that is absent leaves its field null.
     */
    private MainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.drawerButton = root.findViewById(R.id.drawerButton);
        this.yaseenButton = root.findViewById(R.id.yaseenButton);
        this.rahmanButton = root.findViewById(R.id.rahmanButton);
        this.waqiahButton = root.findViewById(R.id.waqiahButton);
        this.muzamilButton = root.findViewById(R.id.muzamilButton);
        this.mulkButton = root.findViewById(R.id.mulkButton);
        this.moreAppsButton = root.findViewById(R.id.moreAppsButton);
        this.rateUsButton = root.findViewById(R.id.rateUsButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.privacyPolicyButton = root.findViewById(R.id.privacyPolicyButton);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back detached. The cast throws
        // ClassCastException if the layout's root element is not a DrawerLayout.
        return new MainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the DrawerLayout already held in drawerLayout; no new lookup is done.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
