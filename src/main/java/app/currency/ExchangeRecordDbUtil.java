/*
 * Reads and replaces the locally stored exchange record rows through the DAO from
 * AppDatabase.getDB(). Each helper first checks that the database handle and the DAO are non-null,
 * and does nothing or returns null when either is missing.
 */
package app.currency;

import com.dornebex.mark.api_trade.dao.ExchangeRecordItemBeanDao;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class ExchangeRecordDbUtil {

    public static void clearExchangeRecords() {
        if (AppDatabase.getDB() == null) return;
        ExchangeRecordItemBeanDao itemBeanDao = AppDatabase.getDB().getExchangeRecordItemBeanDao();
        if (itemBeanDao == null) return;
        itemBeanDao.deleteAll();
    }

    /**
     * deleteAll runs before insert, so the table ends up holding only the given list and an empty
     * list leaves no rows; a null list returns before anything is deleted and keeps the old rows.
     */
    public static void saveExchangeRecords(List<ExchangeRecordItemBean> datas) {
        if (datas == null || AppDatabase.getDB() == null) return;
        ExchangeRecordItemBeanDao itemBeanDao = AppDatabase.getDB().getExchangeRecordItemBeanDao();
        if (itemBeanDao == null) return;
        itemBeanDao.deleteAll();
        itemBeanDao.insert(datas);
    }

    public static List<ExchangeRecordItemBean> queryExchangeRecords() {
        if (AppDatabase.getDB() == null) return null;
        ExchangeRecordItemBeanDao itemBeanDao = AppDatabase.getDB().getExchangeRecordItemBeanDao();
        if (itemBeanDao == null) return null;
        return itemBeanDao.queryBuilder();
    }
}
