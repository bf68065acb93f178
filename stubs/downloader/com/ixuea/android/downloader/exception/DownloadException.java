/* Part of the android-downloader stand-in (see DownloadService): why a download failed. */
package com.ixuea.android.downloader.exception;

public class DownloadException extends RuntimeException {

    public DownloadException(String message) {
        super(message);
    }
}
