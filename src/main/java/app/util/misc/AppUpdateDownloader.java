/*
 * Downloads an update package through the system DownloadManager and hands the finished file to
 * the package installer. The constructor starts the download at once, so startDownload, the
 * completion receiver and the optional progress poll all share the downloadId, downloadManager and
 * apkPath set there. When a completion broadcast arrives, checkDownloadStatus looks this download
 * up by id and either installs the file or shows a failure toast. A listener attached through
 * setProgressListener receives whole percentages from a timer thread. openMarketPage is a separate
 * static route to the store listing.
 */
package app.util.misc;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.model_me.R;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class AppUpdateDownloader {
    public final Context context;
    public final String fileName;
    public final boolean showProgress;

    public DownloadManager downloadManager;
    public long downloadId;
    public String apkPath;
    public DownloadProgressListener progressListener;

    /**
     * Fields are assigned before startDownload runs because it reads fileName and showProgress.
     * Any exception from building, enqueueing or registering is printed and swallowed, and an
     * early throw leaves no receiver registered.
     */
    public AppUpdateDownloader(Context context, String downloadUrl, String fileName, boolean showProgress) {
        this.context = context;
        this.fileName = fileName;
        this.showProgress = showProgress;

        try {
            startDownload(downloadUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the store details page for this app's own package, limited to one fixed store app. If
     * that start throws, for example because no such app is installed, it falls back to a plain
     * view intent for a fixed web listing.
     */
    public static void openMarketPage(Context context) {
        try {
            String packageName = context.getPackageName();
            if (packageName != null) {
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                marketIntent.setPackage("com.dornebex.mark");
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(marketIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
            fallbackIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fallbackIntent);
        }
    }

    public final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's own download id is not read, so any completion broadcast triggers a
            // lookup of this download.
            checkDownloadStatus();
        }
    };

    public final void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // Only success and failure end the flow and unregister the receiver. Any other status,
        // such as a broadcast for another download while this one still runs, keeps the receiver
        // registered for the next broadcast.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    installApk();
                    context.unregisterReceiver(completeReceiver);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(context, Applanga.d(context.getResources(), R.string.download_failed), Toast.LENGTH_SHORT).show();
                    context.unregisterReceiver(completeReceiver);
                    break;
            }
        }
        cursor.close();
    }

    public final void startDownload(String downloadUrl) throws Exception {
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(Applanga.d(context.getResources(), R.string.app_name));
        request.setVisibleInDownloadsUi(true);

        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apkFile = new File(externalFilesDir, fileName);
        if (apkFile.exists()) {
            apkFile.delete();
        }

        request.setDestinationUri(Uri.fromFile(apkFile));
        // Saved because installApk later rebuilds the file from this path.
        apkPath = apkFile.getAbsolutePath();

        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // If the service is unavailable, nothing is enqueued and downloadId stays 0, yet the
        // receiver below is still registered.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        if (showProgress) {
            try {
                final DownloadManager.Query query = new DownloadManager.Query();
                final Timer timer = new Timer();

                // Polls the download every 500 ms and reports the percentage
                TimerTask progressTask = new TimerTask() {
                    public void run() {
                        Cursor cursor = downloadManager.query(query.setFilterById(downloadId));
                        if (cursor != null && cursor.moveToFirst()) {
                            long bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            long bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                            if (bytesTotal > 0) {
                                // Integer division floors the percent: 2,500,000 of 10,000,000
                                // bytes gives 25. The bytesTotal check skips ticks while the size
                                // is not yet known, and ticks that run before a listener is
                                // attached report nothing.
                                int progress = (int) (bytesDownloaded * 100 / bytesTotal);
                                if (progressListener != null) {
                                    progressListener.onProgress(progress);
                                }
                            }
                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            // The timer runs on its own thread and is cancelled once the download
                            // ends either way.
                            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                                timer.cancel();
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                };

                timer.schedule(progressTask, 0, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Registered only after enqueueing. checkDownloadStatus removes it after success or
        // failure.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public final void installApk() {
        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File apkFile = new File(apkPath);
                Uri apkUri = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", apkFile);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                Uri fallbackUri = Uri.fromFile(new File(apkPath));
                installIntent.setDataAndType(fallbackUri, "application/vnd.android.package-archive");
            }

            context.startActivity(installIntent);
        } catch (Exception e) {
            // Any failure, such as a path outside the provider's configured roots, ends in a toast
            // instead of a crash.
            ToastUtil.showToast(context, Applanga.d(context, R.string.install_update_error));
        }
    }

    public void setProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Called on the timer thread, not the main thread.
     */
    public interface DownloadProgressListener {
        void onProgress(int percent);
    }
}
