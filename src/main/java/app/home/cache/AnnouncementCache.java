/*
 * Stores announcement rows in the app database through its announcement DAO, keyed by a position
 * string. Reads keep a row only while the current time in milliseconds is at or after its ctime
 * and before its mtime. Saving replaces the whole table, so each save drops stored rows for every
 * position, not only those in the new list.
 */
package app.home.cache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dornebex.mark.api_common.dao.PerPageAnnouncementItemBeanDao;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementCache {

    public static void clearAnnouncements() {
        if (AppDatabase.getDB() == null) {
            return;
        }
        PerPageAnnouncementItemBeanDao beanDao = AppDatabase.getDB().getPerPageAnnouncementItemBeanDao();
        if (beanDao == null) {
            return;
        }
        beanDao.deleteAll();
    }

    /**
     * Returns null when the position is empty, nothing matches, or the first match is outside its
     * window; later matches are not checked. Example: ctime 1000, mtime 2000 and now 2000 gives
     * null, because the end is exclusive.
     */
    public static PerPageAnnouncementItemBean getAnnouncement(String position) {
        if (TextUtils.isEmpty(position)) {
            return null;
        }
        PerPageAnnouncementItemBeanDao beanDao = AppDatabase.getDB().getPerPageAnnouncementItemBeanDao();
        if (beanDao == null) {
            return null;
        }
        List<PerPageAnnouncementItemBean> list = beanDao.queryBuilderByPosition(position);
        if (list == null || list.size() == 0) {
            return null;
        }
        PerPageAnnouncementItemBean bean = list.get(0);
        long ctime = bean.getCtime();
        long mtime = bean.getMtime();
        long currentTime = System.currentTimeMillis();
        if (currentTime < ctime || currentTime >= mtime) {
            return null;
        }
        return bean;
    }

    @Nullable
    public static List<PerPageAnnouncementItemBean> getAnnouncements(String position) {
        if (TextUtils.isEmpty(position)) {
            return null;
        }
        PerPageAnnouncementItemBeanDao beanDao = AppDatabase.getDB().getPerPageAnnouncementItemBeanDao();
        if (beanDao == null) {
            return null;
        }
        List<PerPageAnnouncementItemBean> list = beanDao.queryBuilderByPosition(position);
        if (list == null || list.size() == 0) {
            return null;
        }
        List<PerPageAnnouncementItemBean> available = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PerPageAnnouncementItemBean bean = list.get(i);
            long ctime = bean.getCtime();
            long mtime = bean.getMtime();
            long currentTime = System.currentTimeMillis();
            if (currentTime < ctime || currentTime >= mtime) {
                continue;
            }
            available.add(bean);
        }
        return available;
    }

    public static void saveAnnouncements(List<PerPageAnnouncementItemBean> list) {
        if (list == null) {
            return;
        }
        PerPageAnnouncementItemBeanDao beanDao = AppDatabase.getDB().getPerPageAnnouncementItemBeanDao();
        if (beanDao == null) {
            return;
        }
        // Deleting before inserting makes the table equal to the given list; an empty list clears
        // it.
        beanDao.deleteAll();
        beanDao.insert(list);
    }
}
