/*
 * Supplies three shared callback objects, one per reading screen, built in the static block with
 * types 0 to 2. They fill pause and clear callback slots, and every method body returns without
 * acting, whatever the type.
 */
package app.listeners;

import callback.ClearCallback;
import callback.PauseCallback;

public final class PauseHook implements PauseCallback, ClearCallback {
    public static final PauseHook MULK;
    public static final PauseHook RAHMAN;
    public static final PauseHook YASEEN;
    public final int type;

    static {
        PauseHook pauseHook;
        PauseHook pauseHook2;
        PauseHook pauseHook3;
        pauseHook = new PauseHook(0);
        MULK = pauseHook;
        pauseHook2 = new PauseHook(1);
        YASEEN = pauseHook2;
        pauseHook3 = new PauseHook(2);
        RAHMAN = pauseHook3;
    }

    public PauseHook(int i) {
        this.type = i;
    }

    @Override
    public void onPause() {
        // Types 1 and 2, YASEEN and RAHMAN, both take the default branch.
        switch (this.type) {
            case 0:
                // ReadMulkActivity: nothing to do
                return;
            default:
                // ReadYaseenActivity: nothing to do
                return;
        }
    }

    @Override
    public void clear() {
        // ReadRahmanActivity: nothing to do
    }
}
