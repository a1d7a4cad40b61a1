/*
 * Provides four shared callback objects, created once in the static block with types 0 to 3, that
 * fill resume, pause and playback callback slots. Every method shown returns without doing
 * anything, so the type only selects which empty branch runs.
 */
package app.listeners;

import callback.PauseCallback;
import callback.ResumeCallback;
import media.PlaybackCallback;

public final class ResumeHook implements ResumeCallback, PauseCallback, PlaybackCallback {
    public static final ResumeHook MULK;
    public static final ResumeHook RAHMAN;
    public static final ResumeHook YASEEN;
    public static final ResumeHook YASEEN_RESUME;
    /**
     * Set once per instance; MULK is 0, YASEEN 1, YASEEN_RESUME 2, RAHMAN 3.
     */
    public final int type;

    static {
        ResumeHook resumeHook;
        ResumeHook resumeHook2;
        ResumeHook resumeHook3;
        ResumeHook resumeHook4;
        resumeHook = new ResumeHook(0);
        MULK = resumeHook;
        resumeHook2 = new ResumeHook(1);
        YASEEN = resumeHook2;
        resumeHook3 = new ResumeHook(2);
        YASEEN_RESUME = resumeHook3;
        resumeHook4 = new ResumeHook(3);
        RAHMAN = resumeHook4;
    }

    public ResumeHook(int i) {
        this.type = i;
    }

    @Override
    public void onResume() {
        // Types 1, 2 and 3 all fall to the default branch.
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
        // ReadRahmanActivity: nothing to do
    }
}
