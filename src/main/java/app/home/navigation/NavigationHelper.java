/*
 * Turns clicks on home and finance entries (banners, user menu rows, function icons, generic
 * links) into navigation. Each handler first checks a jump type: type 0 opens a web page through
 * WebActivity, usually after rewriting links that carry a query. Other types go to
 * openSettingsPage for home banners and menu rows, or to navigateByCode, the shared switch that
 * maps an integer page code plus an optional string argument to a tab, activity, router call or
 * module. From finance banners and icons, code 33 first passes a verification step through
 * JumpRouter. Unknown codes show an upgrade notice when a FragmentManager is available.
 */
package app.home.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.haibin.calendarview.R;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_home.model.BannerItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.LiteHomeBannerBean;
import com.dornebex.mark.api_trade.BNOrderSide;
import com.dornebex.mark.api_trade.BuyOrSell;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.main.TutorialVideoActivity;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.model_coupons.ui.CouponListActivity;
import com.dornebex.mark.model_home.adapter.FunctionIconsGridAdapter;
import com.dornebex.mark.model_home.model.LiteUserMenuBean;
import com.dornebex.mark.model_home.ui.CalendarActivity;
import com.dornebex.mark.model_home.ui.HotTradeListActivity;
import com.dornebex.mark.model_invest.ui.DualCcyToolsActivity;
import com.dornebex.mark.model_invest.ui.FeaturedProductActivity;
import com.dornebex.mark.model_invest.ui.FundRecordListActivity;
import com.dornebex.mark.model_invest.ui.InvestStatisticsActivity;
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerActivity;
import com.dornebex.mark.model_invest.ui.tuibibao.RollingTradeActivity;
import com.dornebex.mark.model_kyc.ui.KYCActivity;
import com.dornebex.mark.model_me.ui.AccountSecurityActivity;
import com.dornebex.mark.model_me.ui.HelpCenterActivity;
import com.dornebex.mark.model_me.ui.SettingActivity;
import com.dornebex.mark.model_pawn.ui.PawnInvestListActivity;
import com.dornebex.mark.model_pawn.ui.PawnShopCreateActivity;
import com.dornebex.mark.model_trade.persion.ui.TradePersonAnalyseActivity;
import com.dornebex.mark.model_trade.rfq.ui.RFQProductActivity;
import com.dornebex.mark.model_trade.ui.AllPriceAlertActivity;
import com.dornebex.mark.model_trade.ui.DcaHomeActivity;
import com.dornebex.mark.model_trade.ui.TradeActivity;
import com.dornebex.mark.model_trade.ui.TradeSummaryActivity;
import com.dornebex.mark.model_trade.ui.grid.GridCreateActivity;
import com.dornebex.mark.model_trade.ui.grid.GridLeaderboardActivity;
import com.dornebex.mark.model_wallet.ui.WalletSettingActivity;
import com.dornebex.mark.widget.dialog.NoticeDialog;

import java.net.URL;
import java.util.List;

import app.home.api.HomeCallback;
import app.core.UserPrefs;
import check.ParamChecks;
import app.navigation.AppRouter;
import app.invest.nav.callback.BackgroundClickListener;
import app.invest.nav.callback.VerifyListener;
import app.resource.SupportHelper;
import app.tools.ToolsNavigator;

public class NavigationHelper {

    // region 首页使用
    public static RecyclerView createFunctionIconsView(Context context, List<FunctionIconBean> iconList,
                                                       boolean isFinanceMode, HomeCallback callback) {
        // Builds a non-scrolling icon grid for embedding in a scrolling parent. Clicks are
        // forwarded to callback.onFunctionIconLoaded, and a null callback leaves the icons inert.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the rows.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // 10dp converted to pixels for the current density, applied as left and right margins
        // only.
        int dip2px = UnitUtil.dip2px(context, 10.0f);
        layoutParams.setMargins(dip2px, 0, dip2px, 0);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setHasFixedSize(true);

        // Four icons per row, so a list of 9 takes three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);

        FunctionIconsGridAdapter adapter = new FunctionIconsGridAdapter(context, isFinanceMode);
        adapter.setOnIconClickListener(bean -> {
            if (callback != null) {
                callback.onFunctionIconLoaded(bean);
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.refreshData(iconList);
        return recyclerView;
    }

    /**
     * Home banner click. Type 0 opens jump_url with the banner's has_header flag. Any other type
     * is sent to openSettingsPage by jump_position, so only the positions handled there lead
     * anywhere. bannerItem must not be null.
     */
    public static void handleBannerClick(Activity activity, LiteHomeBannerBean bannerItem) {
        // 根据 jump_type 处理：0=外部链接，其他=内部页面
        if (bannerItem.getJump_type() == 0) {
            // 跳转类型0：外部链接跳转
            String url = bannerItem.getJump_url();
            // A null or empty URL ends the click with nothing opened.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // 带查询参数的链接：插入语言路径，并追加设备、渠道与令牌参数
            if (url.contains("?") && url.contains("")) {
                try {
                    URL originalUrl = new URL(url);
                    String query = originalUrl.getQuery();
                    // An empty query, as in a link ending in '?', skips the rewrite and the link
                    // opens as written.
                    if (!TextUtils.isEmpty(query) && query.contains("")) {
                        String baseUrl = originalUrl.getHost();
                        // getHost returns no slash, so '/' is added here to make baseUrl match the
                        // start of the path. If a port follows the host, or there is no path,
                        // replace finds nothing and only the parameters are added.
                        if (!baseUrl.endsWith("/")) {
                            baseUrl += "/";
                        }
                        String langPath = baseUrl + LangUtil.getRequestHeaderLang() + "/";
                        url = url.replace(baseUrl, langPath);
                        url = url + "&device=android&channel=4&jwt-token=" + UserPrefs.getCookie();
                    }
                } catch (Exception e) {
                    // A malformed URL is only logged. The page still opens with the link as far as
                    // it was rewritten before the failure.
                    e.printStackTrace();
                }
            }
            WebActivity.startActivity(activity, url, "",
                    false, bannerItem.getHas_header(), 0);
        } else {
            openSettingsPage(activity, bannerItem.getJump_position());
        }
    }

    /**
     * Same flow as handleBannerClick for user menu rows. It returns silently on a null activity or
     * item and takes the header flag from has_native_header.
     */
    public static void handleUserMenuClick(Activity activity, LiteUserMenuBean menuItem) {
        if (activity == null || menuItem == null) {
            return;
        }

        // 根据 jump_type 处理：0=外部链接，其他=内部页面
        if (menuItem.getJump_type() == 0) {
            // 跳转类型0：外部链接跳转
            String url = menuItem.getJump_url();
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // 带查询参数的链接：插入语言路径，并追加设备、渠道与令牌参数
            if (url.contains("?") && url.contains("")) {
                try {
                    URL originalUrl = new URL(url);
                    String query = originalUrl.getQuery();
                    if (!TextUtils.isEmpty(query) && query.contains("")) {
                        String baseUrl = originalUrl.getHost();
                        if (!baseUrl.endsWith("/")) {
                            baseUrl += "/";
                        }
                        String langPath = baseUrl + LangUtil.getRequestHeaderLang() + "/";
                        url = url.replace(baseUrl, langPath);
                        url = url + "&device=android&channel=4&jwt-token=" + UserPrefs.getCookie();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            WebActivity.startActivity(activity, url, "", false,
                    menuItem.getHas_native_header(), 0);
        } else {
            // 跳转类型1或其他：内部页面跳转，使用 jump_position
            openSettingsPage(activity, menuItem.getJump_position());
        }
    }
    // endregion

    public static void handleJumpType(Context context, FragmentManager fragmentManager, int navType, String navUrl, int navId) {
        // Unlike the click handlers, a type-0 URL is opened as given: no language path, no extra
        // parameters, no header. Any other type reaches navigateByCode with an empty argument. So
        // codes that need one (21, 22) do nothing, and 33 opens the default grid-creation page.
        if (navType == 0) {
            if (TextUtils.isEmpty(navUrl)) {
                return;
            }
            WebActivity.startActivity(context, navUrl, "", false, false, 0);
        } else {
            navigateByCode(context, fragmentManager, navId, "");
        }
    }

    // region 理财使用
    public static void handleBannerItemClick(Context context, BannerItemBean itemBean, FragmentManager fragmentManager) {
        // Finance banner click. A type-0 link is rewritten as above and shows the native header
        // unless the item hides it.
        if (itemBean.getJump_type() == 0) {
            String url = itemBean.getJumpUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // 带查询参数的链接：插入语言路径，并追加设备、渠道与令牌参数
            if (url.contains("?") && url.contains("")) {
                try {
                    URL originalUrl = new URL(url);
                    String query = originalUrl.getQuery();
                    if (!TextUtils.isEmpty(query) && query.contains("")) {
                        String baseUrl = originalUrl.getHost();
                        if (!baseUrl.endsWith("/")) {
                            baseUrl += "/";
                        }
                        String langPath = baseUrl + LangUtil.getRequestHeaderLang() + "/";
                        url = url.replace(baseUrl, langPath);
                        url = url + "&device=android&channel=4&jwt-token=" + UserPrefs.getCookie();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            WebActivity.startActivity(context, url, "", false,
                    !itemBean.isHideNativeHeader(), 0);
        } else {
            // For other jump types, the item's type field is the page code.
            int type = itemBean.getType();
            // Code 33 is gated behind JumpRouter.openVerified with "28", and only onPass
            // continues. The argument is then the jump URL, not the product id, e.g. "BTC-USDT,0"
            // as parsed in navigateByCode case 33.
            if (type == 33) {
                JumpRouter.openVerified(context, "28", fragmentManager, new VerifyListener() {
                    @Override
                    public void onPass() {
                        navigateByCode(context, fragmentManager, type, itemBean.getJumpUrl());
                    }

                    @Override
                    public void onPrepare() {
                        // onPrepare just runs the interface default. onFailed is not overridden,
                        // so its default applies.
                        VerifyListener.super.onPrepare();
                    }
                }, true);
            } else if (type == 47) {
                // Code 47 opens the same product entry as navigateByCode case 47, without going
                // through the switch.
                JumpRouter.openProductEntry(context, null, fragmentManager);
            } else {
                // All remaining codes use product_id as the argument.
                navigateByCode(context, fragmentManager, type, itemBean.getProduct_id());
            }
        }
    }

    public static void handleFunctionIconClick(Context context, String fromFragmentSign, FunctionIconBean iconBean, FragmentManager fragmentManager) {
        Bundle gaBundle = new Bundle();
        gaBundle.putString("icon_name", iconBean.getTitle());
        // The analytics event name depends on the calling screen: home_icon_click or
        // invest_icon_click, carrying title and position. Any other or empty sign sends nothing,
        // and navigation still follows.
        if (!TextUtils.isEmpty(fromFragmentSign)) {
            if (fromFragmentSign.equals("HomeFragment")) {
                GATrackEventUtil.INSTANCE.start()
                        .addParam("name", iconBean.getTitle())
                        .addParam("position", iconBean.getPosition())
                        .sendEvent("home_icon_click");
            } else if (fromFragmentSign.equals("InvestFragment")) {
                GATrackEventUtil.INSTANCE.start()
                        .addParam("name", iconBean.getTitle())
                        .addParam("position", iconBean.getPosition())
                        .sendEvent("invest_icon_click");
            }
        }
        // Type 0 opens the icon URL, rewritten as in handleBannerClick, with the icon title as
        // page title and the native header unless hidden.
        if (iconBean.getJump_type() == 0) {
            // External
            String url = iconBean.getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // 带查询参数的链接：插入语言路径，并追加设备、渠道与令牌参数
            if (url.contains("?") && url.contains("")) {
                try {
                    URL originalUrl = new URL(url);
                    String query = originalUrl.getQuery();
                    if (!TextUtils.isEmpty(query) && query.contains("")) {
                        String baseUrl = originalUrl.getHost();
                        if (!baseUrl.endsWith("/")) {
                            baseUrl += "/";
                        }
                        String langPath = baseUrl + LangUtil.getRequestHeaderLang() + "/";
                        url = url.replace(baseUrl, langPath);
                        url = url + "&device=android&channel=4&jwt-token=" + UserPrefs.getCookie();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            WebActivity.startActivity(context, url, iconBean.getTitle(), false,
                    !iconBean.isHideNativeHeader(), 0);
        } else {
            // Local
            int type = iconBean.getType();
            // Code 33 waits for verification as in handleBannerItemClick, using the icon URL as
            // the argument. The failure and prepare callbacks are empty, so a failed check simply
            // ends the click.
            if (type == 33) {
                JumpRouter.openVerified(context, "28", fragmentManager, new VerifyListener() {
                    @Override
                    public void onPass() {
                        navigateByCode(context, fragmentManager, type, iconBean.getUrl());
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }

                    @Override
                    public void onPrepare() {
                    }
                }, true);
            } else {
                // Every other code, including 47, goes through navigateByCode with product_id.
                navigateByCode(context, fragmentManager, type, iconBean.getProduct_id());
            }
        }
    }

    /**
     * Central page-code switch used by every handler here. productId is a free-form argument whose
     * meaning depends on the code: a product id, a tutorial reference, a pair like "A-B", or
     * "coin,flag" for 33. Codes not listed, such as 1, 23, 30 or 54, fall to default.
     */
    public static void navigateByCode(Context context, FragmentManager fragmentManager, int code, String productId) {
        switch (code) {
            // Codes 2 to 4 switch the tab in place when already inside MainActivity. From any
            // other context they start MainActivity with tab index 1, 2 or 3 respectively.
            case 2: // 国际化：2-finance 理财
                if (context instanceof MainActivity) {
                    ((MainActivity) context).toFinance("");
                } else {
                    MainActivity.startActivity(context, 1);
                }
                break;
            case 3: // 国际化：3-swap 兑币
                if (context instanceof MainActivity) {
                    ((MainActivity) context).toSwap();
                } else {
                    MainActivity.startActivity(context, 2);
                }
                break;
            case 4: // 国际化：4-mark钱包
                if (context instanceof MainActivity) {
                    ((MainActivity) context).toWallet();
                } else {
                    MainActivity.startActivity(context, 3);
                }
                break;
            case 5: // 国际化：5-资产概览
                InvestStatisticsActivity.startActivity(context);
                break;
            // Codes 11 to 17, 20, 24, 25, 36 and 37 only forward a module key to
            // JumpRouter.openModule. The keys are not in code order: 16 sends "7" and 17 sends
            // "6".
            case 11:
                JumpRouter.openModule(context, "1");
                break;

            case 12:
                JumpRouter.openModule(context, "2");
                break;

            case 13:
                JumpRouter.openModule(context, "3");
                break;

            case 14:
                JumpRouter.openModule(context, "4");
                break;

            case 15:
                JumpRouter.openModule(context, "5");
                break;

            case 16:
                JumpRouter.openModule(context, "7");
                break;

            case 17:
                JumpRouter.openModule(context, "6");
                break;

            case 18: // 顶级工具详情
                ToolsNavigator.openTools(context, "");
                break;
            case 19:  // 顶级工具
                ToolsNavigator.openToolsList(context, "");
                break;
            case 20:
                JumpRouter.openModule(context, "9");
                break;

            case 21: // 精选产品
                // 21 and 22 need a non-empty argument; otherwise the method returns without
                // opening anything.
                if (TextUtils.isEmpty(productId)) {
                    return;
                }
                FeaturedProductActivity.startActivity(context, productId, "");
                break;
            case 22: // 内部产品页跳转动作
                if (TextUtils.isEmpty(productId)) {
                    return;
                }
                JumpRouter.openPage(context, productId);
                break;

            case 24:
                JumpRouter.openModule(context, "18");
                break;
            case 25:
                JumpRouter.openModule(context, "20");
                break;
            case 26: // OTC RFQ
                context.startActivity(new Intent(context, RFQProductActivity.class));
                break;
            case 27: // 交易策略_定投
                DcaHomeActivity.Companion.startActivity(context);
                break;
            case 28: // 交易日历
                context.startActivity(new Intent(context, CalendarActivity.class));
                break;
            case 29: // 教程
                // The argument comes from handleLinkClick's link URL when reached through it, and
                // may be empty from other callers.
                TutorialVideoActivity.startActivity(context, productId);
                break;
            case 31: // 推比保
                // 31 and 32 open the same rolling-trade page, with 0 or 1 as its start argument.
                RollingTradeActivity.startActivity(context, Integer.valueOf(0));
                break;

            case 32: // 推比保
                RollingTradeActivity.startActivity(context, Integer.valueOf(1));
                break;
            case 33//交易策略

                    :
                if (TextUtils.isEmpty(productId)) {
                    GridCreateActivity.startActivity(context, true);
                    return;
                }
                // Argument format is "coin,flag": hyphens are removed from the coin, and flag "0"
                // hides the coin choice. Example: "BTC-USDT,0" gives coin "BTCUSDT" and showCoin
                // false. "BTC-USDT" alone keeps showCoin true. An empty argument opened the
                // generic create page above.
                String[] split = productId.split(",");
                // 是否从币对跳转
                boolean showCoin = true;
                String coin = "";
                if (split.length > 0) {
                    coin = split[0];
                    if (!TextUtils.isEmpty(coin)) {
                        coin = coin.replaceAll("-", "");
                    }
                }
                if (split.length > 1) {
                    showCoin = !split[1].equals("0");
                }
                GridCreateActivity.startActivity(context, coin, showCoin);
                break;
            case 34: // 小额PAWN贷
                PawnShopCreateActivity.Companion.startActivity(context);
                break;
            case 35:
                PawnInvestListActivity.startActivity(context, "", "");
                break;
            case 36:
                JumpRouter.openModule(context, "35");
                break;
            case 37:
                JumpRouter.openModule(context, "36");
                break;
            case 38: // Trade总结
                // 38 opens only from an Activity context; any other context is ignored.
                if (context instanceof Activity) {
                    TradeSummaryActivity.startActivity((Activity) context);
                }
                break;
            case 39: // 双币赢
                DualCcyTriggerActivity.startActivity(context, "1");
                break;
            case 40: // 双币赢工具页
                if (TextUtils.isEmpty(productId)) {
                    productId = "";
                }
                // 40, 41, 45 and 48 cast context to Activity without a check, so they must be
                // reached with an Activity or the cast throws. For 40, a null argument is turned
                // into an empty one first.
                DualCcyToolsActivity.startActivity((Activity) context, productId);
                break;
            case 41: // 所有价格提醒页面
                AllPriceAlertActivity.startActivity((Activity) context);
                break;
            case 42: // 币币兑换
                // "A-B" opens the convert screen with A and B. Without a hyphen the argument is
                // emptied, and its split yields a single element, so both sides are empty. "A-"
                // also yields one element because split drops trailing empty strings.
                if (TextUtils.isEmpty(productId) || !productId.contains("-")) {
                    productId = "";
                }
                String[] convertIds = productId.split("-");
                if (convertIds.length > 1) {
                    AppRouter.openConvert(convertIds[0], convertIds[1]);
                } else {
                    AppRouter.openConvert("", "");
                }
                break;
            case 43: // 选中交易对后买入
                // Same "A-B" parsing. Only when both halves are non-empty is the concatenated pair
                // stored as the selected trade pair, e.g. "ETH-USDT" stores "ETHUSDT". Otherwise
                // the stored pair is left as it was, and the buy side of spot trade opens with
                // origin 0 either way.
                if (TextUtils.isEmpty(productId) || !productId.contains("-")) {
                    productId = "";
                }
                String[] coins = productId.split("-");
                if (coins.length > 1 && !TextUtils.isEmpty(coins[0]) && !TextUtils.isEmpty(coins[1])) {
                    String ccy = coins[0];
                    String base = coins[1];
                    UserPrefs.setSelectedTradePair(ccy + base);
                }
                AppRouter.openSpotTradeWithOrigin(0, BuyOrSell.BUY.getValue());
                break;
            case 44: // KYC认证
                KYCActivity.startActivity(context);
                break;
            case 45: // 网格排行榜
                GridLeaderboardActivity.startActivityFromTools((Activity) context);
                break;
            case 46: // 热门交易
                HotTradeListActivity.startActivity(context, 0, "");
                break;
            case 47: // 产品入口
                JumpRouter.openProductEntry(context, null, fragmentManager);
                break;
            case 48: // 交易页
                TradeActivity.startActivity((Activity) context, "", "");
                break;
            case 49: // 钱包设置
                WalletSettingActivity.Companion.startActivity(context, productId);
                break;
            case 50:
                // Same buy-side spot trade as 43, but with origin 1 and no pair selection.
                AppRouter.openSpotTradeWithOrigin(1, BuyOrSell.BUY.getValue());
                break;
            case 51:  // 合约
                AppRouter.openContractTradeChannelOne(BNOrderSide.BUY.getValue(), "");
                break;
            case 52:
                JumpRouter.openPersonal(context, fragmentManager);
                break;
            case 53: // 资金操作记录
                FundRecordListActivity.startActivity(context);
                break;
            case 55: // 购买选中币
                AppRouter.openSpotTradeWithInstid("buy", "");
                break;
            case 56: // 我要买入
                AppRouter.openSpotTrade(BNOrderSide.BUY.getValue(), "");
                break;
            case 57://交易用户分析
                // Opens user analysis when either sub-account manager holds a linked account whose
                // user id is not "0". && binds tighter than ||, so each null check pairs with its
                // own id test. With neither account linked, the trade tab opens instead.
                BNAccountBean.Link okAccBean = TradeARouterCommon.INSTANCE.getOKSubAccountManager().getOkAccountBean();
                BNAccountBean.Link bnAccBean = TradeARouterCommon.INSTANCE.getBNSubAccountManager().getBNAccountBean();
                if (bnAccBean != null && !"0".equals(bnAccBean.getUser_id()) || okAccBean != null && !"0".equals(okAccBean.getUser_id())) {
                    TradePersonAnalyseActivity.Companion.startActivity(context, 0);
                } else {
                    AppRouter.openTradeTab();
                }
                break;
            default:
                // Unsupported codes: without a FragmentManager nothing happens. With one, a notice
                // dialog offers cancel, which only dismisses, or upgrade, which opens
                // SettingActivity and then dismisses.
                if (fragmentManager == null) {
                    return;
                }
                NoticeDialog dialog = NoticeDialog.newInstance(1);
                dialog.setListener(new BackgroundClickListener() {
                    @Override
                    public void onNoBgBtClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onWithBgClick() {
                        SettingActivity.startActivity(context,0);
                        dialog.dismiss();
                    }
                });
                // Title, message and button labels are read through Applanga from the calendar
                // library's R class.
                dialog.showDialog(fragmentManager,
                        Applanga.d(context.getResources(), R.string.notice),
                        Applanga.d(context.getResources(), R.string.curr_version_not_support_describe),
                        Applanga.d(context.getResources(), R.string.cancel),
                        Applanga.d(context.getResources(), R.string.to_upgrade));
                break;
        }
    }

    /**
     * 跳转处理
     *
     * @param context  上下文
     * @param title    网页标题
     * @param jumpType =0，打开 linkUrl 网页;<br/>
     *                 =2，打开 record 对应的客服文章;<br/>
     *                 其他，按 code 跳转系统内页面
     * @param linkUrl  URL链接
     * @param code     页面唯一码
     * @param record   文章ID或页面参数
     */
    public static void handleLinkClick(Context context, String title, int jumpType, String linkUrl,
                                       int code, String record, Boolean hasHeader, FragmentManager fragmentManager) {
        // Type 0 rewrites and opens linkUrl as in handleBannerClick, using the given title and
        // header flag.
        if (jumpType == 0) {
            if (TextUtils.isEmpty(linkUrl)) {
                return;
            }
            // 带查询参数的链接：插入语言路径，并追加设备、渠道与令牌参数
            if (linkUrl.contains("?") && linkUrl.contains("")) {
                try {
                    URL originalUrl = new URL(linkUrl);
                    String query = originalUrl.getQuery();
                    if (!TextUtils.isEmpty(query) && query.contains("")) {
                        String baseUrl = originalUrl.getHost();
                        if (!baseUrl.endsWith("/")) {
                            baseUrl += "/";
                        }
                        String langPath = baseUrl + LangUtil.getRequestHeaderLang() + "/";
                        linkUrl = linkUrl.replace(baseUrl, langPath);
                        linkUrl = linkUrl + "&device=android&channel=4&jwt-token=" + UserPrefs.getCookie();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            WebActivity.startActivity(context, linkUrl, title, false, hasHeader, 0);
        } else if (jumpType == 2) {
            // Type 2 treats record as an article id for the support helper.
            SupportHelper.openArticle(context, record);
        } else {
            // For every other code record is the argument. E.g. code 33 with linkUrl "BTC-USDT,0"
            // reaches the grid parser in navigateByCode with that pair and flag.
            if (code == 29 || code == 33) {// 教程与交易策略页使用链接作为参数
                navigateByCode(context, fragmentManager, code, linkUrl);
            } else {
                navigateByCode(context, fragmentManager, code, record);
            }
        }
    }
    // endregion

    public static void openSettingsPage(Activity activity, int jumpPosition) {
        // Handle special modules
        switch (jumpPosition) {
            // Only 101, 102, 103, 105, 106 and 107 open something. 104 and every other position
            // fall to default and are ignored, so a banner or menu row with such a position does
            // nothing.
            case 101:
                AccountSecurityActivity.startActivity(activity);
                ParamChecks.checkNotEmpty("");
                break;
            case 102:
                KYCActivity.startActivity(activity);
                ParamChecks.checkNotEmpty("");
                break;
            case 103:
                CouponListActivity.startActivity(activity);
                ParamChecks.checkNotEmpty("");
                break;
            case 105:
                HelpCenterActivity.startActivity(activity);
                ParamChecks.checkNotEmpty("");
                break;
            case 106:
                SupportHelper.openChat(activity);
                ParamChecks.checkNotEmpty("");
                break;
            case 107:
                InvestStatisticsActivity.startActivity(activity);
                break;
            default:
                break;
        }
    }
}
