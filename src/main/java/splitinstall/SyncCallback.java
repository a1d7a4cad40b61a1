/*
 * Fixes CallbackAdapter's result type to a list of Bundles and forwards owner and callback
 * unchanged.
 */
package splitinstall;

import android.os.Bundle;

import app.util.TaskCallback;

import java.util.List;

/** Takes the service's answer to syncPacks. */
public final class SyncCallback extends CallbackAdapter<List<Bundle>> {
    public SyncCallback(ModuleRegistry owner, TaskCallback callback) {
        super(owner, callback, null);
    }
}
