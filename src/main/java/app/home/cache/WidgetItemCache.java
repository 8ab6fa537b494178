/*
 * Caches widget items in the database, saving by replacing every row and reading back the first
 * item stored for an int position. Each method returns null or does nothing when the database or
 * its DAO is not available.
 */
package app.home.cache;

import com.dornebex.mark.api_home.dao.WidgetItemBeanDao;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class WidgetItemCache {


    public static WidgetItemBean getWidgetItem(int position) {
        if (AppDatabase.getDB() == null) {
            return null;
        }
        WidgetItemBeanDao widgetItemBeanDao = AppDatabase.getDB().getWidgetItemBeanDao();
        if (widgetItemBeanDao == null) {
            return null;
        }
        // Only the first match is returned; any further rows for the same position are ignored.
        List<WidgetItemBean> list = widgetItemBeanDao.queryBuilderByPosition(position);
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public static void saveWidgetItems(List<WidgetItemBean> list) {
        if (list == null) {
            return;
        }
        if (AppDatabase.getDB() == null) {
            return;
        }
        WidgetItemBeanDao widgetItemBeanDao = AppDatabase.getDB().getWidgetItemBeanDao();
        if (widgetItemBeanDao == null) {
            return;
        }
        widgetItemBeanDao.deleteAll();
        widgetItemBeanDao.insert(list);
    }

}
