/*
 * Stores and looks up grid pair rows through the DAO from AppDatabase.getDB(). saveGridPairs swaps
 * out the whole table, queryAllGridPairs reads it back, and queryHomeGridPairs filters and orders
 * that read. The two find methods use the DAO's symbol query and keep its first result. Each
 * method returns null or does nothing when the database handle or the DAO is null.
 */
package app.currency;

import android.text.TextUtils;

import com.dornebex.mark.api_trade.dao.GridPairBeanDao;
import com.dornebex.mark.api_trade.model.GridPairBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.decimal.DecimalUtils;

public class GridPairDbUtil {

    /**
     * Clearing before inserting means the table holds only the last list saved; a null list
     * returns before the delete.
     */
    public static void saveGridPairs(List<GridPairBean> datas) {
        if (datas == null || AppDatabase.getDB() == null) return;
        GridPairBeanDao itemBeanDao = AppDatabase.getDB().getGridPairBeanDao();
        if (itemBeanDao == null) return;
        itemBeanDao.deleteAll();
        itemBeanDao.insert(datas);
    }

    public static List<GridPairBean> queryAllGridPairs() {
        if (AppDatabase.getDB() == null) return null;
        GridPairBeanDao itemBeanDao = AppDatabase.getDB().getGridPairBeanDao();
        if (itemBeanDao == null) return null;
        return itemBeanDao.queryBuilder();
    }

    /**
     * Returns null when the table is unreadable or empty, but an empty list when no row passes the
     * filter. Rows are kept when home_order compares above "0" and are sorted ascending by its
     * integer value, so orders "3", "1" and "0" give the "1" row, then the "3" row.
     */
    public static List<GridPairBean> queryHomeGridPairs() {
        List<GridPairBean> datas = queryAllGridPairs();
        if (datas == null || datas.size() == 0) return null;
        List<GridPairBean> allHomeDatas = new ArrayList<>();
        for (GridPairBean gridPairBean : datas) {
            if (DecimalUtils.compare(gridPairBean.getHome_order(), "0") > 0) {
                allHomeDatas.add(gridPairBean);
            }
        }

        Collections.sort(allHomeDatas, (o1, o2) -> {
            int h1 = Integer.parseInt(o1.getHome_order());
            int h2 = Integer.parseInt(o2.getHome_order());
            return Integer.compare(h1, h2);
        });

        return allHomeDatas;
    }

    public static GridPairBean findGridPairBySymbol(String symbol) {
        if (TextUtils.isEmpty(symbol)) return null;
        if (AppDatabase.getDB() == null) return null;
        GridPairBeanDao itemBeanDao = AppDatabase.getDB().getGridPairBeanDao();
        if (itemBeanDao == null) return null;
        List<GridPairBean> datas = itemBeanDao.queryBuilderBySymbol(symbol);
        if (datas == null || datas.size() == 0) return null;
        return datas.get(0);
    }

    public static GridPairBean findGridPairByPair(String baseCurrency, String quoteCurrency) {
        if (TextUtils.isEmpty(baseCurrency)) return null;
        if (AppDatabase.getDB() == null) return null;
        GridPairBeanDao itemBeanDao = AppDatabase.getDB().getGridPairBeanDao();
        if (itemBeanDao == null) return null;
        // The symbol is the plain concatenation of the two codes, so "BTC" and "USDT" look up
        // "BTCUSDT".
        List<GridPairBean> datas = itemBeanDao.queryBuilderBySymbol(baseCurrency + quoteCurrency);
        if (datas == null || datas.size() == 0) return null;
        return datas.get(0);
    }
}
