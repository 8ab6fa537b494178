/*
 * Central navigation helper: each method builds an ARouter postcard for a fixed path, attaches
 * extras under fixed keys, and then either navigates or casts the result to a service interface.
 * Most trade entries reuse the /app/main route and differ only in the int extras homeTabType,
 * tradeTabType and a channel key, so the pair of tab ints picks the screen. Three providers are
 * looked up lazily and kept in public static fields, while the notice dialog provider is resolved
 * afresh on each call. Short alias methods at the end forward to these lookups or to other
 * helpers.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.dornebex.mark.common.arouter.iprovider.CurIndexIprovider;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common.arouter.iprovider.ProductCategoryIprovider;
import com.dornebex.mark.common.arouter.iprovider.UserInfoIprovider;

import app.core.AppConfigHelper;
import app.core.UserPrefs;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Static entry points that build routes through the router returned by ARouter.getInstance(), with path, extras
 * and optional flags, and navigate. Path strings must match the registered routes exactly.
 */
public class AppRouter {

    /**
     * Cached user provider, filled by the first getUserInfoProvider call; being public it can be
     * replaced from outside, and a null value makes the next getter call resolve the route again.
     */
    public static UserInfoIprovider userInfoProvider;
    /**
     * Cached result of the /app/curindex lookup, filled by getCurIndexProvider.
     */
    public static CurIndexIprovider curIndexProvider;
    /**
     * Cached result of the product category lookup, filled by getProductCategoryProvider.
     */
    public static ProductCategoryIprovider productCategoryProvider;

    public static void openPriledexChat(){
        ARouter.getInstance().build("/app/PriledexChatActivity")
                .navigation();
    }

    public static CurIndexIprovider getCurIndexProvider(){
        // Only the first call goes to the router; if navigation returns null nothing is cached, so
        // the next call tries again.
        if(curIndexProvider == null){
            curIndexProvider = (CurIndexIprovider) ARouter.getInstance()
                    .build("/app/curindex")
                    .navigation();
        }
        return curIndexProvider;
    }

    public static NoticeDialogIprovider getNoticeDialogProvider(){
        // Unlike the other three providers this one is never cached, so every call resolves the
        // route anew.
        return (NoticeDialogIprovider) ARouter.getInstance()
                .build("/app/NoticeDialog")
                .navigation();
    }

    public static ProductCategoryIprovider getProductCategoryProvider(){
        if(productCategoryProvider == null){
            productCategoryProvider = (ProductCategoryIprovider) ARouter.getInstance()
                    .build("/app/producatCategory")
                    .navigation();
        }
        return productCategoryProvider;
    }

    public static UserInfoIprovider getUserInfoProvider(){
        if(userInfoProvider == null){
            userInfoProvider = (UserInfoIprovider) ARouter.getInstance()
                    .build("/model_login/userinfo")
                    .navigation();
        }
        return userInfoProvider;
    }

    public static void openChooseCountry(Activity context, int origin) {
        // origin is sent both as an extra and as the request code, so the result comes back to the
        // given Activity tagged with the same value.
        ARouter.getInstance()
                .build("/app/chooseCountry")
                .withInt("origin", origin)
                .navigation(context, origin);
    }

    public static void openGestureSetting(Activity context) {
        // Request code 0 routes the result back to the given Activity; isFromLaunch is always
        // false from here.
        ARouter.getInstance()
                .build("/model_login/gesturesetting")
                .withBoolean("isFromLaunch", false)
                .navigation(context, 0);
    }

    public static void openLandingPage() {
        // NEW_TASK together with CLEAR_TASK clears the existing task before the landing page
        // starts, so it becomes the only screen in it.
        ARouter.getInstance().build("/app/LandingPageActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void openMainTab(int homeTabType) {
        ARouter.getInstance().build("/app/main")
                .withInt("homeTabType", homeTabType)
                .navigation();
    }

    /**
     * navigateTo travels under the jumpSchema key next to the tab index.
     */
    public static void openMainWithJumpSchema(int navigateTo, int homeTabType) {
        ARouter.getInstance().build("/app/main")
                .withInt("jumpSchema", navigateTo)
                .withInt("homeTabType", homeTabType)
                .navigation();
    }

    /**
     * homeTabType 2 with tradeTabType 2 is the pair the two contract entries share; this one sets
     * contract_channel 1, openContractTradeChannelZero sets 0, and the side goes under side, the
     * instrument under ok_instid.
     */
    public static void openContractTradeChannelOne(String side, String instId) {
        ARouter.getInstance()
                .build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 2)
                .withInt("contract_channel", 1)
                .withString("side", side)
                .withString("ok_instid", instId)
                .navigation();
    }

    /**
     * Spot entries share homeTabType 2 and tradeTabType 1; here spot_channel is 1, the side
     * travels under the type key and the pair under selectedTradePair.
     */
    public static void openSpotTrade(String side, String pair) {
        ARouter.getInstance().build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 1)
                .withInt("spot_channel", 1)
                .withString("type", side)
                .withString("selectedTradePair", pair)
                .navigation();
    }

    public static void openSpotTradeWithOrigin(int origin, String side) {
        // Channel derived from origin: origin 1 gives spot_channel 2, any other value gives 3,
        // e.g. origin 0 gives 3.
        int spot_channel;
        if (origin == 1) {
            spot_channel = 2;
        } else {
            spot_channel = 3;
        }
        ARouter.getInstance()
                .build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 1)
                .withInt("spot_channel", spot_channel)
                .withString("type", side)
                .withInt("origin", origin)
                .navigation();
    }

    public static void openSpotTradeWithOriginAndPair(int origin, String side, String pair) {
        // Same origin-to-channel rule as openSpotTradeWithOrigin; this variant also passes the
        // pair.
        int spot_channel;
        if (origin == 1) {
            spot_channel = 2;
        } else {
            spot_channel = 3;
        }
        ARouter.getInstance()
                .build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 1)
                .withInt("spot_channel", spot_channel)
                .withString("type", side)
                .withInt("origin", origin)
                .withString("selectedTradePair", pair)
                .navigation();
    }

    public static void openContractTradeChannelZero(String side, String instId) {
        ARouter.getInstance()
                .build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 2)
                .withInt("contract_channel", 0)
                .withString("side", side)
                .withString("ok_instid", instId)
                .navigation();
    }

    public static void openSpotTradeWithInstid(String side, String instId) {
        // Unlike the other spot entries, this one first saves the instrument id as the selected
        // spot pair in preferences, then navigates with spot_channel 0.
        UserPrefs.setOkSpotSelectedTradePair(instId);
        ARouter.getInstance().build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 1)
                .withInt("spot_channel", 0)
                .withString("type", side)
                .withString("selectedTradePair", instId)
                .navigation();
    }

    public static void openTradeTab() {
        // tradeTabType 3 with no further extras.
        ARouter.getInstance().build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 3)
                .navigation();
    }

    public static void openConvert(String send, String receive) {
        // tradeTabType 0 carries the two currencies as payCurrency and receiveCurrency.
        ARouter.getInstance().build("/app/main")
                .withInt("homeTabType", 2)
                .withInt("tradeTabType", 0)
                .withString("payCurrency", send)
                .withString("receiveCurrency", receive)
                .navigation();
    }

    public static void openHome() {
        // Home is main tab index 0.
        AppRouter.openMainTab(0);
    }

    public static void openReportContent(String json) {
        // The json argument travels under the url extra key.
        ARouter.getInstance()
                .build("/app/ReportContent")
                .withString("url", json)
                .navigation();
    }

    public static void openTutorialVideo(String url) {
        ARouter.getInstance()
                .build("/app/TutorialVideo")
                .withString("videoUrl", url)
                .navigation();
    }

    /**
     * == 通用web页面 ==
     *
     * @param context  上下文
     * @param url      web地址
     * @param title    标题
     * @param noCache  是否不使用缓存
     * @param header   是否带请求头
     * @param reqCode  为了onActivityResult获取数据
     */
    public static void openWebForResult(Activity context, String url, String title, boolean noCache, boolean header, int reqCode) {
        ARouter.getInstance()
                .build("/app/web")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isNoCacheMode", noCache)
                .withBoolean("isWithHeader", header)
                .navigation(context, reqCode);
    }

    /**
     * == 通用web页面 ==
     *
     * @param url     web地址
     * @param title   标题
     * @param noCache 是否不使用缓存
     * @param header  是否带请求头
     */
    public static void openWeb(String url, String title, boolean noCache, boolean header) {
        ARouter.getInstance()
                .build("/app/web")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isNoCacheMode", noCache)
                .withBoolean("isWithHeader", header)
                .navigation();
    }


    /**
     * == 通用web页面 ==
     *
     * @param url           web地址
     * @param title         标题
     * @param noCache       是否不使用缓存
     * @param header        是否带请求头
     * @param supportshare  是否支持分享
     * @param shareTitle    分享的title
     * @param shareContent  分享的内容
     */
    public static void openWebWithShare(String url, String title,
                                        boolean noCache, boolean header,
                                        boolean supportshare, String shareTitle, String shareContent) {
        // Same extras as openWeb plus the three share extras.
        ARouter.getInstance()
                .build("/app/web")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isNoCacheMode", noCache)
                .withBoolean("isWithHeader", header)
                .withBoolean("isSupportShare", supportshare)
                .withString("shareTitle", shareTitle)
                .withString("shareContent", shareContent)
                .navigation();
    }

    public static void openVipWelcome(String url, String key) {
        // Fixed web flags: empty title, caching allowed, no headers; isToVIPWelcome is set and key
        // is sent under username.
        ARouter.getInstance()
                .build("/app/web")
                .withString("url", url)
                .withString("title", "")
                .withBoolean("isNoCacheMode", false)
                .withBoolean("isWithHeader", false)
                .withBoolean("isToVIPWelcome", true)
                .withString("username", key)
                .navigation();
    }



    public static void openWebRefreshOnResume(String url, String title) {
        // isWithHeader is not put here, so the web screen gets no value for that key from this
        // entry.
        ARouter.getInstance()
                .build("/app/web")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isNoCacheMode", false)
                .withBoolean("isRefreshOnResume", true)
                .navigation();
    }

    public static void openWebWithPath(String path, String title) {
        // The path is joined to the PDF view base URL by plain concatenation, so any slash between
        // them must come from one side or the other.
        String url = AppConfigHelper.pdfViewUrl() + path;
        ARouter.getInstance().build("/app/web")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isNoCacheMode", false)
                .withBoolean("isWithHeader", true)
                .navigation();
    }

    // The forms the invest screens call.
    public static ProductCategoryIprovider getProductCategory() { return getProductCategoryProvider(); }
    public static ProductCategoryIprovider getInstance() { return getProductCategoryProvider(); }
    public static ProductCategoryIprovider getInvestProvider() { return getProductCategoryProvider(); }
    public static ProductCategoryIprovider getVerifyService() { return getProductCategoryProvider(); }
    public static ProductCategoryIprovider getVerifyProvider() { return getProductCategoryProvider(); }
    public static NoticeDialogIprovider getDialogService() { return getNoticeDialogProvider(); }
    public static UserInfoIprovider getUserService() { return getUserInfoProvider(); }
    public static UserInfoIprovider getUserUtils() { return getUserInfoProvider(); }
    // The trader's contract PnL detail page, by its route; the page itself is not part of this build.
    public static void navPersonPnlDetailActivity(String userId) {
        ARouter.getInstance().build("/app/PersonPnlDetailActivity").withString("User_id", userId).navigation();
    }
    public static UserInfoIprovider getUserProvider() { return getUserInfoProvider(); }
    public static void openDualToolCalc(String category) { AppConfigHelper.openDualToolCalc(category); }
    public static void openDualDataBoard() { AppConfigHelper.openDualDataBoard(); }
    /**
     * Web page with caching allowed and request headers on.
     */
    public static void openLink(String url, String title) { openWeb(url, title, false, true); }
}
