package t2;

/**
 * Stand-in for the downloader library's per-download listener (obfuscated name kept, as callers
 * name it): a(error) when the download fails, b() when the file is complete. Both are called on
 * the main thread.
 */
public interface b_2 {
    void a(n5.y_2 error);

    void b();
}
