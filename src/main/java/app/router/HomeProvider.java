/*
 * Implements the home module's app hooks at ARouter path /app/HomeIprovider. Most calls are
 * forwarded unchanged to NavigationHelper, ToolsNavigator or AppRouter, so the behaviour lives in
 * those helpers. Only the two activity methods act on the screen directly: they cast the activity
 * to MainActivity or MainLiteActivity, so they must be given one of those. init does nothing and
 * the class keeps no state.
 */
package app.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_home.arouter.HomeAppIprovider;
import com.dornebex.mark.api_home.model.BannerItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.LiteHomeBannerBean;
import com.dornebex.mark.api_trade.BNOrderSide;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.main.MainLiteActivity;

import app.home.navigation.NavigationHelper;
import app.navigation.AppRouter;
import app.tools.ToolsNavigator;

// 主Apk实现api暴露的能力
@Route(path = "/app/HomeIprovider")
public class HomeProvider implements HomeAppIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void showBannerItem(Context context, BannerItemBean bannerItemBean, FragmentManager manager) {
        NavigationHelper.handleBannerItemClick(context, bannerItemBean, manager);
    }

    /**
     * The activity must be a MainActivity or the cast throws ClassCastException. The time is
     * handed to its blockBottom as given.
     */
    @Override
    public void openSettleRecord(Activity activity, long time) {
        ((MainActivity) activity).blockBottom(time);
    }

    @Override
    public void openLiteBanner(Activity activity, LiteHomeBannerBean bannerBean) {
        NavigationHelper.handleBannerClick(activity, bannerBean);
    }

    @Override
    public void handleFunctionIcon(Context context, String token, FunctionIconBean iconBean, FragmentManager manager) {
        NavigationHelper.handleFunctionIconClick(context, token, iconBean, manager);
    }

    @Override
    public void openProductDetail(Context context, String title, int flag, String productKey, int category, String source, Boolean needCheckKyc, FragmentManager manager) {
        NavigationHelper.handleLinkClick(context, title, flag, productKey, category, source, needCheckKyc, manager);
    }

    @Override
    public void openJumpUrl(Context context, String url) {
        ToolsNavigator.openJumpUrl(context, url);
    }

    @Override
    public void openLinkWithTitle(Context context, String title, String url, String linkParams) {
        ToolsNavigator.openLinkWithTitle(context, title, url, linkParams);
    }

    @Override
    public void openNativeLink(Context context, String url) {
        ToolsNavigator.openNativeLink(context, url);
    }

    /**
     * The leverage entry: the main screen's contract trade (channel one, the Binance USDT-margined
     * futures) on the currency's USDT pair.
     */
    @Override
    public void openFuturesTrade(Context context, String currency) {
        // The pair symbol is the currency with USDT appended, so "BTC" gives "BTCUSDT". No case
        // change or empty check is done here.
        AppRouter.openContractTradeChannelOne(BNOrderSide.BUY.getValue(), currency + "USDT");
    }

    @Override
    public int getHeaderHeight(Activity activity) {
        // A MainActivity answers for itself, and any other activity is cast to MainLiteActivity,
        // so passing neither throws ClassCastException. The value returned is the current tab
        // type.
        return activity instanceof MainActivity ? ((MainActivity) activity).getCurrTabType() : ((MainLiteActivity) activity).getCurrTabType();
    }
}
