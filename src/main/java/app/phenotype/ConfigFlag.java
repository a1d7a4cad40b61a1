/*
 * Lazily resolves one configuration value per flag and caches it until a process-wide generation
 * counter moves past the cached one. getValue reads the shared FlagConfig, picks a
 * content-provider store for the flag's URI, and falls back through gservices and then the
 * default. It then applies any override map and stores the result with the generation it was
 * computed for. Subclasses supply parse to turn a raw string into the flag's type, and config must
 * be assigned before the first getValue.
 */
package app.phenotype;

import androidx.core.content.PermissionChecker;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import androidx.collection.SimpleArrayMap;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public abstract class ConfigFlag {
    @Nullable
    public static volatile FlagConfig config;
    public static final Object lock = new Object();

    static {
        new AtomicReference<>();
    }

    /**
     * Shared invalidation counter that each flag compares with its own cachedGeneration, so
     * raising it makes every flag resolve again on its next getValue.
     */
    public static final AtomicInteger generation = new AtomicInteger();
    /**
     * Starts at -1, below the counter's initial 0, so the first getValue resolves instead of
     * returning the empty cache.
     */
    public volatile int cachedGeneration;
    /**
     * Volatile, so a thread that skips the lock still sees the value written by the resolving
     * thread.
     */
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final String key;
    public final FlagSource source;

    /**
     * Converts a raw store, gservices or override string into the flag's value. A null result on
     * the store or gservices path makes the lookup fall through to the next source, while on the
     * override path a null result is cached as is.
     */
    public abstract Object parse(Object obj);

    /**
     * A null source.uri throws IllegalArgumentException before source, key and defaultValue are
     * stored.
     */
    public ConfigFlag(FlagSource source, String key, Object defaultValue) {
        this.cachedGeneration = -1;
        if (source.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Resolution order is the store, then the gservices lookup unless source.skipGservices is set, then
     * defaultValue. An active override map then replaces that result. Throws IllegalStateException
     * if config is still null.
     */
    public final Object getValue() {
        FlagLoader store;
        Object value;
        String gservicesKey;
        String overrideValue = null;
        // The counter is read only once. If it rises during resolution, this result is tagged with
        // the older generation and the next call resolves again.
        int currentGeneration = generation.get();
        if (this.cachedGeneration < currentGeneration) {
            synchronized (this) {
                // The check is repeated under the lock, so threads that waited while another
                // thread resolved reuse its result instead of repeating the lookups.
                if (this.cachedGeneration < currentGeneration) {
                    FlagConfig phenotypeConfig = config;
                    if (phenotypeConfig == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    Uri uri = this.source.uri;
                    if (uri != null) {
                        // The store is read only when PhenotypeStoreCheck.isReadable accepts the context
                        // and URI.
                        // Otherwise this step yields null and lookup falls through.
                        if (PhenotypeStoreCheck.isReadable(phenotypeConfig.getContext(), this.source.uri)) {
                            store = ContentProviderLoader.getLoader(phenotypeConfig.getContext().getContentResolver(), this.source.uri, GenerationInvalidator.INSTANCE);
                        } else {
                            store = null;
                        }
                    } else {
                        phenotypeConfig.getContext();
                        this.source.getClass();
                        if (DirectBootUtils.isDirectBoot()) {
                            throw null;
                        }
                        synchronized (SharedPreferencesLoader.class) {
                            store = (SharedPreferencesLoader) ((SimpleArrayMap) SharedPreferencesLoader.loaders).get(null);
                            if (store == null) {
                                StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                                try {
                                    throw null;
                                } finally {
                                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                                }
                            }
                        }
                    }
                    // A missing store and a missing entry both leave value null, which hands over
                    // to gservices.
                    if (store != null) {
                        Object raw = store.getFlag(getKey());
                        if (raw != null) {
                            value = parse(raw);
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        if (!this.source.skipGservices) {
                            Context context = phenotypeConfig.getContext();
                            GservicesLoader gservices;
                            synchronized (GservicesLoader.class) {
                                // One GservicesLoader is created lazily and shared by all flags. The
                                // context-backed one is built only when PermissionChecker grants the
                                // READ_GSERVICES permission.
                                if (GservicesLoader.instance == null) {
                                    GservicesLoader.instance = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                                            ? new GservicesLoader(context) : new GservicesLoader();
                                }
                                gservices = GservicesLoader.instance;
                            }
                            if (this.source.skipGservices) {
                                gservicesKey = null;
                            } else {
                                gservicesKey = this.key;
                            }
                            // A null from gservices, like a null from parse, leaves value null, so
                            // defaultValue is used.
                            String gservicesValue = gservices.getFlag(gservicesKey);
                            if (gservicesValue != null) {
                                value = parse(gservicesValue);
                            } else {
                                value = null;
                            }
                        }
                        if (value == null) {
                            value = this.defaultValue;
                        }
                    }
                    Optional overrides = (Optional) phenotypeConfig.getOverrides().get();
                    // When overrides.isPresent() holds, the override map decides outright. A flag absent
                    // from it gets defaultValue even if the store or gservices supplied a value.
                    if (overrides.isPresent()) {
                        FlagOverrides fileOverrides = (FlagOverrides) overrides.get();
                        Uri overrideUri = this.source.uri;
                        String key = this.key;
                        fileOverrides.getClass();
                        if (overrideUri != null) {
                            String uriString = overrideUri.toString();
                            // Overrides are grouped first by the source URI string and then by
                            // flag key. A URI with no group leaves overrideValue null.
                            SimpleArrayMap flagMap = (SimpleArrayMap) fileOverrides.overrides.get(uriString);
                            if (flagMap != null) {
                                overrideValue = (String) flagMap.get("".concat(String.valueOf(key)));
                            }
                        }
                        if (overrideValue == null) {
                            value = this.defaultValue;
                        } else {
                            value = parse(overrideValue);
                        }
                    }
                    // cachedValue is written before cachedGeneration. Since both are volatile, a
                    // thread that sees the new generation outside the lock also sees this value.
                    this.cachedValue = value;
                    this.cachedGeneration = currentGeneration;
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * Returns key unchanged, and this is the name passed to the store lookup.
     */
    public final String getKey() {
        this.source.getClass();
        return this.key;
    }
}
