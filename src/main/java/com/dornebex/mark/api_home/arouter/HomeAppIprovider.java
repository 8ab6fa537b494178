package com.dornebex.mark.api_home.arouter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_home.model.BannerItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.LiteHomeBannerBean;

/**
 * Contract the home module exposes through ARouter so other modules can open home pages and
 * banners without depending on its implementation classes.
 */
public interface HomeAppIprovider extends IProvider {

    /**
     * isH5 is a boxed Boolean, so callers may pass null and implementations must handle that case
     * instead of unboxing it directly.
     */
    void openProductDetail(Context context, String productId, int productType, String title, int type, String fromPage,
                           Boolean isH5, FragmentManager fm);

    void openLinkWithTitle(Context context, String link, String title, String fromPage);

    void openNativeLink(Context context, String link);

    void showBannerItem(Context context, BannerItemBean itemBean, FragmentManager fm);

    void openJumpUrl(Context context, String url);

    int getHeaderHeight(Activity activity);

    void openLiteBanner(Activity activity, LiteHomeBannerBean bannerBean);

    void openSettleRecord(Activity activity, long ts);

    void handleFunctionIcon(Context context, String title, FunctionIconBean iconBean, FragmentManager fm);

    // The forms the lite home calls, for the methods above.
    default void openBannerDetail(Activity activity, LiteHomeBannerBean bannerBean) { openLiteBanner(activity, bannerBean); }
    default void openModuleDetail(Context context, BannerItemBean itemBean, FragmentManager fm) { showBannerItem(context, itemBean, fm); }
    // The forms the pro home tab calls; getHeaderHeight answers the main screen's current tab.
    default void openBanner(Context context, BannerItemBean itemBean, FragmentManager fm) { showBannerItem(context, itemBean, fm); }
    default void openFunction(Context context, String title, FunctionIconBean iconBean, FragmentManager fm) { handleFunctionIcon(context, title, iconBean, fm); }
    default int getCurrentTab(Activity activity) { return getHeaderHeight(activity); }
    // Opens the futures trade on the given currency (the trade tab's leverage icon calls it).
    void openFuturesTrade(Context context, String currency);
}
