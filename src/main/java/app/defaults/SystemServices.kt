package app.defaults

import android.app.DownloadManager
import android.content.Context

/**
 * The system download manager the chat saves received files with.
 */
val Context.downloadManager: DownloadManager
    get() = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
