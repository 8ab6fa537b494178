/*
 * Keeps withdraw info in the database for at most thirty minutes. saveWithdrawInfo replaces every
 * row with the one bean, and clearWithdrawInfo empties the table. queryWithdrawInfo looks up rows
 * by currency and returns the first match if its occur time is recent. Otherwise it deletes all
 * rows and returns null.
 */
package app.wallet.cache;

import android.text.TextUtils;

import com.dornebex.mark.api_wallet.dao.WithdrawInfoBeanDao;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class WithdrawInfoCache {

    /**
     * save Withdraw info into cache
     */
    public static void saveWithdrawInfo(WithdrawInfoBean resultBean) {
        if (resultBean == null) {
            return;
        }
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return;
        }
        WithdrawInfoBeanDao resultBeanDao = database.getWithdrawInfoBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        // Because of deleteAll, at most one bean is held at a time, whatever its currency.
        resultBeanDao.deleteAll();
        resultBeanDao.insert(resultBean);
    }

    /**
     * clear cached withdraw info
     */
    public static void clearWithdrawInfo() {
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return;
        }
        WithdrawInfoBeanDao resultBeanDao = database.getWithdrawInfoBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        resultBeanDao.deleteAll();
    }


    /**
     * get withdraw info from cache
     *
     * @return withdraw info from cache
     */
    public static WithdrawInfoBean queryWithdrawInfo(String currency) {
        if(TextUtils.isEmpty(currency)){
            return null;
        }
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return null;
        }

        WithdrawInfoBeanDao resultBeanDao = database.getWithdrawInfoBeanDao();
        if (resultBeanDao == null) {
            return null;
        }

        List<WithdrawInfoBean> beanList = resultBeanDao.queryBuilder(currency);
        if (beanList == null || beanList.size() == 0) {
            return null;
        }
        // Only the first matching row is checked for age.
        WithdrawInfoBean withdrawInfoBean = beanList.get(0);

        long currentTime = System.currentTimeMillis();

        long resultTime = withdrawInfoBean.getOccurTime();
        // The limit is 30*60*1000 = 1,800,000 ms. An entry stored ten minutes ago is 600,000 ms
        // old and is returned.
        if (currentTime - resultTime < 30 * 60 * 1000) {
            return withdrawInfoBean;
        } else {
            // An expired entry clears the whole table, not just rows for this currency.
            resultBeanDao.deleteAll();
            return null;
        }
    }

}
