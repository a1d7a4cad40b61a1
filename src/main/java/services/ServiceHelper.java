/*
 * Gives a new ServiceHooks on every get; INSTANCE is enough because the factory keeps no state.
 */
package services;

import internal.Provider;

import splitinstall.ServiceHooks;

/** Gives the graph its ServiceHooks. */
public final class ServiceHelper implements Provider<ServiceHooks> {
    public static final ServiceHelper INSTANCE = new ServiceHelper();

    @Override
    public ServiceHooks get() {
        return new ServiceHooks();
    }
}
