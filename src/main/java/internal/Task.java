/*
 * Base for Runnable work that carries the TaskCallback given at construction, so that run can
 * report through it.
 */
package internal;

import app.util.TaskCallback;

/** Work run on the service's executor, for a caller that learns the outcome through a callback. */
public abstract class Task implements Runnable {
    public final TaskCallback taskCallback;

    protected Task(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }
}
