package app.me;

import com.dornebex.mark.api_me.dao.MessageItemBeanDao;
import com.dornebex.mark.api_me.model.MessageItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

/** Caches message items in the local database. */
public class MessageCache {

    /** Returns cached message items, or null if the database is unavailable. */
    public static List<MessageItemBean> queryMessages() {
        if (AppDatabase.getDB() == null) {
            return null;
        }
        MessageItemBeanDao dao = AppDatabase.getDB().getMessageItemBeanDao();
        return dao == null ? null : dao.queryBuilder();
    }

    /** Clears the cache and stores the given message items. */
    public static void replaceMessages(List<MessageItemBean> items) {
        if (items == null || AppDatabase.getDB() == null) {
            return;
        }
        MessageItemBeanDao dao = AppDatabase.getDB().getMessageItemBeanDao();
        if (dao == null) {
            return;
        }
        dao.deleteAll();
        dao.insert(items);
    }
}
