/*
 * Wraps a TaskCallback and passes each result of type T to its onSuccess.
 */
package splitinstall;

import app.util.TaskCallback;

/** Hands the service's answer to a remote call on to the caller's callback. */
public class CallbackAdapter<T> {
    public final TaskCallback callback;

    /** The byte[] only tells this constructor apart; pass null. */
    public CallbackAdapter(ModuleRegistry owner, TaskCallback callback, byte[] marker) {
        // owner is not stored either; only the callback is kept.
        this.callback = callback;
    }

    public void onResult(T result) {
        callback.onSuccess(result);
    }
}
