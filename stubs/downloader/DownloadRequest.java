package downloader;

/**
 * Stand-in for the downloader library's request: the URL to fetch and the folder and file name to
 * save it as.
 */
public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
