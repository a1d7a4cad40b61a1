package media;

/**
 * Stand-in for a marker interface of the downloader library's listeners; it declares nothing.
 */
public interface PlaybackCallback {
}
