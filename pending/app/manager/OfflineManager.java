/*
 * Maps page URLs to files inside a web bundle that is extracted into the app's files directory on
 * a background thread. unzipResources chooses the source: with resourceId set it extracts that
 * asset into a folder under dirName, otherwise it passes version to ZipUtil.unzip and extracts
 * into basePath. Either way the worker thread sets localDir and unzipped. The setters must run
 * before unzipResources, because the worker reads those fields when it runs. Callers can wait on
 * unzipLatch before calling resolveOfflineUrl, since the worker fills in localDir.
 */
package app.manager;

import android.content.Context;
import android.net.Uri;

import com.drabelio.webcontainer.util.ZipUtil;

import java.util.concurrent.CountDownLatch;

import app.Logger;
import app.util.FileUtil2;

public class OfflineManager {

    public String basePath = "/config/ekyc_web";

    public String localDir;

    public int version;

    public String dirName;

    public String resourceId;

    public boolean configOk = true;

    public boolean unzipped;

    /**
     * Counted down at once when unzipResources bails out on a null context or a false configOk.
     * When extraction starts it is replaced by a new latch, which the worker counts down when it
     * finishes.
     */
    public CountDownLatch unzipLatch = new CountDownLatch(1);

    public String resolveOfflineUrl(String url) {
        if (url == null) {
            return "";
        }

        if (isConfigOk()) {
            String fileName = getFileName(url);
            String localPath = localDir + "/" + fileName;
            if (FileUtil2.exists(localPath)) {
                return localPath + url.substring(fileNameEnd(url));
            } else {
                Logger.error("H5OfflineManager", "error local zip don't exist this page " +
                        localPath);
                return "";
            }
        } else {
            Logger.info("H5OfflineManager", "don't run offline");
        }
        return "";
    }

    public void unzipResources(final Context context) {
        if (context == null) {
            unzipLatch.countDown();
            return;
        }

        if (!configOk) {
            Logger.warn("H5OfflineManager", "isConfigOK is false from ekyc init config");
            unzipLatch.countDown();
            return;
        }

        if (!unzipped) {
            final CountDownLatch latch = new CountDownLatch(1);
            // The new latch is published before the thread starts, so anyone who reads it
            // afterwards blocks until this extraction ends.
            unzipLatch = latch;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (resourceId != null) {
                        // offline from assets directory
                        localDir = context.getFilesDir().getPath() + "/" + dirName + "/ekyc_web";

                        unzipped = ZipUtil.assetPathUnzip(context, resourceId, localDir);
                        Logger.info("H5OfflineManager", "resourceId have not been set, unzip from "
                                + "assets");
                    } else {
                        // offline from base path
                        localDir = context.getFilesDir().getPath() + basePath;
                        Logger.info("H5OfflineManager", " unzip base path " + localDir);
                        unzipped = ZipUtil.unzip(context, version, localDir);
                        Logger.info("H5OfflineManager", " unzip base path ok? " + unzipped);
                    }
                    latch.countDown();
                }
            }).start();
        }
    }

    public boolean isConfigOk() {
        return configOk;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Finds where the path ends: at the first '?' or '#', whichever comes first, then back past
     * trailing slashes. For "a/b/?q", the '?' at 4 gives 4, and the '/' at 3 lowers it to 3, so
     * the kept suffix is "/?q".
     */
    private static int fileNameEnd(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) end = query;
        if (fragment >= 0 && fragment < end) end = fragment;
        while (end > 0 && url.charAt(end - 1) == '/') end--;
        return end;
    }

    public final String getFileName(String path) {
        final String fileName = Uri.parse(path).getLastPathSegment();
        Logger.info("H5OfflineManager", "fileName");
        return fileName;
    }

    /**
     * Lets the next unzipResources call extract the bundle again.
     */
    public void resetUnzipped() {
        this.unzipped = false;
    }
}
