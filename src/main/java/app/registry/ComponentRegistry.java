package app.registry;

import android.content.Context;

import g7.c_2;

import java.util.HashMap;
import java.util.Map;

import k8.b_2;

/**
 * Keeps the analytics provider. The name-keyed components map always starts empty.
 */
public class ComponentRegistry {
    public final b_2<j7.a_2> analyticsProvider;
    public final Map<String, c_2> components = new HashMap<>();

    public ComponentRegistry(Context context, b_2<j7.a_2> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
