/*
 * Reads and replaces the locally stored asset rows through the app database's asset DAO.
 * queryAssets hands back the DAO's rows, or null when the database or DAO is unavailable.
 * getCurrencyChooseList turns those rows into currency pick entries. saveAssets and saveAssetBeans
 * both delete every row and then insert, so each save replaces the stored set rather than merging
 * into it.
 */
package app.wallet.cache;

import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.api_wallet.dao.AssetsItemBeanDao;
import com.dornebex.mark.api_wallet.model.AssetsItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import wallet.cache.CurrencyTokenCache;

public class AssetsCache {
    /**
     * get assets from cache
     */
    public static List<AssetsItemBean> queryAssets() {
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return null;
        }

        AssetsItemBeanDao resultBeanDao = database.getAssetsItemBeanDao();
        if (resultBeanDao == null) {
            return null;
        }

        return resultBeanDao.queryBuilder();
    }

    public static List<CurrencyChooseBean> getCurrencyChooseList() {
        List<AssetsItemBean> list = queryAssets();
        if (list == null) {
            // A missing database or DAO becomes an empty list here, so callers of the choose list
            // never get null.
            return new ArrayList<>();
        }
        List<CurrencyChooseBean> chooseList = new ArrayList<>();
        for (AssetsItemBean bean : list) {
            // One entry per cached row, duplicates kept, pairing the raw currency with the display
            // name from CurrencyTokenCache.
            chooseList.add(new CurrencyChooseBean(bean.getCurrency(), CurrencyTokenCache.getInstance().getShowName(bean.getCurrency())));
        }
        return chooseList;
    }

    /**
     * store assets in cache
     */
    public static void saveAssets(List<AssetsItemBean> items) {
        // A null list leaves the stored rows untouched, while an empty list clears them.
        if (items == null) {
            return;
        }
        AppDatabase database = AppDatabase.getDB();
        // Like queryAssets, this path checks the database for null before the DAO is read.
        if (database == null) {
            return;
        }
        AssetsItemBeanDao resultBeanDao = database.getAssetsItemBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        // Deleting before inserting makes this a full replacement of the table.
        resultBeanDao.deleteAll();
        resultBeanDao.insert(items);
    }

    public static void saveAssetBeans(List<AssetBean> assetBeans) {
        if (assetBeans == null) {
            return;
        }
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return;
        }
        // Only the currency is copied into each new row; its other fields keep the defaults of a
        // fresh AssetsItemBean.
        List<AssetsItemBean> items = new ArrayList<>();
        for (AssetBean bean:assetBeans) {
            AssetsItemBean assetsItemBean = new AssetsItemBean();
            assetsItemBean.setCurrency(bean.getCurrency());
            items.add(assetsItemBean);
        }

        AssetsItemBeanDao resultBeanDao = database.getAssetsItemBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        resultBeanDao.deleteAll();
        resultBeanDao.insert(items);
    }
}
