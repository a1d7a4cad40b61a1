/*
 * Stateless static colour helpers that delegate to MaterialColors, plus a provider whose shared
 * INSTANCE hands out executors.
 */
package app.util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import internal.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Two jobs under one name: theme colour helpers for the Material check box, and the provider of
 * the split-install graph's background executor (one thread, tasks in order).
 */
public final class ThemeUtils implements Provider<Executor> {
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    /** The colour the view's theme gives attr; throws IllegalArgumentException if it gives none. */
    public static int getColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay at the given alpha laid over background. */
    public static int layer(int background, int overlay, float alpha) {
        // alpha runs from 0 to 1 and scales overlay's opacity before it is blended onto
        // background.
        return MaterialColors.layer(background, overlay, alpha);
    }

    @Override
    public Executor get() {
        // Each call makes a new executor with its own thread; tasks run one at a time only within
        // that one executor.
        return Executors.newSingleThreadExecutor();
    }
}
