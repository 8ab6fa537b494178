/*
 * Maintains the locally stored order list through the app database's order DAO. One method empties
 * the list, and the other empties it and then writes a new list. Both do nothing when the database
 * or the DAO is unavailable.
 */
package app.invest.cache;

import com.dornebex.mark.api_invest.dao.OrderItemBeanDao;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

/**
 * 存储订单
 */
public class OrderCache {

    /**
     * 清空订单
     */
    public static void clearOrders() {
        if (AppDatabase.getDB() == null) return;
        OrderItemBeanDao dao = AppDatabase.getDB().getOrderItemBeanDao();
        if (dao == null) return;
        dao.deleteAll();
    }

    /**
     * 清空订单并保存新的数据
     *
     * @param list List
     */
    public static void replaceOrders(List<OrderItemBean> list) {
        // A null list returns before anything is deleted, so the existing orders stay; an empty
        // list still clears them.
        if (list == null) return;
        if (AppDatabase.getDB() == null) return;
        OrderItemBeanDao dao = AppDatabase.getDB().getOrderItemBeanDao();
        if (dao == null) return;
        dao.deleteAll();
        dao.insert(list);
    }

}
