/*
 * Checks for and replaces stored trade pair rows through the DAO from AppDatabase.getDB().
 */
package app.currency;

import androidx.annotation.Nullable;

import com.dornebex.mark.api_trade.dao.TradePairBeanDao;
import com.dornebex.mark.api_trade.model.TradePairBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class TradePairDbUtil {

    /**
     * Like the other helpers, this one checks the database for null.
     */
    public static Boolean hasTradePair(String from,String to){
        if(AppDatabase.getDB() == null) return false;
        TradePairBeanDao dao =  AppDatabase.getDB().getTradePairBeanDao();
        // The key is from followed by to with no separator, so "ETH" and "BTC" query "ETHBTC".
        List<TradePairBean> list =  dao.queryPair(from+to);
        return !list.isEmpty();
    }

    public static void saveTradePairs(@Nullable List<TradePairBean> datas){
        if(datas == null || AppDatabase.getDB() == null) return;
        TradePairBeanDao dao =  AppDatabase.getDB().getTradePairBeanDao();
        // Clearing before inserting makes the table hold only the given list.
        dao.deleteAll();
        dao.insert(datas);
    }

}
