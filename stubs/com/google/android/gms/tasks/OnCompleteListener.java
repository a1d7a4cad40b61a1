package com.google.android.gms.tasks;

/**
 * Stand-in for GMS Tasks' OnCompleteListener (Play services, not served here).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
