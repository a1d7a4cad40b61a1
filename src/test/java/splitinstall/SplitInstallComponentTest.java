/*
 * Builds a SplitInstallComponent and checks that it makes one instance per binding. Every public
 * Provider field, unwrapped from a DelegateFactory where one is present, must be a SingleCheck
 * that returns the same object twice. It then checks that the cycle between the state holder and
 * the service binder closes on those same instances.
 */
package splitinstall;

import static org.junit.Assert.*;

import internal.DelegateFactory;
import internal.Provider;
import internal.SingleCheck;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitInstallComponentTest {
    @Test
    public void buildsTheInstallerFromOneSharedGraph() throws Exception {
        SplitInstallComponent graph =
                new SplitInstallComponent(new ServiceConfig(RuntimeEnvironment.getApplication()));
        SingleSplitInstaller installer = graph.singleSplitInstaller.get();

        for (Field field : SplitInstallComponent.class.getFields()) {
            // Only fields typed Provider are checked, and context is left out of the SingleCheck
            // rule.
            if (field.getType() != Provider.class || field.getName().equals("context")) {
                continue;
            }
            Provider<?> provider = (Provider<?>) field.get(graph);
            // Where a DelegateFactory is present, its delegate is the provider whose caching is
            // checked.
            if (provider instanceof DelegateFactory) {
                provider = ((DelegateFactory<?>) provider).delegate;
            }
            assertTrue(field.getName(), provider instanceof SingleCheck);
            assertSame(field.getName(), provider.get(), provider.get());
        }
        // The installer taken before the loop is still the one handed out after every provider has
        // been called.
        assertSame(installer, graph.singleSplitInstaller.get());
        // the cycle: the state holder reaches the service binder, which holds the state holder
        StateHolder state = installer.listenerRegistry.get();
        ServiceBinder binder = installer.remoteService.get();
        assertSame(binder, state.resolver.remoteService.get());
        assertSame(state, binder.listenerRegistry.get());
    }
}
