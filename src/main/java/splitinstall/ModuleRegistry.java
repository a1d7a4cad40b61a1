/*
 * Gathers what calls to the asset-module service share: the app's package name, the session
 * config, a connection manager of its own, and helpers that build the Bundles sent with calls.
 * compatVersion tells the service which client version is asking; toBundleList turns a map of pack
 * names to installed versions into one Bundle per pack.
 */
package splitinstall;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

/** The app's side of the asset-module service: whose packs, and the connection they go through. */
public final class ModuleRegistry {
    /**
     * One logger tagged ModuleRegistry, shared by every instance.
     */
    public static final TaskLogger LOGGER = new TaskLogger("ModuleRegistry");
    /** Told to the service with every call, so that it answers in a form this client reads. */
    public static final int VERSION_CODE = 1;

    public final String packageName;
    public final SessionConfig settings;
    /**
     * Created with each registry, so two registries never share a connection manager.
     */
    public final ServiceConnectionManager component = new ServiceConnectionManager();

    public ModuleRegistry(Context context, SessionConfig settings) {
        this.packageName = context.getPackageName();
        this.settings = settings;
    }

    public static Bundle compatVersion() {
        // A new Bundle on every call, so a caller can add to it without affecting any other call.
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", VERSION_CODE);
        return bundle;
    }

    /** One Bundle per pack: its name, and the version installed. */
    public static ArrayList<Bundle> toBundleList(Map<String, Long> packs) {
        // Sized to the map, so an empty map gives an empty list. A null version throws
        // NullPointerException when it is unboxed for putLong.
        ArrayList<Bundle> bundles = new ArrayList<>(packs.size());
        for (Map.Entry<String, Long> pack : packs.entrySet()) {
            Bundle bundle = new Bundle();
            bundle.putString("installed_asset_module_name", pack.getKey());
            bundle.putLong("installed_asset_module_version", pack.getValue());
            bundles.add(bundle);
        }
        return bundles;
    }
}
