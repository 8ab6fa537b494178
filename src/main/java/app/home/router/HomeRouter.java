package app.home.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mark.api_home.arouter.HomeAppIprovider;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.arouter.TradePairIprovider;

/**
 * Looks up the home provider through ARouter by its path.
 */
public class HomeRouter {

    public static HomeAppIprovider getHomeProvider(){
        // The cast fails with ClassCastException if the path resolves to another type, and
        // navigation may return null when nothing is registered.
        return (HomeAppIprovider) ARouter.getInstance().build("/app/HomeIprovider").navigation();
    }

    /**
     * Same lookup as getHomeProvider.
     */
    public static HomeAppIprovider fetchHomeProvider(){
        return (HomeAppIprovider) ARouter.getInstance().build("/app/HomeIprovider").navigation();
    }

    /**
     * The trade module's provider (its pairs, and the deposit and withdrawal pages the home tab
     * opens).
     */
    public static TradePairIprovider fetchTradeProvider(){
        return TradeARouterCommon.INSTANCE.getTradePairDao();
    }




}
