package app.phenotype;

import androidx.core.content.PermissionChecker;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import androidx.collection.SimpleArrayMap;

import app.phenotype.a6_2;
import app.phenotype.c6_2;
import app.phenotype.d5_2;
import app.phenotype.h5_2;
import app.phenotype.j5_2;
import app.phenotype.l5_2;
import app.phenotype.n5_2;
import app.phenotype.p5_2;
import app.phenotype.r5_2;
import app.phenotype.w5_2;
import app.phenotype.x5_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * A typed flag whose value is resolved once per generation and then cached. parse turns a raw
 * stored string or object into the flag's type.
 */
public abstract class ConfigFlag {
    @Nullable
    public static volatile x5_2 config;
    public static final Object lock = new Object();

    static {
        new AtomicReference<>();
    }

    /**
     * Shared by all flags. When this counter is above a flag's cachedGeneration, that flag reloads
     * on its next getValue.
     */
    public static final AtomicInteger generation = new AtomicInteger();
    public volatile int cachedGeneration;
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final String key;
    public final w5_2 source;

    public abstract Object parse(Object obj);

    public ConfigFlag(w5_2 source, String key, Object defaultValue) {
        // Starts at -1 so the first getValue always resolves, because the generation counter
        // starts at 0.
        this.cachedGeneration = -1;
        if (source.a == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Resolution order is the store, then the gservices lookup unless source.b is set, then
     * defaultValue. An active override map then replaces that result. Throws IllegalStateException
     * if config is still null.
     */
    public final Object getValue() {
        l5_2 store;
        Object value;
        String gservicesKey;
        String overrideValue = null;
        int currentGeneration = generation.get();
        if (this.cachedGeneration < currentGeneration) {
            synchronized (this) {
                // Checked again under the lock so concurrent callers resolve only once per
                // generation.
                if (this.cachedGeneration < currentGeneration) {
                    x5_2 phenotypeConfig = config;
                    if (phenotypeConfig == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    Uri uri = this.source.a;
                    if (uri != null) {
                        // The store is read only when p5_2.a accepts the context and URI.
                        // Otherwise this step yields null and lookup falls through.
                        if (p5_2.a(phenotypeConfig.a(), this.source.a)) {
                            store = h5_2.a(phenotypeConfig.a().getContentResolver(), this.source.a, r5_2.t);
                        } else {
                            store = null;
                        }
                    } else {
                        phenotypeConfig.a();
                        this.source.getClass();
                        if (d5_2.a()) {
                            throw null;
                        }
                        synchronized (a6_2.class) {
                            store = (a6_2) ((SimpleArrayMap) a6_2.a).get(null);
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
                    if (store != null) {
                        Object raw = store.y(getKey());
                        // parse only ever sees a non-null raw value. A missing key yields null and
                        // lookup moves on.
                        if (raw != null) {
                            value = parse(raw);
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        if (!this.source.b) {
                            Context context = phenotypeConfig.a();
                            n5_2 gservices;
                            synchronized (n5_2.class) {
                                // One n5_2 is created lazily and shared by all flags. The
                                // context-backed one is built only when yr0.a returns 0 for the
                                // READ_GSERVICES permission.
                                if (n5_2.c == null) {
                                    n5_2.c = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                                            ? new n5_2(context) : new n5_2();
                                }
                                gservices = n5_2.c;
                            }
                            if (this.source.b) {
                                gservicesKey = null;
                            } else {
                                gservicesKey = this.key;
                            }
                            String gservicesValue = gservices.y(gservicesKey);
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
                    c6_2 overrides = (c6_2) phenotypeConfig.b().zza();
                    // When overrides.b() holds, the override map decides outright. A flag absent
                    // from it gets defaultValue even if the store or gservices supplied a value.
                    if (overrides.b()) {
                        j5_2 fileOverrides = (j5_2) overrides.a();
                        Uri overrideUri = this.source.a;
                        String key = this.key;
                        fileOverrides.getClass();
                        if (overrideUri != null) {
                            String uriString = overrideUri.toString();
                            SimpleArrayMap flagMap = (SimpleArrayMap) fileOverrides.a.get(uriString);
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
                    // cachedValue is written before cachedGeneration. A reader that sees the new
                    // generation on the unlocked path therefore also sees the matching value.
                    this.cachedValue = value;
                    this.cachedGeneration = currentGeneration;
                }
            }
        }
        return this.cachedValue;
    }

    public final String getKey() {
        this.source.getClass();
        return this.key;
    }
}
