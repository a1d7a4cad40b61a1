package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import callback.ClearCallback;
import callback.PauseCallback;
import callback.ResumeCallback;
import callback.StateCallback;
import callback.StateParam;

/**
 * Stand-in for the downloader library's download task. start(listener) makes a real HTTP GET of the
 * URL into dirPath/fileName on a background thread. The start, progress and cancel hooks and the
 * listener's onSuccess() or onError(error) are called on the main thread. A failed download, or one
 * cancelled while bytes still arrive, leaves no file.
 */
public final class DownloadTask {
    /**
     * Every download still running, for AppUtils.cancelDownloads().
     */
    public static final Set<DownloadTask> RUNNING = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger IDS = new AtomicInteger();

    public ResumeCallback onStart;
    public PauseCallback onPause;
    public ClearCallback onCancel;
    public StateCallback onProgress;
    private final DownloadRequest request;
    private volatile boolean cancelled;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    /**
     * Starts the download and returns its id.
     */
    public int start(LoadCallback listener) {
        RUNNING.add(this);
        post(() -> {
            if (onStart != null) {
                onStart.onResume();
            }
        });
        Thread thread = new Thread(() -> {
            File file = new File(request.dirPath, request.fileName);
            Runnable outcome;
            try {
                fetch(file);
                outcome = listener::onSuccess;
            } catch (IOException e) {
                file.delete();
                LoadError error = new LoadError(e);
                outcome = () -> listener.onError(error);
            }
            deliver(outcome);
        });
        thread.setDaemon(true);
        thread.start();
        return IDS.incrementAndGet();
    }

    /**
     * Stops the download: the listener hears nothing more and the partial file is removed.
     */
    public void cancel() {
        cancelled = true;
        post(() -> {
            if (onCancel != null) {
                onCancel.clear();
            }
        });
    }

    /**
     * Live until its outcome is delivered, so a cancel-all before then still silences it.
     */
    private void deliver(Runnable outcome) {
        post(() -> {
            RUNNING.remove(this);
            if (!cancelled) {
                outcome.run();
            }
        });
    }

    private void fetch(File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + request.url);
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int count; (count = in.read(buffer)) != -1; ) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, count);
                    done += count;
                    StateParam progress = new StateParam(done, total);
                    post(() -> {
                        if (onProgress != null) {
                            onProgress.onState(progress);
                        }
                    });
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
