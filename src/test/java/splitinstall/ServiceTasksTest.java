/*
 * Runs CancelModulesTask and SyncPacksTask against a ModuleRegistry built on the Robolectric
 * application, whose remote service records each call in its calls list. For each task the test
 * checks the recorded call: the method name, the package, one Bundle per module or pack, and, for
 * cancel, an options bundle carrying VERSION_CODE. It then marks the service dead and checks that
 * the task logs a warning under the ModuleRegistry tag and fails the callback with a
 * DeadObjectException as the cause.
 */
package splitinstall;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.util.Log;
import app.util.TaskCallback;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceTasksTest {
    private final ModuleRegistry owner =
            new ModuleRegistry(RuntimeEnvironment.getApplication(), new SessionConfig());
    /**
     * The same service the tasks reach through owner, so its calls list and dead flag observe and
     * steer them.
     */
    private final AssetModuleService service = owner.component.remoteService;
    /**
     * Given in two argument positions to each task; the test reads both result and error from this
     * one object.
     */
    private final TaskCallback callback = new TaskCallback();

    @Test
    @SuppressWarnings("unchecked")
    public void cancelSendsOneBundlePerModuleAndFailsTheCallbackOnARemoteException() {
        new CancelModulesTask(owner, callback, Arrays.asList("pack1", "pack2"), callback).run();
        List<Object> call = service.calls.get(0);
        // A recorded call holds, in order, the method name, the package, the module bundles and an
        // options bundle.
        assertEquals(Arrays.asList("cancelModules", "com.obbetro.jalalain.indo"), call.subList(0, 2));
        List<Bundle> modules = (List<Bundle>) call.get(2);
        assertEquals(2, modules.size());
        assertEquals("pack1", modules.get(0).getString("module_name"));
        assertEquals("pack2", modules.get(1).getString("module_name"));
        assertEquals(ModuleRegistry.VERSION_CODE, ((Bundle) call.get(3)).getInt("playcore_version_code"));
        // assertSame: the callback receives the very list that was sent to the service.
        assertSame(modules, callback.result);

        service.dead = true;
        TaskCallback second = new TaskCallback();
        new CancelModulesTask(owner, second, Collections.singletonList("pack3"), second).run();
        // ShadowLog starts empty for each test, so index 0 is this test's first log under the tag.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("ModuleRegistry").get(0);
        assertEquals(Log.WARN, warning.type);
        // The message names cancelDownloads with the module list, not the remote method
        // cancelModules.
        assertEquals("cancelDownloads([pack3])", warning.msg);
        assertTrue(warning.throwable instanceof DeadObjectException);
        // The callback's error wraps the DeadObjectException rather than being it.
        assertTrue(second.error.getCause() instanceof DeadObjectException);
        // The failed call left no second entry in calls.
        assertEquals(1, service.calls.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void syncSendsThePacksAndFailsTheCallbackOnARemoteException() {
        // One pack, pack1 at version 7, becomes one bundle carrying the name and version keys
        // checked below.
        new SyncPacksTask(owner, callback, Collections.singletonMap("pack1", 7L), callback).run();
        List<Object> call = service.calls.get(0);
        assertEquals(Arrays.asList("syncPacks", "com.obbetro.jalalain.indo"), call.subList(0, 2));
        Bundle pack = ((List<Bundle>) call.get(2)).get(0);
        assertEquals("pack1", pack.getString("installed_asset_module_name"));
        assertEquals(7L, pack.getLong("installed_asset_module_version"));
        assertSame(call.get(2), callback.result);

        service.dead = true;
        TaskCallback second = new TaskCallback();
        // An empty map still reaches the service and fails there, so an empty pack list does not
        // skip the call.
        new SyncPacksTask(owner, second, Collections.emptyMap(), second).run();
        // Unlike cancel, the sync warning is just the method name, with no pack list.
        assertEquals("syncPacks", ShadowLog.getLogsForTag("ModuleRegistry").get(0).msg);
        assertTrue(second.error instanceof RuntimeException);
        assertTrue(second.error.getCause() instanceof DeadObjectException);
    }
}
