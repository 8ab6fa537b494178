/*
 * Empties the app's internal cache directory and, when external storage is mounted, the external
 * one too, deleting each tree depth first.
 */
package app.util.misc;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheCleaner {
    public static void clearAppCache(Context context) {
        deleteFileTree(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFileTree(context.getExternalCacheDir());
        }
    }

    /**
     * Children go first because a directory is deleted only when it is empty. The first failure
     * stops the walk and returns false. A null file, or a directory whose listing is null, counts
     * as success.
     */
    public static boolean deleteFileTree(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            if (children == null) {
                return true;
            }
            for (String child : children) {
                if (!deleteFileTree(new File(file, child))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && !file.isDirectory()) {
            return file.delete();
        } else {
            return true;
        }
    }
}
