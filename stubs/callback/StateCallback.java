package callback;

/**
 * Stand-in for the downloader library's progress listener: called as bytes arrive.
 */
public interface StateCallback {
    void onState(StateParam progress);
}
