/*
 * Stores, clears and filters cached fund-flow records through the database's fund-flow DAO.
 * saveFundFlows replaces the whole table, and clearFundFlows empties it. queryFundFlows picks a
 * DAO query from the types string: no type, a single type, or exactly two comma-separated types.
 * The query returns an empty list rather than null when the database or DAO is missing.
 */
package app.wallet.cache;

import android.text.TextUtils;

import com.dornebex.mark.api_wallet.dao.FundFlowItemBeanDao;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class FundFlowCache {
    /**
     * clear cached FundFlow
     */
    public static void clearFundFlows() {
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return;
        }
        FundFlowItemBeanDao resultBeanDao = database.getFundFlowItemBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        resultBeanDao.deleteAll();
    }

    /**
     * get FundFlow info from cache
     *
     * @return FundFlow from cache
     */
    public static List<FundFlowItemBean> queryFundFlows(String types, String currency) {
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return new ArrayList<>();
        }

        FundFlowItemBeanDao resultBeanDao = database.getFundFlowItemBeanDao();
        if (resultBeanDao == null) {
            return new ArrayList<>();
        }

        if (TextUtils.isEmpty(types)) {
            // A null or empty types string filters by currency alone.
            return resultBeanDao.queryBuilder(currency);
        } else {
            if (!types.contains(",")) {
                return resultBeanDao.queryBuilder(currency, types);
            } else {
                // Java's split drops trailing empty parts, so "1," gives one element and falls to
                // the empty result below.
                String[] typeList  = types.split(",");
                // For example, "1,2" gives two parts and uses the two-option query, while "1,2,3"
                // gives three and returns an empty list.
                if(typeList.length == 2){
                    return resultBeanDao.queryBuilderByoptions(currency, typeList[0], typeList[1]);
                }else{
                    return new ArrayList<>();
                }
            }

        }
    }

    /**
     * store FundFlow in cache
     *
     * @param items FundFlow
     */
    public static void saveFundFlows(List<FundFlowItemBean> items) {
        if (items == null) {
            return;
        }

        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return;
        }

        FundFlowItemBeanDao resultBeanDao = database.getFundFlowItemBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        // The table is wiped before insert, so only the latest batch is kept.
        resultBeanDao.deleteAll();
        resultBeanDao.insert(items);
    }

}
