/* Part of the android-downloader stand-in (see DownloadService): what the app asks of the manager. */
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.domain.DownloadInfo;

public interface DownloadManager {

    void download(DownloadInfo downloadInfo);

    void remove(DownloadInfo downloadInfo);
}
