package a3;

/**
 * Stand-in for the downloader library's request builder (obfuscated name kept, as callers name
 * it): the URL to fetch and the folder and file name to save it as.
 */
public final class e_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public e_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
