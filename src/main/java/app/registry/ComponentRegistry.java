/*
 * Holds an analytics provider and a name-keyed Component map that starts empty. The constructor
 * stores only the provider, not the Context.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import internal.Provider;

public class ComponentRegistry {
    public final Provider<AnalyticsConnector> analyticsProvider;
    public final Map<String, Component> components = new HashMap<>();

    public ComponentRegistry(Context context, Provider<AnalyticsConnector> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
