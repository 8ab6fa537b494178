package app.currency;

import androidx.annotation.Nullable;

import com.dornebex.mark.api_trade.dao.TradePairBeanDao;
import com.dornebex.mark.api_trade.model.TradePairBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class TradePairDbUtil {

    /**
     * Unlike the other helpers, this one has no null check on the database.
     */
    public static Boolean hasTradePair(String from,String to){
        TradePairBeanDao dao =  AppDatabase.getDB().getTradePairBeanDao();
        List<TradePairBean> list =  dao.queryPair(from+to);
        return !list.isEmpty();
    }

    public static void saveTradePairs(@Nullable List<TradePairBean> datas){
        if(datas == null) return;
        TradePairBeanDao dao =  AppDatabase.getDB().getTradePairBeanDao();
        dao.deleteAll();
        dao.insert(datas);
    }

}
