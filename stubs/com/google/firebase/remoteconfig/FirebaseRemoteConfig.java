package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config (not served here). There is no remote: the values are the
 * defaults of the XML resource given to setDefaultsAsync, and every call completes successfully at
 * once. The app reads no value, so no getter is stood in.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>();
    }

    /**
     * Ignores the resource id, where the SDK reads that XML in as default values.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        return new Task<>();
    }

    /**
     * Nothing is fetched, so nothing new is activated: the result stays the defaults.
     */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>();
    }

    public Task<Boolean> activate() {
        return new Task<>();
    }
}
