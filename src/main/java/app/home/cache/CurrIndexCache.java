/*
 * Keeps one CurrIndexBean in the database: saving clears the table and inserts the bean, and reads
 * return the first stored row.
 */
package app.home.cache;

import com.dornebex.mark.api_home.dao.CurrIndexBeanDao;
import com.dornebex.mark.api_home.model.CurrIndexBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class CurrIndexCache {

    public static String getEthValue() {
        CurrIndexBean currIndexBean = getCurrIndexBean();
        // Returns an empty string when no bean is cached; otherwise it returns whatever getETH
        // gives.
        return currIndexBean == null ? "" : currIndexBean.getETH();
    }

    public static CurrIndexBean getCurrIndexBean() {
        CurrIndexBeanDao currIndexBeanDao = AppDatabase.getDB().getCurrIndexBeanDao();
        if (currIndexBeanDao == null) {
            return null;
        }
        List<CurrIndexBean> currIndexBeanList = currIndexBeanDao.queryBuilder();
        if (currIndexBeanList == null || currIndexBeanList.size() == 0) {
            return null;
        }
        return currIndexBeanList.get(0);
    }

    public static void saveCurrIndexBean(CurrIndexBean bean) {
        if (bean == null) {
            return;
        }
        CurrIndexBeanDao currIndexBeanDao = AppDatabase.getDB().getCurrIndexBeanDao();
        if (currIndexBeanDao == null) {
            return;
        }
        // Clearing first leaves the new bean as the row that getCurrIndexBean takes as first.
        currIndexBeanDao.deleteAll();
        currIndexBeanDao.insert(bean);
    }
}
