package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for GMS Tasks' Task (Play services, not served here): complete and successful from the
 * start. Completion listeners are called on the main thread.
 */
public class Task<TResult> {

    /**
     * Always true, where a real Task can fail.
     */
    public boolean isSuccessful() {
        return true;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
