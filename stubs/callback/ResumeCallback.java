package callback;

/**
 * Stand-in for the downloader library's start-or-resume listener: called when a download starts.
 */
public interface ResumeCallback {
    void onResume();
}
