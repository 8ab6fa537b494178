/*
 * Stores function icon beans in the database and reads them back for an int position through the
 * DAO's queryBuilder. Saving deletes every stored icon before inserting the new list.
 */
package app.home.cache;

import com.dornebex.mark.api_home.dao.FunctionIconBeanDao;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class FunctionIconCache {


    public static List<FunctionIconBean> getFunctionIcons(int position) {
        FunctionIconBeanDao dao = AppDatabase.getDB().getFunctionIconBeanDao();
        // A missing DAO gives null; otherwise the DAO's result is returned unchanged.
        return dao == null ? null : dao.queryBuilder(position);
    }

    public static void saveFunctionIcons(List<FunctionIconBean> icons) {
        if (icons == null) {
            return;
        }
        FunctionIconBeanDao functionIconBeanDao = AppDatabase.getDB().getFunctionIconBeanDao();
        if (functionIconBeanDao == null) {
            return;
        }
        functionIconBeanDao.deleteAll();
        functionIconBeanDao.insert(icons);
    }
}
