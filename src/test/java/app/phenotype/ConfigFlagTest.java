/*
 * Checks how a ConfigFlag value is resolved. The phenotype content provider is read first.
 * Gservices comes next, but only when READ_GSERVICES is granted and the source does not skip it.
 * Otherwise the flag's default of 0 is used, and per-URI overrides in the FlagConfig decide
 * outright. FlagProvider instances serve the shared static rows map, one per authority. setUp
 * empties the rows, registers both providers as system packages, drops the static GservicesLoader
 * and installs a FlagConfig with no overrides, so no test inherits another's data, loader or
 * config.
 */
package app.phenotype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.collection.SimpleArrayMap;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigFlagTest {
    private static final String PHENOTYPE = "com.google.android.gms.phenotype";
    private static final String GSERVICES = "com.google.android.gsf.gservices";
    private static final String READ_GSERVICES = "com.google.android.providers.gsf.permission.READ_GSERVICES";
    /** Rows of each provider, by authority. */
    private static final Map<String, Map<String, String>> rows = new HashMap<>();

    /** Stands in for the phenotype and Gservices hosts: all (key, value) rows, or the asked key's. */
    public static class FlagProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            for (Map.Entry<String, String> row : rows.get(uri.getAuthority()).entrySet()) {
                // Null selection args mean a read of the whole table; otherwise only the row whose
                // key equals the first arg comes back, e.g. args {"k"} gives just the (k, value)
                // row.
                if (args == null || args[0].equals(row.getKey())) {
                    cursor.addRow(new Object[]{row.getKey(), row.getValue()});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        rows.clear();
        register(PHENOTYPE, ApplicationInfo.FLAG_SYSTEM);
        register(GSERVICES, ApplicationInfo.FLAG_SYSTEM);
        // Cleared so each test builds its loader afresh; the fallback test clears it again before
        // granting READ_GSERVICES.
        GservicesLoader.instance = null;
        ConfigFlag.config = new FlagConfig(app, new InstanceSupplier(new Optional(null)));
    }

    /**
     * Registers a FlagProvider for the authority under a package of the same name with the given
     * ApplicationInfo flags, and adds it to the shadow package manager so the resolver finds it; 0
     * instead of FLAG_SYSTEM makes the owner a non-system package.
     */
    private void register(String authority, int appFlags) {
        rows.put(authority, new HashMap<>());
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        info.name = FlagProvider.class.getName();
        info.packageName = authority;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.flags = appFlags;
        Robolectric.buildContentProvider(FlagProvider.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
    }

    /**
     * Builds a flag with default 0 whose parse turns the provider's string into an Integer, so a
     * stored "1" reads back as 1.
     */
    private static ConfigFlag flag(String uri, boolean skipGservices, String key) {
        return new ConfigFlag(new FlagSource(Uri.parse(uri), skipGservices), key, 0) {
            @Override
            public Object parse(Object raw) {
                return Integer.valueOf((String) raw);
            }
        };
    }

    @Test
    public void readsTheStoreOncePerGeneration() {
        String uri = "content://" + PHENOTYPE + "/job";
        rows.get(PHENOTYPE).put("k", "1");
        rows.get(GSERVICES).put("k", "2");
        shadowOf(app).grantPermissions(READ_GSERVICES);
        ConfigFlag flag = flag(uri, false, "k");
        assertEquals(1, flag.getValue());
        rows.get(PHENOTYPE).put("k", "5");
        // Still 1: the value read first is kept until a change is notified on the flag's URI,
        // after which the store is read again and gives 5.
        assertEquals(1, flag.getValue());
        app.getContentResolver().notifyChange(Uri.parse(uri), null);
        assertEquals(5, flag.getValue());
    }

    @Test
    public void fallsBackToGservicesOnlyWithItsPermissionThenToTheDefault() {
        rows.get(GSERVICES).put("k", "2");
        // No READ_GSERVICES yet, so Gservices' 2 is not used and the default 0 comes back.
        assertEquals(0, flag("content://" + PHENOTYPE + "/a", false, "k").getValue());
        GservicesLoader.instance = null;
        shadowOf(app).grantPermissions(READ_GSERVICES);
        // Phenotype has no k row, so with the permission Gservices' 2 is used; skipGservices, or a
        // key absent from both stores, falls back to 0.
        assertEquals(2, flag("content://" + PHENOTYPE + "/b", false, "k").getValue());
        assertEquals(0, flag("content://" + PHENOTYPE + "/c", true, "k").getValue());
        assertEquals(0, flag("content://" + PHENOTYPE + "/d", false, "other").getValue());
    }

    @Test
    public void readsNoStoreButTheSystemPhenotypeProvider() {
        register("other.flags", ApplicationInfo.FLAG_SYSTEM);
        rows.get("other.flags").put("k", "1");
        // Only the system phenotype authority is read: a row in another system provider gives the
        // default, as does the phenotype authority once its package is re-registered without
        // FLAG_SYSTEM.
        assertEquals(0, flag("content://other.flags/e", true, "k").getValue());
        shadowOf(app.getPackageManager()).removePackage(PHENOTYPE);
        register(PHENOTYPE, 0);
        rows.get(PHENOTYPE).put("k", "1");
        assertEquals(0, flag("content://" + PHENOTYPE + "/f", true, "k").getValue());
    }

    @Test
    public void overridesDecideOutright() {
        String uri = "content://" + PHENOTYPE + "/over";
        rows.get(PHENOTYPE).put("k", "1");
        rows.get(PHENOTYPE).put("other", "1");
        SimpleArrayMap<String, String> flags = new SimpleArrayMap<>();
        flags.put("k", "3");
        SimpleArrayMap<String, SimpleArrayMap<String, String>> byUri = new SimpleArrayMap<>();
        byUri.put(uri, flags);
        ConfigFlag.config = new FlagConfig(app, new InstanceSupplier(new Optional(new FlagOverrides(byUri))));
        // The override's 3 beats the store's 1, and a key missing from the URI's override map
        // reads 0, not the store's 1, so the map replaces the store for that URI.
        assertEquals(3, flag(uri, false, "k").getValue());
        assertEquals(0, flag(uri, false, "other").getValue());
    }

    @Test(expected = IllegalStateException.class)
    public void throwsUntilConfigIsSet() {
        ConfigFlag.config = null;
        flag("content://" + PHENOTYPE + "/g", false, "k").getValue();
    }
}
