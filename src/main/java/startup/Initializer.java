/*
 * Keeps providers for the installer and the Context without asking either for a value, so the
 * installer is built only when a caller invokes installer.get().
 */
package startup;

import android.content.Context;

import internal.Provider;

import splitinstall.SingleSplitInstaller;

/** Holds on to the installer and the context it serves, for start-up. */
public final class Initializer {
    public final Provider<SingleSplitInstaller> installer;
    public final Provider<Context> context;

    public Initializer(Provider<SingleSplitInstaller> installer, Provider<Context> context) {
        this.installer = installer;
        this.context = context;
    }
}
