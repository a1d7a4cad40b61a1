/*
 * Provides four shared callback objects, built once in the static block with types 0 to 3, that
 * fill state, pause and media callback slots. Every method shown returns without acting, so the
 * type only picks which empty branch runs.
 */
package app.listeners;

import callback.PauseCallback;
import callback.StateCallback;
import callback.StateParam;
import media.MediaCallback;

public final class StateHook implements StateCallback, PauseCallback, MediaCallback {
    public static final StateHook MULK;
    public static final StateHook MUZAMIL;
    public static final StateHook YASEEN;
    public static final StateHook YASEEN_PAUSE;
    /**
     * MULK is 0, YASEEN 1, YASEEN_PAUSE 2, MUZAMIL 3.
     */
    public final int type;

    static {
        StateHook stateHook;
        StateHook stateHook2;
        StateHook stateHook3;
        StateHook stateHook4;
        stateHook = new StateHook(0);
        MULK = stateHook;
        stateHook2 = new StateHook(1);
        YASEEN = stateHook2;
        stateHook3 = new StateHook(2);
        YASEEN_PAUSE = stateHook3;
        stateHook4 = new StateHook(3);
        MUZAMIL = stateHook4;
    }

    public StateHook(int i) {
        this.type = i;
    }

    @Override
    public void onState(StateParam stateParam) {
        // Types 1 to 3 all take the default branch, and stateParam is never read.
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
    public void onPause() {
        // ReadMuzamilActivity: nothing to do
    }
}
