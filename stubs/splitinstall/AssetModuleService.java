/*
 * Stand-in for the Play Store's asset-module service (the remote IAssetModuleService that
 * com.android.vending serves to BIND_ASSET_MODULE_SERVICE), a host that can't be had here.
 * In-process: it records each call and answers at once through the callback it is given, with
 * the bundles it was sent. With dead set it throws DeadObjectException, as a dead host's binder
 * does, and records nothing.
 */
package splitinstall;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssetModuleService {
    /** Each call in order: the method's name, then its arguments but the callback. */
    public final List<List<Object>> calls = new ArrayList<>();
    public boolean dead;

    public void cancelModules(String packageName, List<Bundle> modules, Bundle options,
            CallbackAdapter<List<Bundle>> callback) throws RemoteException {
        answer(callback, modules, "cancelModules", packageName, modules, options);
    }

    public void syncPacks(String packageName, List<Bundle> packs, CallbackAdapter<List<Bundle>> callback)
            throws RemoteException {
        answer(callback, packs, "syncPacks", packageName, packs);
    }

    private void answer(CallbackAdapter<List<Bundle>> callback, List<Bundle> answer, Object... call)
            throws RemoteException {
        if (dead) {
            throw new DeadObjectException();
        }
        calls.add(Arrays.asList(call));
        callback.onResult(answer);
    }
}
