/*
 * Syncs packs with the owner's remote service: run converts the packs map to a bundle list via
 * ModuleRegistry.toBundleList and sends it with the owner's package name, with SyncCallback
 * relaying the reply to callback; a RemoteException is logged and reported to callback as a
 * RuntimeException.
 */
package splitinstall;

import app.util.TaskCallback;

import android.os.RemoteException;

import internal.Task;

import java.util.Map;

public final class SyncPacksTask extends Task {
    public final ModuleRegistry owner;
    public final TaskCallback callback;
    public final Map packs;

    @Override
    public final void run() {
        try {
            ModuleRegistry owner = this.owner;
            owner.component.remoteService.syncPacks(owner.packageName, ModuleRegistry.toBundleList(this.packs), new SyncCallback(this.owner, this.callback));
        } catch (RemoteException e) {
            ModuleRegistry.LOGGER.warn(e, "syncPacks");
            this.callback.onError(new RuntimeException(e));
        }

    }

    public SyncPacksTask(ModuleRegistry owner, TaskCallback taskCallback, Map packs, TaskCallback callback) {
        super(taskCallback);
        this.owner = owner;
        this.packs = packs;
        this.callback = callback;
    }
}
