/*
 * Both setters lock the instance, so when calls race, only the first records its value and sets
 * complete.
 */
package app.util;

/** The outcome of a task: set once, by a result or an error; whatever comes later is ignored. */
public class TaskCallback {
    public boolean complete;
    public Object result;
    public Exception error;

    /** Returns false when the outcome was already set. */
    public synchronized boolean onSuccess(Object result) {
        if (complete) {
            return false;
        }
        this.result = result;
        // The assignment's value is true, so the first call reports success; the other outcome
        // field is left untouched.
        return complete = true;
    }

    /** Returns false when the outcome was already set. */
    public synchronized boolean onError(Exception error) {
        if (complete) {
            return false;
        }
        this.error = error;
        return complete = true;
    }
}
