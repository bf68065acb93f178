/*
 * Stand-in for the android-downloader library, which no registry serves here: only the members
 * the app calls. It really downloads the file over HTTP to the given path, on a background thread,
 * and reports start, progress, success and failure to the listener on the main thread.
 */
package com.ixuea.android.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadService {

    private static DownloadManager manager;

    private DownloadService() {
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
        return manager;
    }

    private static final class Manager implements DownloadManager {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void download(DownloadInfo info) {
            info.removed = false;
            executor.execute(() -> run(info));
        }

        @Override
        public void remove(DownloadInfo info) {
            info.removed = true;
        }

        /**
         * This stub runs one download at a time and never calls onWaited or onPaused, unlike the
         * library, which queues and pauses downloads and reports both.
         */
        private void run(DownloadInfo info) {
            DownloadListener listener = info.getDownloadListener();
            post(listener::onStart);
            File file = new File(info.getPath() == null ? "" : info.getPath());
            HttpURLConnection connection = null;
            try {
                if (info.getUrl() == null || info.getUrl().isEmpty() || info.getPath() == null) {
                    throw new DownloadException("Download url or path is empty");
                }
                connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new DownloadException("HTTP " + connection.getResponseCode());
                }
                long size = connection.getContentLengthLong();
                long progress = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (info.removed) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        progress += n;
                        long done = progress;
                        post(() -> listener.onDownloading(done, size));
                    }
                }
                if (info.removed) {
                    file.delete();
                    post(listener::onRemoved);
                } else {
                    post(listener::onDownloadSuccess);
                }
            } catch (Exception e) {
                file.delete();
                DownloadException failure = e instanceof DownloadException ? (DownloadException) e : new DownloadException(e.toString());
                post(() -> listener.onDownloadFailed(failure));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private void post(Runnable callback) {
            main.post(callback);
        }
    }
}
