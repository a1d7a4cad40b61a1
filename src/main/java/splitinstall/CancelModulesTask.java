/*
 * Cancels named modules through the owner's remote service: run wraps each module name in its own
 * Bundle under the "module_name" key, then sends the list with the owner's package name and
 * compatVersion, with a CallbackAdapter relaying the reply to callback.
 */
package splitinstall;

import app.util.TaskCallback;

import android.os.Bundle;
import android.os.RemoteException;

import internal.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CancelModulesTask extends Task {
    public final ModuleRegistry owner;
    public final List moduleNames;
    public final TaskCallback callback;

    @Override
    public final void run() {
        Collection moduleNames = this.moduleNames;
        // Presized to the name count, since exactly one Bundle is added per name.
        ArrayList<Bundle> bundles = new ArrayList<>(moduleNames.size());

        for (String moduleName : (Collection<String>) moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", moduleName);
            bundles.add(bundle);
        }

        try {
            ModuleRegistry owner = this.owner;
            owner.component.remoteService.cancelModules(owner.packageName, bundles, ModuleRegistry.compatVersion(), new CallbackAdapter<>(this.owner, this.callback, (byte[]) null));
        } catch (RemoteException e) {
            ModuleRegistry.LOGGER.warn(e, "cancelDownloads(%s)", this.moduleNames);
            // A failed remote call never reaches the adapter, so the error goes to callback
            // directly, wrapped as a RuntimeException.
            this.callback.onError(new RuntimeException(e));
        }

    }

    public CancelModulesTask(ModuleRegistry owner, TaskCallback taskCallback, List moduleNames, TaskCallback callback) {
        super(taskCallback);
        this.owner = owner;
        this.moduleNames = moduleNames;
        this.callback = callback;
    }
}
