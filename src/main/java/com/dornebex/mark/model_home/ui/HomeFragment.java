/*
 * Builds the home screen and keeps it in step with the presenter. showModuleItems turns a
 * server-ordered module list into views stacked in moduleContainer. HomePresenter then fills those
 * views through the HomeView callbacks with banners, icons, products, reports and hot-trade lists.
 * The views are kept in fields so later callbacks can reach them, and a callback that arrives
 * before its module exists simply returns. The hot-currency tabs share one adapter: picking a tab
 * swaps its list in, and subscribing its live tickers drops the other tabs' subscriptions. Actions
 * gated on login store their target in the presenter, start login with a request code, and resume
 * in onActivityResult; calendar reminders wait on a runtime permission the same way.
 */
package com.dornebex.mark.model_home.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.frame.AppConstant;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.DateUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_home.model.BannerItemBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_im.arouter.ImArouterCommon;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_kyc.listener.OperationListener;
import com.dornebex.mark.api_me.model.MessageItemBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.common_base.dialog.DepositSafeDialog;
import com.dornebex.mark.common_base.dialog.ImageNoticeDialog;
import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_home.Common15LeftDecoration;
import com.dornebex.mark.model_home.HomeModuleManagerUtil;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.adapter.BannerAdapter;
import com.dornebex.mark.model_home.adapter.HomeAccumulatorAdapter;
import com.dornebex.mark.model_home.adapter.HomeDualCcyTop24Adapter;
import com.dornebex.mark.model_home.adapter.HomeFeaturedAdapter;
import com.dornebex.mark.model_home.adapter.HomeFlexiSavingAdapter;
import com.dornebex.mark.model_home.adapter.HomeFundNewAdapter;
import com.dornebex.mark.model_home.adapter.HomeHotTradeAdapter;
import com.dornebex.mark.model_home.adapter.HomeIconsPagerAdapter;
import com.dornebex.mark.model_home.adapter.HomeMarketDataAdapter;
import com.dornebex.mark.model_home.adapter.HomeReportAdapter;
import com.dornebex.mark.model_home.adapter.HomeSharkAdapter;
import com.dornebex.mark.model_home.adapter.HomeSharkTabAdapter;
import com.dornebex.mark.model_home.adapter.HomeStructureInvestmentAdapter;
import com.dornebex.mark.model_home.adapter.RecommendedProductDualCcyAdapter;
import com.dornebex.mark.model_home.adapter.ResearchReportAdapter;
import com.dornebex.mark.model_home.model.BannerPositionBean;
import com.dornebex.mark.model_home.model.CalendarItemDataBean;
import com.dornebex.mark.model_home.model.DualTop24Bean;
import com.dornebex.mark.model_home.model.FeaturedModuleContainer;
import com.dornebex.mark.model_home.model.Financial;
import com.dornebex.mark.model_home.model.HomeDualProductDataBean;
import com.dornebex.mark.model_home.model.HomeFlexiSavingBean;
import com.dornebex.mark.model_home.model.HomeLoanModuleData;
import com.dornebex.mark.model_home.model.HomeModuleItemBean;
import com.dornebex.mark.model_home.model.HomeReportDataBean;
import com.dornebex.mark.model_home.model.HotTradeBean;
import com.dornebex.mark.model_home.model.ModuleViewItemBean;
import com.dornebex.mark.model_home.model.ResearchReportItemBean;
import com.dornebex.mark.model_im.bean.NotificationDTOBean;
import com.dornebex.mark.model_im.service.NotificationManager;
import com.dornebex.mark.model_im.widget.ImageBadgeViewLayout;
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity;
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil;
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil;
import com.dornebex.mark.model_ws.ui.IndexView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.marquee.SimpleMarqueeView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import lib.calendar.provider.event.CalendarEventInfo;
import lib.calendar.provider.event.CalendarProviderHelper;
import app.mark.common.config.product.HomeIconsHelper;
import app.mark.common.config.product.LoanProductConfig;
import app.prefs.MarkDataStore;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.home.presenter2.HomePresenter;
import home.view.HomeView;
import app.mark.common.referral.dialog.ReferralDialogHelper;
import app.home.router.HomeRouter;
import app.core.AppConfigHelper;
import app.core.RxEventBus;
import app.core.UserPrefs;
import app.resource.LoginUtil;
import app.resource.ResourceUtil;
import app.resource.SupportHelper;
import app.resource.UrlBuilder;
import app.resource.ViewUtil;
import app.ui.widget.WidgetActionListener;
import app.navigation.AppRouter;
import check.ParamChecks;
import app.dorbebex.widget.DorbeBexWidget;
import app.ui.widget.marquee.MarqueeAdapter;
import app.ui.widget.marquee.TextMarqueeAdapter;
import app.market.ws.IndexSubscribeUtil;

public class HomeFragment extends BaseFragment implements HomeView {
    /**
     * Permission request code used when a shark product's reminder needs calendar access. The
     * structured-investment reminder uses the literal 1 instead. onRequestPermissionsResult
     * ignores the code and decides by which pending item is set.
     */
    private static final int REQUEST_PERMISSON = 2;
    /**
     * Request codes for toLoginResult. onActivityResult switches on them together with the
     * literals 3011, 3025, 3026 and 3050, so every value must stay distinct; duplicate case labels
     * would not compile.
     */
    private static final int DEPOSIST_SAFE_NOTICE = 3004;
    private static final int TO_LOGIN_BANNER_CODE = 3013;
    private static final int TO_LOGIN_FUNCTION_CODE = 3014;
    private static final int WIDGET_NOTICE = 3015;
    private static final int TO_LOGIN_DUAL_STATICS = 3027;
    private static final int TO_LOGIN_PENDING_URL = 3028;
    private static final int TO_LOGIN_FUND_PRODUCT = 3029;

    /**
     * Shown by setHeaderVisible(true) and hidden again when the reload text is tapped, which also
     * forces a refreshing getData.
     */
    public LinearLayout no_network_layout;
    public ConstraintLayout flexiSavingLayout;
    public ConstraintLayout flexiSavingReturnLayout;
    public TextView accumulatedReturnText;
    public HomeFlexiSavingAdapter flexiSavingAdapter;
    public ImageView logoTextImage;
    public ImageBadgeViewLayout messageBadgeView;
    public View calendarBuyCryptoView;
    public HomePresenter presenter;
    /**
     * Not-logged-in flag captured in initData. onStart compares it with the current state so user
     * info and the calendar list reload only after the login state has actually changed.
     */
    public Boolean loginState;
    public DorbeBexWidget widgetPresenter;
    /**
     * Created once in initView and reused across rebuilds. It hands out a ModuleViewItemBean per
     * module code for the fund, accumulator and loan modules, and later pushes data into those
     * views.
     */
    public HomeModuleManagerUtil moduleManager;
    public LinearLayout reportRecommendLayout;
    public HomeReportAdapter reportRecommendAdapter;
    public LinearLayout marketDataLayout;
    public HomeMarketDataAdapter marketDataAdapter;
    /**
     * Turns true the first time showCalendarItem runs and never goes back. Until then, module code
     * "7" in showModuleItems adds only the safe module, not the buy-crypto/calendar block.
     */
    public boolean calendarEnabled;
    /**
     * Latest item from showCalendarItem. When it is non-null the block is built from
     * layout_home_buy_crypto; when it is null, from layout_home_buy_crypto2, which becomes the
     * wire-transfer view.
     */
    public CalendarItemDataBean calendarItem;
    public IndexView indexView;
    public PerPageAnnouncementView announcementView;
    /**
     * Structured-investment item waiting for the calendar permission result. While it is set, both
     * reminder paths refuse new subscriptions with a toast. onRequestPermissionsResult clears it
     * whatever the outcome.
     */
    public CalendarItemDataBean pendingCalendarItem;
    /**
     * Vertical container that receives every module view in server order. showModuleItems empties
     * it first, and several methods later find modules in it by tag.
     */
    public LinearLayout moduleContainer;
    public TextView okSpotTab;
    public RelativeLayout bannerLayout;
    public TextView bnSpotTab;
    public ViewPager2 bannerPager;
    public TextView bnTab;
    public RelativeLayout iconsLayout;
    public TextView okTab;
    public ConstraintLayout announcementLayout;
    public TextView hotTab;
    public SimpleMarqueeView<String> announcementMarquee;
    public TextView newTab;
    public LinearLayout aboutUsLayout;
    public RecyclerView hotTradeRecycler;
    public ConstraintLayout dualRecommendLayout;
    /**
     * Per-tab data for the hot-currency module, written by the showHotTradesFor* callbacks. A null
     * or empty list hides its tab, and clicking that tab then does nothing.
     */
    public List<HotTradeBean> hotTradeList;
    public ViewPager2 dualTop24Pager;
    public List<HotTradeBean> newTradeList;
    /**
     * Drives the rotation of dualTop24Pager. showDualTop24 replaces it on each call, and onDetach
     * cancels it.
     */
    public CountDownTimer countDownTimer;
    public List<HotTradeBean> bnSpotList;
    public RecommendedProductDualCcyAdapter recommendedProductAdapter;
    public List<HotTradeBean> binanceList;
    public LinearLayout researchReportLayout;
    public List<HotTradeBean> okSpotList;
    public ResearchReportAdapter researchAdapter;
    public List<HotTradeBean> okList;
    public RelativeLayout freeTrialLayout;
    /**
     * Shark product waiting for the calendar permission. It is cleared together with
     * pendingCalendarItem once the permission result arrives.
     */
    public FeaturedProductBean pendingSharkProduct;
    public ImageView freeTrialImage;
    /**
     * Name of the chosen shark tab. It survives showFeaturedProducts calls, so a refresh reselects
     * the same tab when the new tab list still contains it.
     */
    public String selectedSharkTab;
    public LinearLayout sharkLayout;
    /**
     * Products keyed by shark tab name. A tab with no entry gives the adapter a null list.
     */
    public Map<String, ArrayList<FeaturedProductBean>> sharkProductMap;
    public RecyclerView sharkRecycler;
    public RecyclerView sharkTabRecycler;
    public HomeSharkAdapter sharkAdapter;
    public HomeSharkTabAdapter sharkTabAdapter;
    public HomeStructureInvestmentAdapter structureInvestmentAdapter;
    public HomeHotTradeAdapter hotTradeAdapter;
    /**
     * The view whose visibility updateBuyCryptoVisible and the fiat-not-supported dialog control.
     * It is either the wire_cl child of the calendar block or the whole buy_crypto2 layout.
     */
    public View wireTransferView;
    /**
     * Called by DorbeBexWidget when it shows a widget. Each showing rebinds the scroll listener
     * and replaces the drag image's click handler, so a click always carries the widget and index
     * currently on screen.
     */
    public final WidgetActionListener widgetClickListener = new WidgetActionListener() {
        @Override
        public void onWidgetShown(WidgetItemBean widget, int curIndex) {
            widgetPresenter.bindScrollListener(widget, curIndex);
            widgetPresenter.dragImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onWidgetClick(widget, curIndex, v);
                }
            });
        }

        // A widget that needs login, while isUserRequest() is false, starts login with
        // WIDGET_NOTICE; onActivityResult then passes presenter.getWidget() to handleClick. Any
        // other widget click is tracked with its name and position, then handled at once.
        private void onWidgetClick(WidgetItemBean widget, int curIndex, View v) {
            if (widget.getLogin() && !isUserRequest()) {
                toLoginResult(WIDGET_NOTICE);
            } else {
                GATrackEventUtil.INSTANCE.start().addParam("name", widget.getName()).addParam("position", curIndex).sendEvent("widget_click");

                widgetPresenter.handleClick(widget);
            }
        }
    };
    /**
     * Latest unread count from the IM provider's watcher. updateMessageBadge shows the badge when
     * this is above zero or when the last notification is unread.
     */
    public int unreadCount = 0;
    public NotificationDTOBean notificationBean = null;
    // -1: modules not laid out yet; 999: laid out without a buy-crypto module
    public int calendarInsertIndex = -1;

    /**
     * Click on an image-entry module (code "33"). With no more-URL it opens LeadTradeOrderActivity
     * with an empty argument; otherwise it opens the URL in a web page, using the module's header
     * flag.
     */
    private void onFundModuleMore(HomeModuleItemBean moduleItem, View v) {
        GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "FundModule", moduleItem.getName(), 0, moduleItem.getId(), moduleItem.getName());
        if (TextUtils.isEmpty(moduleItem.getMore_url())) {
            LeadTradeOrderActivity.startActivity(mActivity, "");
        } else {
            AppRouter.openWeb(moduleItem.getMore_url(), "", false, moduleItem.isHas_header());
        }
    }

    /**
     * Unit-returning bridge so the Kotlin-style dismiss listener in checkDepositSafe can start the
     * bank-transfer purchase. invokeStartBankTransferAlt, invokeBuyCrypto and invokeBuyCryptoAlt
     * are the same bridge for the other three dialog paths.
     */
    public Unit invokeStartBankTransfer() {
        startBankTransferPurchase();
        return null;
    }

    /**
     * Opens the full hot-trade list at the index of the selected tab. The mapping is okSpotTab 0,
     * bnSpotTab 2, bnTab 3, okTab 1, hotTab 4, and anything else 5, which covers newTab. The
     * module desc is passed along as the title. Login is only demanded when the module is flagged
     * need_login.
     */
    private void onHotTradeMore(HomeModuleItemBean view, View v) {
        if (isDoubleClick(v)) {
            return;
        }
        if (view.isNeed_login() && LoginUtil.needLogin()) {
            toLoginResult(0);
        } else if (okSpotTab.isSelected()) {
            HotTradeListActivity.startActivity(mActivity, 0, view.getDesc());
        } else if (bnSpotTab.isSelected()) {
            HotTradeListActivity.startActivity(mActivity, 2, view.getDesc());
        } else if (bnTab.isSelected()) {
            HotTradeListActivity.startActivity(mActivity, 3, view.getDesc());
        } else if (okTab.isSelected()) {
            HotTradeListActivity.startActivity(mActivity, 1, view.getDesc());
        } else if (hotTab.isSelected()) {
            HotTradeListActivity.startActivity(mActivity, 4, view.getDesc());
        } else {
            HotTradeListActivity.startActivity(mActivity, 5, view.getDesc());
        }
    }

    public Unit invokeBuyCrypto() {
        toBuyCrypto();
        return null;
    }

    /**
     * All six tab handlers follow one pattern. They drop double clicks, then lock on the fragment,
     * the same monitor the synchronized showHotTradesFor* callbacks use, so a list cannot be
     * replaced halfway through a switch. They do nothing if the tab's list is empty, select only
     * this tab, swap the shared adapter's data, and subscribe the new symbols.
     */
    private void onOkSpotTab(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        synchronized (this) {
            if (okSpotList == null || okSpotList.isEmpty()) {
                return;
            }
            okSpotTab.setSelected(true);
            bnSpotTab.setSelected(false);
            bnTab.setSelected(false);
            okTab.setSelected(false);
            hotTab.setSelected(false);
            newTab.setSelected(false);
            hotTradeAdapter.setData(okSpotList);
            hotTradeAdapter.notifyDataSetChanged();
            // Passing true also unsubscribes the other tabs' tickers and resets the index
            // subscriptions, so only this tab's prices stream.
            subscribeOkSpotTickers(true);
        }
    }

    public Unit invokeBuyCryptoAlt() {
        toBuyCrypto();
        return null;
    }

    private void onBnSpotTab(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        synchronized (this) {
            if (bnSpotList == null || bnSpotList.isEmpty()) {
                return;
            }
            okSpotTab.setSelected(false);
            bnSpotTab.setSelected(true);
            bnTab.setSelected(false);
            okTab.setSelected(false);
            hotTab.setSelected(false);
            newTab.setSelected(false);
            hotTradeAdapter.setData(bnSpotList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeBnSpotTickers(true);
        }
    }

    /**
     * Status-change callback handed to each HomeAccumulatorAdapter; it reloads the loan module
     * with the refresh flag off.
     */
    private void refreshLoanModule() {
        presenter.loadLoanModule(false);
    }

    private void onBnTab(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        synchronized (this) {
            if (binanceList == null || binanceList.isEmpty()) {
                return;
            }
            okSpotTab.setSelected(false);
            bnTab.setSelected(true);
            bnSpotTab.setSelected(false);
            okTab.setSelected(false);
            hotTab.setSelected(false);
            newTab.setSelected(false);
            hotTradeAdapter.setData(binanceList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeBinanceTickers(true);
        }
    }

    /**
     * Every banner click is tracked, with its rank, before the login check. A login-only banner,
     * while isUserRequest() is false, is parked in the presenter; after login, onActivityResult
     * passes presenter.getBanner() to openBannerJump.
     */
    private void onBannerClick(BannerItemBean bannerItemBean, int position) {
        GATrackEventUtil.INSTANCE.start()
                .addParam("version_type", "")
                .addParam("page_name", "Home")
                .addParam("banner_id", bannerItemBean.getId())
                .addParam("banner_name", bannerItemBean.getName())
                .addParam("banner_rank", position)
                .sendEvent("banner_click");
        if (bannerItemBean.isLogin() && !isUserRequest()) {
            presenter.setBanner(bannerItemBean);
            toLoginResult(TO_LOGIN_BANNER_CODE);
        } else {
            openBannerJump(bannerItemBean);
        }
    }

    private void onOkTab(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        synchronized (this) {
            if (okList == null || okList.isEmpty()) {
                return;
            }
            okSpotTab.setSelected(false);
            bnSpotTab.setSelected(false);
            bnTab.setSelected(false);
            okTab.setSelected(true);
            hotTab.setSelected(false);
            newTab.setSelected(false);
            hotTradeAdapter.setData(okList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeOkTickers(true);
        }
    }

    /**
     * ViewUtil.isFastClick guards against repeated taps. The click opens CalendarActivity and is
     * tracked as a BuyCrypto click at position 1.
     */
    private void onCalendarClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(mActivity, CalendarActivity.class);
        startActivity(intent);
        GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "BuyCrypto", "", 1, "NULL", "NULL");
    }

    private void onHotTab(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        synchronized (this) {
            if (hotTradeList == null || hotTradeList.isEmpty()) {
                return;
            }
            okSpotTab.setSelected(false);
            bnSpotTab.setSelected(false);
            bnTab.setSelected(false);
            okTab.setSelected(false);
            hotTab.setSelected(true);
            newTab.setSelected(false);
            hotTradeAdapter.setData(hotTradeList);
            hotTradeAdapter.notifyDataSetChanged();
            // The hot and new tabs stream through index subscriptions built from AppConstant
            // lists, not the per-exchange ticker subscriptions the other tabs use.
            subscribeHotTrade("subscribe");
        }
    }

    /**
     * Appends "&uid=" plus the user id to the report URL, which only forms a valid query when the
     * URL already has one. For example "…?id=5" becomes "…?id=5&uid=42". Returns null as the Unit
     * result the adapter's lambda expects.
     */
    public Unit onReportClick(HomeReportDataBean.HomeReportBean bean) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWeb(bean.getJump_url() + "&uid=" + AppRouter.getUserInfoProvider().getUserId(), "", false, false);
        }
        return null;
    }

    private void onNewTab(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        synchronized (this) {
            if (newTradeList == null || newTradeList.isEmpty()) {
                return;
            }
            okSpotTab.setSelected(false);
            bnSpotTab.setSelected(false);
            bnTab.setSelected(false);
            okTab.setSelected(false);
            hotTab.setSelected(false);
            newTab.setSelected(true);
            hotTradeAdapter.setData(newTradeList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeNewTrade("subscribe");
        }
    }

    /**
     * position comes from the marquee built over the same list in showMessages. An out-of-range
     * position or a null item is ignored; otherwise the item's jump URL opens under the localized
     * announcement title.
     */
    private void onMessageItemClick(List<MessageItemBean> list, RegularTextView view, String s, int position) {
        if (position < list.size()) {
            MessageItemBean bean = list.get(position);
            if (bean == null) {
                return;
            }
            AppRouter.openWeb(bean.getJump_url(), Applanga.d(getResources(), R.string.announcement), true, true);
        }
    }

    /**
     * Routes by the item's type string. For "bn-spot" the symbol goes to the spot K-line as is.
     * For "ok-spot" the slash is removed first, so "BTC/USDT" becomes "BTCUSDT". Types that match
     * none of the string checks open the convert screen with the pair's base currency. A null item
     * at the position is ignored.
     */
    public Unit onHotTradeItemClick(Integer position) {
        if (ViewUtil.isFastClick()) {
            return null;
        }
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            HotTradeBean bean = hotTradeAdapter.getItem(position);
            if (bean != null) {
                if ("bn-spot".equals(bean.getType())) {
                    TradeARouterCommon.INSTANCE.toBnSpotKlineActivity(bean.getSymbol());
                } else if ("".equals(bean.getType())) {
                    TradeARouterCommon.INSTANCE.toBnKlineActivity(bean.getSymbol());
                } else if ("ok-spot".equals(bean.getType())) {
                    TradeARouterCommon.INSTANCE.toOkKlineActivity(bean.getSymbol().replace("/", ""), true);
                } else if ("".equals(bean.getType())) {
                    TradeARouterCommon.INSTANCE.toOkKlineActivity(bean.getSymbol(), false);
                } else {
                    AppRouter.openConvert("", bean.getBase());
                }
            }
        }
        return null;
    }

    public Unit onMarketDataClick(HomeReportDataBean.HomeReportBean bean) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWeb(bean.getJump_url() + "&uid=" + AppRouter.getUserInfoProvider().getUserId(), "", false, false);
        }
        return null;
    }

    /**
     * Moves the tab highlight and records the tab in selectedSharkTab so the next
     * showFeaturedProducts can restore it. It then swaps in that tab's product list from
     * sharkProductMap.
     */
    public Unit onSharkTabClick(List<String> list, Integer position) {
        sharkTabAdapter.updateIndex(position);
        String tab = selectedSharkTab = list.get(position);
        sharkAdapter.setList(sharkProductMap.get(tab));
        sharkAdapter.notifyDataSetChanged();
        return null;
    }

    private void onMarketDataMore(HomeModuleItemBean item, View v) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWeb(item.getMore_url(), "", false, false);
        }
    }

    /**
     * Status-change callback for the shark adapter built in showFeaturedProducts. It runs a
     * non-refreshing getData, which isCanRequestGetData may skip.
     */
    private void onSharkStatusChanged() {
        getData(false);
    }

    private void onResearchReportMore(String url, View v) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWeb(url, "", false, true);
        }
    }

    /**
     * Subscribes the product with the presenter first. It then writes a calendar event when
     * WRITE_CALENDAR is already granted, or asks for permission and leaves the product pending. A
     * structured-investment reminder still awaiting its result blocks this path with a toast.
     */
    private void onSubscribeClick(FeaturedProductBean bean) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
            return;
        }
        if (pendingCalendarItem != null) {
            ToastUtil.showToast("waiting permission");
            return;
        }

        pendingSharkProduct = bean;
        presenter.subscribeSharkProduct(bean);

        // With permission already granted, the event is written immediately and the pending slot
        // cleared. Otherwise the slot stays filled until onRequestPermissionsResult consumes it.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            addCalendarEvent(pendingSharkProduct);
            pendingSharkProduct = null;
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, REQUEST_PERMISSON);
        }
    }

    private void onResearchReportClick(ResearchReportItemBean item1) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWebWithShare(item1.getUrl(), Applanga.d(this, R.string.research_report), false, true, true, item1.getTitle(), item1.getUrl());
        }
    }

    private void onReportRecommendMore(HomeModuleItemBean item, View v) {
        if (LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWeb(item.getMore_url(), "", false, false);
        }
    }

    /**
     * Shows the deposit-safe dialog from the safe tip banner; fast repeat taps are dropped.
     */
    private void onDepositSafeClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        new DepositSafeDialog().show(getChildFragmentManager());
    }

    private void refreshSharkData() {
        getData(false);
    }

    private void onStructureMoreClick(HomeModuleItemBean item, View view) {
        if (item.isNeed_login() && LoginUtil.needLogin()) {
            toLoginResult(0);
        } else {
            AppRouter.openWeb(item.getMore_url(), "", false, false);
        }
    }

    /**
     * The double-click guard checks freeTrialImage rather than the clicked view. Any accepted tap
     * just starts login with code 0.
     */
    private void onFreeTrialClick(View v) {
        if (isDoubleClick(freeTrialImage)) {
            return;
        }
        toLoginResult(0);
    }

    /**
     * Gate order for a wire transfer: when isUserRequest() is false, it goes straight to login.
     * Otherwise, KYC level below 2 shows the KYC dialog. With fiat available, it continues through
     * checkDepositSafe; without fiat, it shows the fiat-not-supported dialog.
     */
    private void onWireTransferClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }

        if (isUserRequest()) {
            if (UserPrefs.getUserKycLevel() < 2) {
                showKycDialog();
                return;
            }

            if (presenter.isFiatAvailable()) {
                checkDepositSafe();
            } else {
                showFiatNotSupportDialog();
            }
        } else {
            toLoginResult(0);
        }
    }

    /**
     * Persists the closed flag, which updateFreeTrialVisibility reads on every getData, and hides
     * the banner immediately.
     */
    private void onCloseFreeTrial(View view) {
        MarkDataStore.setHomeFreeTrialClosed();
        freeTrialLayout.setVisibility(View.GONE);
    }

    /**
     * Same gates as onWireTransferClick, but the path ends in checkBuyCryptoSafe and the purchase
     * screen with type 0 instead of 1.
     */
    private void onBuyCryptoClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (isUserRequest()) {
            if (UserPrefs.getUserKycLevel() < 2) {
                showKycDialog();
                return;
            }
            if (presenter.isFiatAvailable()) {
                checkBuyCryptoSafe();
            } else {
                showFiatNotSupportDialog();
            }
        } else {
            toLoginResult(0);
        }
    }

    /**
     * Tracks the click with the module's name and id, then opens it through toCommonDetail, which
     * may defer the click behind login.
     */
    private void onCommonModuleClick(HomeModuleItemBean item, View v) {
        GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "CommonModule", item.getName(), 0, item.getId(), item.getName());
        toCommonDetail(item);
    }

    private void onSmartToolsClick(View v) {
        AppRouter.getProductCategoryProvider().openDualSmartTools(mActivity, "");
    }

    private void refreshFromSwipe() {
        getData(true);
    }

    private void onSeeMoreClick(View v) {
        openAboutUs();
    }

    /**
     * Opens the loan product list for product type "23" when isUserRequest() is true; otherwise
     * starts login with code 0.
     */
    private void onFlexiSavingAllClick(View v) {
        if (isUserRequest()) {
            AppRouter.getProductCategoryProvider().openLoanProductList(mActivity, "23");
        } else {
            toLoginResult(0);
        }
    }

    /**
     * Hides the offline notice before reloading; setHeaderVisible shows it again if the presenter
     * reports the failure once more.
     */
    private void onNoNetworkReload(View v) {
        no_network_layout.setVisibility(View.GONE);
        getData(true);
    }

    /**
     * Every item opens the module's more-URL, not a per-item URL, and an empty URL makes the tap a
     * no-op. When isUserRequest() is false, the URL is parked in the presenter and openPendingUrl
     * sends the user to login first.
     */
    private void onFlexiSavingItemClick(HomeModuleItemBean item, BaseQuickAdapter adapter, View view, int position) {
        String moreUrl = item.getMore_url();
        if (TextUtils.isEmpty(moreUrl)) {
            return;
        }
        if (isUserRequest()) {
            AppRouter.openWeb(moreUrl, "", false, false);
        } else {
            presenter.setSelectedTab(moreUrl);
            openPendingUrl();
        }
    }

    public Unit invokeStartBankTransferAlt() {
        startBankTransferPurchase();
        return null;
    }

    /**
     * Decides what to open after loadReferralInfo, which openFunctionIcon starts for icon type 54.
     * If the bean can apply, or its audit status is anything other than -1, 0 or 1, the icon's URL
     * opens; status 2, for example, opens it. Status 1 shows the under-review dialog, and -1 or 0
     * show the audit-status dialog.
     */
    @Override
    public void showReferralInfo(ReferralInfoBean bean) {
        if (bean.getCan_apply()) {
            AppRouter.openWeb(presenter.getFunctionIcon().getUrl(), "", false, false);
        } else {
            int auditStatus = bean.getAudit_status();
            if (auditStatus != -1 && auditStatus != 0) {
                if (auditStatus != 1) {
                    AppRouter.openWeb(presenter.getFunctionIcon().getUrl(), "", false, false);
                } else {
                    ReferralDialogHelper.showUnderReview();
                }
            } else {
                ReferralDialogHelper.showAuditStatus(bean.getAudit_status());
            }
        }
    }

    /**
     * Stores okList and shows or hides okTab. When the list is empty, selection moves to the first
     * visible tab. If okTab is still selected afterwards, the adapter is rebound and its tickers
     * subscribed. Before addHotCurrencyModule runs, the adapter is null and the data is dropped.
     */
    @Override
    public synchronized void showHotTradesForTab(List<HotTradeBean> data) {
        if (hotTradeAdapter == null) {
            return;
        }
        okList = data;
        if (okList != null && !okList.isEmpty()) {
            okTab.setVisibility(View.VISIBLE);
        } else {
            okTab.setVisibility(View.GONE);
            selectFirstAvailableTab();
        }
        if (okTab.isSelected()) {
            hotTradeAdapter.setData(okList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeOkTickers(true);
        }
    }

    /**
     * Stores the new product map and stops the old shark adapter's timers before it is replaced.
     * When there are tabs and the shark module exists, it rebuilds both adapters and reselects the
     * remembered tab. An empty or null tab list hides the module.
     */
    @Override
    public void showFeaturedProducts(List<String> list, Map<String, ArrayList<FeaturedProductBean>> productMap) {
        if (!isAdded()) {
            return;
        }
        sharkProductMap = productMap;
        if (sharkAdapter != null) {
            sharkAdapter.clearTimer();
        }
        if (list != null && !list.isEmpty()) {
            if (sharkLayout != null) {
                int index = 0;
                // For tabs [A, B, C] with B remembered, the loop yields index 1. If the remembered
                // tab is D, which is gone, selection falls back to A at index 0.
                if (!TextUtils.isEmpty(selectedSharkTab) && list.contains(selectedSharkTab)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (selectedSharkTab.equals(list.get(i))) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    selectedSharkTab = list.get(0);
                }
                sharkLayout.setVisibility(View.VISIBLE);
                // Both adapters are rebuilt on each call. The new shark adapter also gets the
                // subscribe listener, which the one created in addSharkModule lacks.
                HomeSharkTabAdapter tabAdapter = sharkTabAdapter = new HomeSharkTabAdapter(list);
                sharkTabRecycler.setAdapter(tabAdapter);
                sharkTabAdapter.updateIndex(index);
                sharkTabAdapter.setOnItemClickListener(position -> onSharkTabClick(list, position));
                (sharkAdapter = new HomeSharkAdapter(() -> onSharkStatusChanged())).setSubcribeListener(bean -> onSubscribeClick(bean));
                sharkRecycler.setAdapter(sharkAdapter);
                sharkAdapter.setList(sharkProductMap.get(selectedSharkTab));
            }
        } else {
            if (sharkLayout != null) {
                sharkLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same flow as showHotTradesForTab for binanceList and bnTab: hide the tab and pick another
     * when the list is empty, and rebind and subscribe when bnTab stays selected.
     */
    @Override
    public synchronized void showHotTradesForSection(List<HotTradeBean> data) {
        if (hotTradeAdapter == null) {
            return;
        }
        binanceList = data;
        if (binanceList != null && !binanceList.isEmpty()) {
            bnTab.setVisibility(View.VISIBLE);
        } else {
            bnTab.setVisibility(View.GONE);
            selectFirstAvailableTab();
        }
        if (bnTab.isSelected()) {
            hotTradeAdapter.setData(binanceList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeBinanceTickers(true);
        }
    }

    /**
     * Finds the featured module by the id it was registered under in addFeaturedModule. Unknown
     * ids, containers without a view, and empty ids are ignored. An empty list hides the module;
     * otherwise the list is pushed into its adapter.
     */
    @Override
    public void showFeaturedModules(String moduleId, List<FeaturedModuleItemBean> list) {
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        FeaturedModuleContainer moduleContainer = presenter.getFeaturedContainer(moduleId);
        if (moduleContainer == null || moduleContainer.view == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            moduleContainer.view.setVisibility(View.GONE);
        } else {
            if (moduleContainer.featuredAdapter != null) {
                moduleContainer.view.setVisibility(View.VISIBLE);
                moduleContainer.featuredAdapter.refreshData(list);
            }
        }
    }

    /**
     * Fills the report-recommend module created by addReportRecommendModule; an empty list hides
     * it. The item listener is set again on every call, with the same handler.
     */
    @Override
    public void showReports(List<HomeReportDataBean.HomeReportBean> data) {
        if (!isAdded() || reportRecommendAdapter == null || reportRecommendLayout == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            reportRecommendLayout.setVisibility(View.GONE);
        } else {
            reportRecommendLayout.setVisibility(View.VISIBLE);
            reportRecommendAdapter.setList(data);
            reportRecommendAdapter.setOnItemListener(bean -> onReportClick(bean));
        }
    }

    /**
     * Despite the name, this only toggles the no-network layout, and only while the fragment is
     * added.
     */
    @Override
    public void setHeaderVisible(boolean show) {
        if (isAdded()) {
            if (no_network_layout != null) {
                no_network_layout.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Builds the accumulator module only when loan product "25" is open. Its views are registered
     * with moduleManager under the module code, so onRefreshComplete can later fill them through
     * updateAccumulatorData.
     */
    public final void addAccumulatorModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        if (!LoanProductConfig.getInstance().isProductOpened("25")) {
            return;
        }

        // Inflated with a null root, so the XML root's layout params are discarded; the container
        // applies its default params on addView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_accumulator, null);
        ModuleViewItemBean viewModuleBean = moduleManager.getNewModuleView(item.getCode());
        viewModuleBean.setLayoutModule((ConstraintLayout) view.findViewById(R.id.layoutAccumulator));

        viewModuleBean.setTvName((MediumTextView) view.findViewById(R.id.tvName));
        viewModuleBean.setTvAll((MediumTextView) view.findViewById(R.id.tvAll));

        viewModuleBean.setViewPager((ViewPager2) view.findViewById(R.id.accumulatorViewpager));
        viewModuleBean.setIndicator((DotsIndicator) view.findViewById(R.id.accumulatorIndicator));
        moduleManager.updateModule(item, viewModuleBean);
        moduleContainer.addView(view);
    }

    /**
     * Inflates the banner and announcement block and keeps its parts in fields. showBanners and
     * showMessages fill them and return early while these fields are still null.
     */
    public final void addBannerModule() {
        if (!isAdded() || moduleContainer == null) {
            return;
        }
        View bannerModuleView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_banner, null);
        if (bannerModuleView == null) {
            return;
        }
        bannerLayout = bannerModuleView.findViewById(R.id.rl_home_banner);
        bannerPager = bannerModuleView.findViewById(R.id.viewpager_home_banner);
        announcementLayout = bannerModuleView.findViewById(R.id.ll_home_announcement);
        announcementMarquee = (SimpleMarqueeView) bannerModuleView.findViewById(R.id.tv_home_announcement);
        moduleContainer.addView(bannerModuleView);
    }

    /**
     * Finds the wire-transfer parts inside calendarBuyCryptoView, so it must run after that view
     * is inflated. When a wire_cl child exists it becomes wireTransferView and is shown. Both
     * purchase texts then get their click handlers.
     */
    public final void addWireTransferViews() {
        if (!isAdded() || moduleContainer == null) {
            return;
        }

        View wireView = calendarBuyCryptoView.findViewById(R.id.wire_cl);
        if (wireView != null) {
            wireTransferView = wireView;
            wireView.setVisibility(View.VISIBLE);
        }

        TextView wireTransferText = calendarBuyCryptoView.findViewById(R.id.layout_wire_transfer);
        TextView creditBuyText = calendarBuyCryptoView.findViewById(R.id.layout_credit_buy_crypto);
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        wireTransferText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fontSize13));
        creditBuyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fontSize13));

        wireTransferText.setOnClickListener(view -> onWireTransferClick(view));
        // The credit-card purchase entry appears only when a shortcut-buy value is configured.
        if (!TextUtils.isEmpty(AppConfigHelper.shortcutBuy())) {
            creditBuyText.setVisibility(View.VISIBLE);
            creditBuyText.setOnClickListener(view -> onBuyCryptoClick(view));
        } else {
            creditBuyText.setVisibility(View.GONE);
        }
        // Passing an empty callFrom makes updateBuyCryptoVisible take its KYC-risk branch as well
        // as apply the wire-view rules.
        updateBuyCryptoVisible("");
    }

    /**
     * Writes the item's financial title, content, start and end into the device calendar. A null
     * bean or a bean without a financial part is skipped without a toast.
     */
    public final void addCalendarEvent(CalendarItemDataBean bean) {
        if (bean == null || bean.getFinancial() == null) {
            return;
        }
        Financial currentFinancial = bean.getFinancial();
        CalendarEventInfo event = new CalendarEventInfo(currentFinancial.getTitle(), currentFinancial.getContent(), "", currentFinancial.getStartTime(), currentFinancial.getEndTime(), 0, null);
        int code = CalendarProviderHelper.addEvent(mActivity, event);
        // Result codes from CalendarProviderHelper.addEvent: 0 shows success, -1 failure, -2 a
        // permission error. Any other code shows nothing.
        if (code == 0) {
            ToastUtil.showToast(Applanga.d(this, R.string.success));
        } else if (code == -1) {
            ToastUtil.showToast(Applanga.d(this, R.string.failed));
        } else if (code == -2) {
            ToastUtil.showToast("permission error");
        }
    }

    /** The shark product's sale, from its start to its end, as an event in the device calendar. */
    public final void addCalendarEvent(FeaturedProductBean bean) {
        CalendarEventInfo event = new CalendarEventInfo(bean.getName(), bean.getDesc(), "", bean.getStart_time(), bean.getEnd_time(), 0, null);
        // Uses the same result-code toasts as the calendar-item overload.
        int code = CalendarProviderHelper.addEvent(mActivity, event);
        if (code == 0) {
            ToastUtil.showToast(Applanga.d(this, R.string.success));
        } else if (code == -1) {
            ToastUtil.showToast(Applanga.d(this, R.string.failed));
        } else if (code == -2) {
            ToastUtil.showToast("permission error");
        }
    }

    /**
     * Unlike the other tab callbacks, the adapter is only rebound here when the list is non-empty
     * and okSpotTab is selected. An empty list hides okSpotTab and lets selectFirstAvailableTab
     * pick another tab.
     */
    @Override
    public synchronized void showHotTradesForHome(List<HotTradeBean> data) {
        if (hotTradeAdapter == null) {
            return;
        }
        okSpotList = data;
        if (okSpotList != null && !okSpotList.isEmpty()) {
            okSpotTab.setVisibility(View.VISIBLE);
            if (okSpotTab.isSelected()) {
                hotTradeAdapter.setData(okSpotList);
                hotTradeAdapter.notifyDataSetChanged();
                subscribeOkSpotTickers(true);
            }
        } else {
            okSpotTab.setVisibility(View.GONE);
            selectFirstAvailableTab();
        }
    }

    /**
     * Builds an image-only module (code "17") whose tap goes through onCommonModuleClick. The
     * title row is hidden when desc is empty. Without an image URL the default drawable is used;
     * otherwise the bitmap is loaded and the view's height resized to match.
     */
    public final void addImageModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        String imageUrl = item.getImg();
        View eth2View = LayoutInflater.from(mActivity).inflate(R.layout.layout_homepage_eth2_like, null);

        TextView eth2LikeTitleText = (MediumTextView) eth2View.findViewById(R.id.tvName);
        if (TextUtils.isEmpty(item.getDesc())) {
            eth2LikeTitleText.setVisibility(View.GONE);
        } else {
            eth2LikeTitleText.setVisibility(View.VISIBLE);
            Applanga.r(eth2LikeTitleText, item.getDesc());
        }

        ImageView eth2LikeImage = eth2View.findViewById(R.id.iv_eth2_like);
        eth2LikeImage.setOnClickListener(view -> onCommonModuleClick(item, view));
        if (TextUtils.isEmpty(imageUrl)) {
            eth2LikeImage.setImageResource(R.drawable.ic_default_home_other_module);
        } else {
            // Loading through the application context ties the request to the app's lifetime
            // rather than this fragment's.
            Glide.with(ApplicationUtils.getApp()).asBitmap().load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        private void applyBitmap(Bitmap resource, ImageView target) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            // scale the image height to the screen width minus the side margins
                            int viewWidth = ScreenUtil.getScreenWidthPixels(mActivity) - ResourceUtil.dpToPx(30);
                            // Keeps the bitmap's aspect ratio at screen width minus 30dp. On a
                            // 1080px screen at density 3, viewWidth is 990, so an 800×400 bitmap
                            // gives a height of 990 × 0.5 = 495.
                            target.getLayoutParams().height = (int) (viewWidth * ((float) height / width));
                            target.setImageBitmap(resource);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The bitmap and new height are applied through runOnUiThread.
                            mActivity.runOnUiThread(() -> applyBitmap(resource, eth2LikeImage));
                            // Returning false lets Glide continue its normal handling after the
                            // listener.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            eth2LikeImage.setImageResource(R.drawable.ic_default_home_other_module);
                            return false;
                        }
                    }).submit();
        }
        moduleContainer.addView(eth2View);
    }

    /**
     * Builds the dual-currency recommendation block. The grid adapter starts from the presenter's
     * current product list and is refilled by showDualProducts. The "All" link, shown only with a
     * more-URL, switches the wallet page through the event bus instead of opening that URL.
     */
    public final void addRecommendDualModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }

        // Cleared first so a failed inflate cannot leave showDualProducts holding a view from an
        // earlier layout pass.
        dualRecommendLayout = null;
        View dualView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_recommend_dual, null);
        LinearLayout.LayoutParams lytParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        int dualMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_15);
        lytParam.setMargins(dualMargin, dualMargin, dualMargin, 0);
        dualView.setLayoutParams(lytParam);

        MediumTextView titleText = dualView.findViewById(R.id.tv_home_recommend_name);
        TextView allText = (MediumTextView) dualView.findViewById(R.id.tv_home_recommend_all);

        dualView.findViewById(R.id.layoutDualCcySmartTools).setOnClickListener(view -> onSmartToolsClick(view));

        dualRecommendLayout = dualView.findViewById(R.id.ll_home_recommend_product);
        dualTop24Pager = dualView.findViewById(R.id.viewpager_dual_ccy_top24);

        String title = item.getDesc();
        Applanga.r(titleText, TextUtils.isEmpty(title) ? Applanga.d(this, R.string.dual_currency) : title);
        if (TextUtils.isEmpty(item.getMore_url())) {
            allText.setVisibility(View.GONE);
        } else {
            allText.setVisibility(View.VISIBLE);
            // Posts what = 2 on the "wallet_switch" channel; the receiving side is outside this
            // class.
            allText.setOnClickListener(v -> {
                Message message = Message.obtain();
                message.what = 2;
                RxEventBus.getInstance().post("wallet_switch", message);
            });
        }

        RecyclerView recommendRecycler = dualView.findViewById(R.id.recycler_home_recommend);
        recommendRecycler.setHasFixedSize(true);
        recommendRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        moduleContainer.addView(dualView);

        recommendedProductAdapter = new RecommendedProductDualCcyAdapter(mActivity, presenter.getDualProductList());
        recommendedProductAdapter.setClickListener((productItem, position) -> {
            GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "",
                    productItem.getOption_currency() + (productItem.getDcp_type() == 1 ? "" : ""), position, "NULL", "NULL");
            // The product URL gets "&from=app" appended, so it is expected to already carry a
            // query string.
            AppRouter.openWeb(productItem.getProduct_list_url() + "&from=app", "", false, false);
        });
        recommendRecycler.addItemDecoration(new RecommendedProductDualCcyAdapter.SpaceItemDecoration(mActivity));
        recommendRecycler.setAdapter(recommendedProductAdapter);
    }

    /**
     * Builds a horizontal featured list (codes "11", "12", "14"); modules without a star module
     * type are skipped. The view and adapter are registered with the presenter under the module id
     * so showFeaturedModules can find them later.
     */
    @SuppressLint("InflateParams")
    public final void addFeaturedModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getStar_module_type())) {
            return;
        }

        View featuredView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_featured_module, null);
        LinearLayout.LayoutParams lytParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        int beginMargin = ResourceUtil.dpToPx(15);
        lytParam.setMargins(beginMargin, beginMargin, beginMargin, 0);
        featuredView.setLayoutParams(lytParam);

        TextView titleText = featuredView.findViewById(R.id.tv_home_featured_module_name);
        RecyclerView recyclerView = featuredView.findViewById(R.id.recycler_home_featured);
        Applanga.r(titleText, item.getDesc());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        String moreUrl = item.getMore_url();
        HomeFeaturedAdapter featuredViewAdapter = new HomeFeaturedAdapter(mActivity);
        featuredViewAdapter.setItemClickListener(createFeaturedCallback(item, moreUrl));
        recyclerView.setAdapter(featuredViewAdapter);
        moduleContainer.addView(featuredView);

        // Registration must follow addView because showFeaturedModules only toggles a view that is
        // already attached to the container.
        presenter.registerFeaturedView(item.getId(), featuredView, featuredViewAdapter);
    }

    /**
     * Asks moduleManager to refresh its grid modules; does nothing before initView has created it.
     */
    @Override
    public void refreshHome() {
        if (moduleManager != null) {
            moduleManager.updateGridModuleData(mActivity);
        }
    }

    /**
     * Builds the flexi-saving card titled with product "23"'s short name and keeps its parts for
     * showFlexiSaving. The "All" link appears only when the module has a more-URL.
     */
    public final void addFlexiSavingModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }

        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_flexi_saving, null);
        flexiSavingLayout = view.findViewById(R.id.layoutFlexiSaving);
        flexiSavingReturnLayout = view.findViewById(R.id.layoutFlexiSavingReturn);
        Applanga.r((TextView) view.findViewById(R.id.tvFlexiSavingTitle), LoanProductConfig.getInstance().getSimpleProductName("23"));
        TextView targetMore = view.findViewById(R.id.tvAll);
        if (!TextUtils.isEmpty(item.getMore_url())) {
            targetMore.setVisibility(View.VISIBLE);
            targetMore.setOnClickListener(v -> onFlexiSavingAllClick(v));
        } else {
            targetMore.setVisibility(View.GONE);
        }

        accumulatedReturnText = view.findViewById(R.id.tvAccumulatedReturn);
        RecyclerView targetRecycler = view.findViewById(R.id.recyclerFlexiSaving);
        targetRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        targetRecycler.setLayoutManager(layoutManager);
        flexiSavingAdapter = new HomeFlexiSavingAdapter();
        // The module item is captured here, so every tap in the list opens the module's URL.
        flexiSavingAdapter.setOnItemClickListener((adapter, itemView, position) -> onFlexiSavingItemClick(item, adapter, itemView, position));
        targetRecycler.setAdapter(flexiSavingAdapter);

        moduleContainer.addView(view);
    }

    /**
     * Same layout and image sizing as addImageModule, but the tap goes to onFundModuleMore.
     */
    public final void addImageEntryModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        String imageUrl = item.getImg();
        View eth2View = LayoutInflater.from(mActivity).inflate(R.layout.layout_homepage_eth2_like, null);

        TextView eth2LikeTitleText = (MediumTextView) eth2View.findViewById(R.id.tvName);
        if (TextUtils.isEmpty(item.getDesc())) {
            eth2LikeTitleText.setVisibility(View.GONE);
        } else {
            eth2LikeTitleText.setVisibility(View.VISIBLE);
            Applanga.r(eth2LikeTitleText, item.getDesc());
        }

        ImageView eth2LikeImage = eth2View.findViewById(R.id.iv_eth2_like);
        eth2LikeImage.setOnClickListener(view -> onFundModuleMore(item, view));
        if (TextUtils.isEmpty(imageUrl)) {
            eth2LikeImage.setImageResource(R.drawable.ic_default_home_other_module);
        } else {
            Glide.with(ApplicationUtils.getApp()).asBitmap().load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        private void applyBitmap(Bitmap resource, ImageView target) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            int viewWidth = ScreenUtil.getScreenWidthPixels(mActivity) - ResourceUtil.dpToPx(30);
                            target.getLayoutParams().height = (int) (viewWidth * ((float) height / width));
                            target.setImageBitmap(resource);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            mActivity.runOnUiThread(() -> applyBitmap(resource, eth2LikeImage));
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            eth2LikeImage.setImageResource(R.drawable.ic_default_home_other_module);
                            return false;
                        }
                    }).submit();
        }
        moduleContainer.addView(eth2View);
    }

    /**
     * Shows or hides the module tagged "structuredModule" according to whether data has items,
     * then refills its adapter. It stops after the first tagged child and returns early until
     * addStructureInvestmentModule has created the adapter.
     */
    @Override
    public void showCalendarItems(List<CalendarItemDataBean> data) {
        if (structureInvestmentAdapter == null) {
            return;
        }

        int count = moduleContainer.getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = moduleContainer.getChildAt(i);
            if (!"structuredModule".equals(view.getTag())) {
                continue;
            }

            if (data == null || data.isEmpty()) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            break;
        }

        // A null list only hides the module; the adapter keeps its old items.
        if (data == null) {
            return;
        }

        // The old items' countdown timers are cancelled before replacement so none keeps running
        // on stale rows.
        structureInvestmentAdapter.cancelAllTimer();
        structureInvestmentAdapter.setData(data);
        structureInvestmentAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the fund pager module only when loan product "16" is open. Its views are registered
     * with moduleManager, which showFundProducts later fills through updateFundData.
     */
    public final void addFundModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }

        if (!LoanProductConfig.getInstance().isProductOpened("16")) {
            return;
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_fund_module, null);

        ModuleViewItemBean viewModule = moduleManager.getNewModuleView(item.getCode());
        viewModule.setLayoutModule((ConstraintLayout) view.findViewById(R.id.layout_viewpager_module));

        viewModule.setTvName((MediumTextView) view.findViewById(R.id.tvName));
        viewModule.setTvAll((MediumTextView) view.findViewById(R.id.tvAll));

        viewModule.setViewPager((ViewPager2) view.findViewById(R.id.viewpager_module));
        viewModule.setIndicator((DotsIndicator) view.findViewById(R.id.fundIndicator));
        moduleManager.updateModule(item, viewModule);

        moduleContainer.addView(view);
    }

    /**
     * Runs after each module rebuild. Once the presenter holds loan data, all loan modules are
     * filled, and the accumulator gets a fresh adapter with the "22" product list; without loan
     * data nothing changes.
     */
    @Override
    public void onRefreshComplete() {
        HomeModuleManagerUtil util = moduleManager;
        if (util != null) {
            HomePresenter homePresenter = presenter;
            if (homePresenter != null) {
                HomeLoanModuleData loanModuleData = homePresenter.loanModule;
                if (loanModuleData != null) {
                    util.updateAllLoanData(mActivity, loanModuleData);
                    // Each call builds a new accumulator adapter whose status change triggers
                    // refreshLoanModule.
                    moduleManager.updateAccumulatorData(new HomeAccumulatorAdapter(() -> refreshLoanModule()), presenter.loanModule.getLoanProductList("22"));
                }
            }
        }
    }

    /**
     * Builds the hot-currency module: six tabs, a "more" link and a list sharing one adapter.
     * Every showHotTradesFor* callback returns early until this method has created
     * hotTradeAdapter.
     */
    public final void addHotCurrencyModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null) {
            return;
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_hot_currency, null);
        view.setTag("hotCurrencyModule");

        TextView tvName = view.findViewById(R.id.tvName);
        okTab = view.findViewById(R.id.okTV);
        bnSpotTab = view.findViewById(R.id.bnSpotTV);
        bnTab = view.findViewById(R.id.bnTV);
        okSpotTab = view.findViewById(R.id.okSpotTV);
        // okSpotTab starts selected, so the first showHotTradesForHome with data fills the list
        // without a click.
        okSpotTab.setSelected(true);
        hotTab = view.findViewById(R.id.hotTV);
        newTab = view.findViewById(R.id.newTV);
        hotTradeRecycler = view.findViewById(R.id.recyclerView);

        Applanga.r(tvName, item.getDesc());
        TextView tvAll = view.findViewById(R.id.tvAll);
        tvAll.setOnClickListener(v -> onHotTradeMore(item, v));
        okSpotTab.setOnClickListener(v -> onOkSpotTab(v));
        bnSpotTab.setOnClickListener(v -> onBnSpotTab(v));
        bnTab.setOnClickListener(v -> onBnTab(v));
        okTab.setOnClickListener(v -> onOkTab(v));
        hotTab.setOnClickListener(v -> onHotTab(v));
        newTab.setOnClickListener(v -> onNewTab(v));

        hotTradeRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        hotTradeRecycler.setHasFixedSize(true);
        hotTradeAdapter = new HomeHotTradeAdapter(this, new ArrayList<>());

        hotTradeAdapter.setOnItemClickListener(position -> onHotTradeItemClick(position));
        hotTradeRecycler.setAdapter(hotTradeAdapter);
        moduleContainer.addView(view);
    }

    /**
     * Subscribes or unsubscribes tickers for at most HOT_CURRENCY_LIST_NUMBER bnSpot symbols,
     * slashes removed. With a limit of 10 and 4 items, 4 symbols are sent. An empty list does
     * nothing, including no unsubscribe.
     */
    public final void subscribeBnSpotTickers(Boolean subscribeOrUnsubscribe) {
        if (bnSpotList == null || bnSpotList.isEmpty()) {
            return;
        }
        List<String> data = new ArrayList<>(10);
        for (int i = 0; i < hotTradeAdapter.getHOT_CURRENCY_LIST_NUMBER() && i < bnSpotList.size(); i++) {
            data.add(bnSpotList.get(i).getSymbol().replace("/", ""));
        }
        BNSpotWSSubscribeUtil.INSTANCE.subscribeTickers(data, subscribeOrUnsubscribe);
        // Only a subscribe cascades to the other tabs. Their calls pass false, which does not
        // cascade again, so the mutual calls end after one level.
        if (subscribeOrUnsubscribe == true) {
            subscribeBinanceTickers(false);
            subscribeOkTickers(false);
            subscribeHotTrade("unsubscribe");
            subscribeNewTrade("unsubscribe");
        }
    }

    /**
     * Rebuilds the function icons inside iconsLayout, which addBackgroundLayout creates. Up to 8
     * icons sit in one 180dp grid. More icons go into a 190dp pager of 8-icon grids with a dot
     * indicator. An empty list hides the area.
     */
    @Override
    public void showFunctionIcons(List<FunctionIconBean> data) {
        if (!isAdded() || iconsLayout == null) {
            return;
        }

        if (data == null || data.size() == 0) {
            iconsLayout.setVisibility(View.GONE);
        } else {
            iconsLayout.setVisibility(View.VISIBLE);
            iconsLayout.removeAllViews();
            if (data.size() <= 8) {
                LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ResourceUtil.dpToPx(180)
                );
                iconsLayout.setLayoutParams(layParam);

                RecyclerView targetView = HomeIconsHelper.getInstance().createIconGrid(mActivity, data, false, functionIcon -> openFunctionIcon(functionIcon));
                iconsLayout.addView(targetView);
            } else {
                LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ResourceUtil.dpToPx(190)
                );
                iconsLayout.setLayoutParams(layParam);

                // eight icons per page
                int pageCount = (data.size() - 1) / 8 + 1;
                List pagerData = new ArrayList<>();
                for (int i = 0; i < pageCount; ++i) {
                    // With 17 icons, pageCount is 16 / 8 + 1 = 3, giving sublists [0,8), [8,16)
                    // and [16,17). The min keeps the last page from running past the end.
                    List<FunctionIconBean> sub = data.subList(i * 8, Math.min((i + 1) * 8, data.size()));
                    pagerData.add(HomeIconsHelper.getInstance().createIconGrid(mActivity, sub, false, functionIcon -> openFunctionIcon(functionIcon)));
                }

                HomeIconsPagerAdapter pagerAdapter = new HomeIconsPagerAdapter(mActivity, pagerData);
                ViewPager2 iconsPager = new ViewPager2(mActivity);
                iconsPager.setAdapter(pagerAdapter);

                iconsLayout.addView(iconsPager);
                // The pager sits at child index 0, so the indicator goes to index 1, which
                // setupBannerIndicator reserves for it.
                setupBannerIndicator(iconsLayout, iconsPager, pageCount, true);
            }
        }
    }

    /**
     * Refills the dual recommendation grid; an empty list hides it. Does nothing until
     * addRecommendDualModule has run.
     */
    @Override
    public void showDualProducts(List<HomeDualProductDataBean.Product> data) {
        if (dualRecommendLayout == null || recommendedProductAdapter == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            dualRecommendLayout.setVisibility(View.GONE);
        } else {
            dualRecommendLayout.setVisibility(View.VISIBLE);
            recommendedProductAdapter.refreshData(data);
        }
    }

    /**
     * Adds the container that showFunctionIcons fills. It is created fresh for each module rebuild
     * and placed where module code "2" appears.
     */
    public final void addBackgroundLayout() {
        if (!isAdded() || moduleContainer == null) {
            return;
        }

        iconsLayout = new RelativeLayout(mActivity);
        iconsLayout.setBackgroundColor(mActivity.getColor(R.color.bgLight));
        moduleContainer.addView(iconsLayout);
    }

    /**
     * Same limit and cascade as subscribeBnSpotTickers, but symbols are sent unchanged through the
     * other WebSocket helper.
     */
    public final void subscribeBinanceTickers(Boolean subscribeOrUnsubscribe) {
        if (binanceList == null || binanceList.isEmpty()) {
            return;
        }
        List<String> data = new ArrayList<>(10);
        for (int i = 0; i < hotTradeAdapter.getHOT_CURRENCY_LIST_NUMBER() && i < binanceList.size(); i++) {
            data.add(binanceList.get(i).getSymbol());
        }
        BinanceWSSubscribeUtil.INSTANCE.subscribeTickers(data, subscribeOrUnsubscribe);
        if (subscribeOrUnsubscribe == true) {
            subscribeBnSpotTickers(false);
            subscribeOkTickers(false);
            subscribeHotTrade("unsubscribe");
            subscribeNewTrade("unsubscribe");
        }
    }

    /**
     * Resumes a click that waited for VIP data. A stored banner takes precedence over a stored
     * function icon; each target clears its own slot once it opens.
     */
    @Override
    public void showVipInfo(VIPInfoBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        if (presenter.getBanner() != null) {
            openBannerJump(presenter.getBanner());
        } else if (presenter.getFunctionIcon() != null) {
            openFunctionIcon(presenter.getFunctionIcon());
        }
    }

    /**
     * Fills the market-data module created by addMarketDataModule; an empty list hides it.
     */
    @Override
    public void showReportsByDate(List<HomeReportDataBean.HomeReportBean> data) {
        if (!isAdded() || marketDataAdapter == null || marketDataLayout == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            marketDataLayout.setVisibility(View.GONE);
        } else {
            marketDataLayout.setVisibility(View.VISIBLE);
            marketDataAdapter.setList(data);
            marketDataAdapter.setOnItemListener(bean -> onMarketDataClick(bean));
        }
    }

    /**
     * Replaces whatever sits at child index 1 of parent with a bottom-aligned dot indicator bound
     * to pager. With count 0 or 1 the old indicator is still removed but none is added. Exceptions
     * are caught and only printed.
     */
    @SuppressLint("InflateParams")
    public final void setupBannerIndicator(RelativeLayout parent, ViewPager2 pager, int count, boolean isIOSStyle) {
        if (parent == null || pager == null) {
            return;
        }
        try {
            // index 1 of the parent is reserved for the indicator
            if (parent.getChildCount() > 1) {
                parent.removeViewAt(1);
            }
            if (count <= 1) {
                return;
            }
            View layoutBanner = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_banner_indicator, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutBanner.setLayoutParams(lp);
            DotsIndicator indicator = layoutBanner.findViewById(R.id.indicator_home_banner);
            if (isIOSStyle) {
                indicator.setSelectedDotColor(mActivity.getColor(R.color.btBlue));
                indicator.setDotsColor(Color.parseColor(""));
            }
            indicator.setViewPager2(pager);
            // Adding at index 1 keeps the indicator drawn above the pager at index 0, and is what
            // the removal step relies on.
            parent.addView(layoutBanner, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the shared AppConstant.allPairList from the pair and grid-pair lists. On
     * "subscribe" it adds up to HOT_CURRENCY_LIST_NUMBER hot pairs and drops the four ticker
     * subscriptions. Either way the resulting list is subscribed, so "unsubscribe" only trims the
     * hot pairs from the index feed.
     */
    public final void subscribeHotTrade(String operation) {
        // This aliases the shared static list, so clearing it affects every other user of
        // AppConstant.allPairList.
        List<String> list = AppConstant.allPairList;
        list.clear();
        list.addAll(AppConstant.pairList);
        list.addAll(AppConstant.gridPairList);
        if ("subscribe".equals(operation)) {
            List<String> data = new ArrayList<>(10);
            for (int i = 0; i < hotTradeAdapter.getHOT_CURRENCY_LIST_NUMBER() && i < AppConstant.hotTradeList.size(); i++) {
                data.add(AppConstant.hotTradeList.get(i));
            }
            AppConstant.allPairList.addAll(data);
            subscribeOkSpotTickers(false);
            subscribeBnSpotTickers(false);
            subscribeBinanceTickers(false);
            subscribeOkTickers(false);
        }
        IndexSubscribeUtil.subscribeIndexes("subscribe", AppConstant.allPairList);
    }

    /**
     * Adds the KYC-risk banner unless the user has KYC level 2, China KYC and a risk value other
     * than "-1" and "0". The banner opens the experience guide. Its visibility is then set by
     * updateKycRisk.
     */
    public final void checkKycRiskModule() {
        if (!isAdded() || moduleContainer == null) {
            return;
        }

        if (UserPrefs.getUserKycLevel() == 2 && UserPrefs.isChinaKyc() && !("-1".equals(UserPrefs.getKycRisk())) && !("0".equals(UserPrefs.getKycRisk()))) {
            return;
        }
        // Inflating with moduleContainer as root attaches the layout and returns the container
        // itself, so findViewById searches the whole container.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_kycrisk, moduleContainer);
        RelativeLayout layout = view.findViewById(R.id.kyc_root_rl);
        layout.setTag("");
        layout.setOnClickListener(v -> {
            if (ViewUtil.isFastClick()) {
                return;
            }
            AppRouter.openWeb(AppConfigHelper.experienceGuideUrl(), "", true, false);
        });
        updateKycRisk();
    }

    /**
     * Same as subscribeHotTrade but adds pairs from AppConstant.newTradeList.
     */
    public final void subscribeNewTrade(String operation) {
        List<String> list = AppConstant.allPairList;
        list.clear();
        list.addAll(AppConstant.pairList);
        list.addAll(AppConstant.gridPairList);
        if ("subscribe".equals(operation)) {
            List<String> data = new ArrayList<>(10);
            for (int i = 0; i < hotTradeAdapter.getHOT_CURRENCY_LIST_NUMBER() && i < AppConstant.newTradeList.size(); i++) {
                data.add(AppConstant.newTradeList.get(i));
            }
            AppConstant.allPairList.addAll(data);
            subscribeOkSpotTickers(false);
            subscribeBnSpotTickers(false);
            subscribeBinanceTickers(false);
            subscribeOkTickers(false);
        }
        IndexSubscribeUtil.subscribeIndexes("subscribe", AppConstant.allPairList);
    }

    /**
     * Builds a shared loan layout for module codes "4", "20", "21", "23" and "27". Each maps to
     * its own product type, and the module is skipped unless that product is open. moduleManager
     * fills the registered views later.
     */
    public final void addLoanCommonModule(HomeModuleItemBean item, String productType) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }

        if (!LoanProductConfig.getInstance().isProductOpened(productType)) {
            return;
        }

        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_loan_common_module, null);
        ModuleViewItemBean moduleItemBean = moduleManager.getNewModuleView(item.getCode());
        moduleItemBean.setTvName((MediumTextView) view.findViewById(R.id.tvModuleName));
        moduleItemBean.setTvAll((MediumTextView) view.findViewById(R.id.tvAll));
        moduleItemBean.setLayoutModule((ConstraintLayout) view.findViewById(R.id.layoutModule));
        moduleItemBean.setRecyclerView((RecyclerView) view.findViewById(R.id.recyclerLoanCommonModule));
        moduleManager.updateModule(item, moduleItemBean);
        moduleContainer.addView(view);
    }

    /**
     * Subscribes at most HOT_CURRENCY_LIST_NUMBER okSpot symbols unchanged; a subscribe cascades
     * to unsubscribing the other feeds.
     */
    public final void subscribeOkSpotTickers(Boolean subscribeOrUnsubscribe) {
        if (okSpotList == null || okSpotList.isEmpty()) {
            return;
        }
        List<String> data = new ArrayList<>(10);
        for (int i = 0; i < hotTradeAdapter.getHOT_CURRENCY_LIST_NUMBER() && i < okSpotList.size(); i++) {
            data.add(okSpotList.get(i).getSymbol());
        }
        OKWSSubscribeUtil.INSTANCE.subscribeTickers(data, subscribeOrUnsubscribe);
        if (subscribeOrUnsubscribe == true) {
            subscribeOkTickers(false);
            subscribeBnSpotTickers(false);
            subscribeBinanceTickers(false);
            subscribeHotTrade("unsubscribe");
            subscribeNewTrade("unsubscribe");
        }
    }

    /**
     * Builds the horizontal market-data list. Its "more" link needs login and opens the module's
     * more-URL.
     */
    public final void addMarketDataModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_market_data, null);
        view.findViewById(R.id.tv_home_market_more).setOnClickListener(v -> onMarketDataMore(item, v));
        marketDataLayout = view.findViewById(R.id.ll_home_market);
        RecyclerView marketRecycler = view.findViewById(R.id.rlvHomeMarket);
        Applanga.r((TextView) view.findViewById(R.id.tvHomeMarketTitle), item.getDesc());
        marketRecycler.setHasFixedSize(true);
        LinearLayoutManager marketLayoutManager = new LinearLayoutManager(mActivity);
        marketLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        marketRecycler.setLayoutManager(marketLayoutManager);
        marketRecycler.setAdapter(marketDataAdapter = new HomeMarketDataAdapter());
        moduleContainer.addView(view);
    }

    /**
     * Same limit and cascade as subscribeOkSpotTickers, for okList.
     */
    public final void subscribeOkTickers(Boolean subscribeOrUnsubscribe) {
        if (okList == null || okList.isEmpty()) {
            return;
        }
        List<String> data = new ArrayList<>(10);
        for (int i = 0; i < hotTradeAdapter.getHOT_CURRENCY_LIST_NUMBER() && i < okList.size(); i++) {
            data.add(okList.get(i).getSymbol());
        }
        OKWSSubscribeUtil.INSTANCE.subscribeTickers(data, subscribeOrUnsubscribe);
        if (subscribeOrUnsubscribe == true) {
            subscribeOkSpotTickers(false);
            subscribeBnSpotTickers(false);
            subscribeBinanceTickers(false);
            subscribeHotTrade("unsubscribe");
            subscribeNewTrade("unsubscribe");
        }
    }

    /**
     * Builds the research-report module with 15dp side and top margins. The "more" link appears
     * only when the module has a more-URL.
     */
    public final void addResearchReportModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_research_report, null);
        LinearLayout.LayoutParams lytParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        int margin = ResourceUtil.dpToPx(15);
        lytParam.setMargins(margin, margin, margin, 0);
        view.setLayoutParams(lytParam);
        researchReportLayout = view.findViewById(R.id.ll_home_research_report);
        Applanga.r((TextView) view.findViewById(R.id.tvTitle), item.getDesc());
        RecyclerView reportRecycler = view.findViewById(R.id.recyclerReport);
        reportRecycler.setHasFixedSize(true);
        reportRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        TextView reportMoreText = view.findViewById(R.id.tv_home_research_report_more);
        String moreUrl = item.getMore_url();
        if (TextUtils.isEmpty(item.getMore_url())) {
            reportMoreText.setVisibility(View.GONE);
        } else {
            reportMoreText.setVisibility(View.VISIBLE);
            reportMoreText.setOnClickListener(v -> onResearchReportMore(moreUrl, v));
        }
        reportRecycler.setAdapter(researchAdapter = new ResearchReportAdapter(item1 -> onResearchReportClick(item1)));
        moduleContainer.addView(view);
    }

    /**
     * Opens the configured contact page under the localized "about us" title.
     */
    public final void openAboutUs() {
        AppRouter.openWeb(AppConfigHelper.contactStr(), Applanga.d(getResources(), R.string.about_us), false, false);
    }

    /**
     * Builds the report-recommend module whose list showReports fills. Its "more" link needs login
     * and opens the module's more-URL.
     */
    public final void addReportRecommendModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_report_recommend, null);
        view.findViewById(R.id.tv_home_report_more).setOnClickListener(v -> onReportRecommendMore(item, v));
        reportRecommendLayout = view.findViewById(R.id.ll_home_research_report);
        RecyclerView reportRecycler = view.findViewById(R.id.rlvHomeReport);
        Applanga.r((TextView) view.findViewById(R.id.tvHomeReportTitle), item.getDesc());
        reportRecycler.setHasFixedSize(true);
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(mActivity);
        recommendLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reportRecycler.setLayoutManager(recommendLayoutManager);
        reportRecycler.setAdapter(reportRecommendAdapter = new HomeReportAdapter());
        moduleContainer.addView(view);
    }

    /**
     * Opens the URL parked in the presenter's selected-tab slot. When isUserRequest() is false it
     * starts login with TO_LOGIN_PENDING_URL instead, and onActivityResult calls back here so the
     * same slot is opened after login.
     */
    public final void openPendingUrl() {
        if (isUserRequest()) {
            String url = presenter.getSelectedTab();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            AppRouter.openWeb(url, "", false, false);
            // The slot is cleared after opening so a later login result does not reopen an old
            // URL.
            presenter.setSelectedTab("");
        } else {
            toLoginResult(TO_LOGIN_PENDING_URL);
        }
    }

    /**
     * Reloads every home data source through the presenter, creating the presenter lazily if
     * needed. Calls inside the throttle window that isCanRequestGetData enforces are skipped
     * entirely, including the visibility updates at the end.
     */
    public final void getData(boolean refresh) {
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }

        if (!isCanRequestGetData()) {
            return;
        }
        // Stamping the time before the loads start lets the throttle reject calls that arrive
        // while they are still in flight.
        lastRequestTime = System.currentTimeMillis();
        presenter.loadCategories(refresh);
        presenter.loadHomeModules(refresh);
        presenter.loadHotSymbols(refresh);
        presenter.loadLoanModule(refresh);

        presenter.loadAnnouncement();
        presenter.refreshDragWidget();

        presenter.loadFiatCountries();
        presenter.loadKycCountry();
        presenter.loadKycInfo();
        // Posts RxEventBus.MODE_SEVEN on the channel spelled "messaage"; the receiver keys on that
        // exact spelling.
        Message message = Message.obtain();
        message.what = RxEventBus.MODE_SEVEN;
        RxEventBus.getInstance().post("messaage", message);

        // Both visibility updates use views bound in initView.
        updateAboutUsVisibility();
        updateFreeTrialVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Adds the deposit-safe tip unless the user has already set a safe or holds an Lpoa account.
     * When the user info provider says not to show the tip, it is added hidden.
     */
    public final void addSafeModule() {
        if (!isAdded() || moduleContainer == null) {
            return;
        }

        if (AppRouter.getUserInfoProvider().isSafeSet() || AppRouter.getUserInfoProvider().isLpoaAccount()) {
            return;
        }

        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_safe, moduleContainer);
        RelativeLayout layout = view.findViewById(R.id.safe_root_rl);
        layout.setTag("");
        layout.setOnClickListener(v -> onDepositSafeClick(v));
        if (!AppRouter.getUserInfoProvider().isShowSafeTip()) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Every path ends at startBankTransferPurchase. With a safe set it starts at once; an Lpoa
     * account without a safe first sees an info dialog; anyone else first sees the deposit-safe
     * dialog.
     */
    public final void checkDepositSafe() {
        if (!AppRouter.getUserInfoProvider().isSafeSet()) {
            if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
                CommonDialog dialog = new CommonDialog();
                dialog.setTitle(Applanga.d(this, R.string.security_settings));
                dialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                dialog.setButtonContent(Applanga.d(this, R.string.got_it));
                dialog.setDismissListener(() -> invokeStartBankTransfer());
                dialog.show(getChildFragmentManager());
                return;
            }
            DepositSafeDialog dialog = new DepositSafeDialog();
            dialog.setCloseListener(() -> invokeStartBankTransferAlt());
            dialog.show(getChildFragmentManager());
            return;
        }
        startBankTransferPurchase();
    }

    /**
     * Marks the structured item whose event id matches as notify status "0" and redraws. After
     * that, a primary tap on the item opens its URL instead of subscribing again. Only the first
     * match is changed.
     */
    @Override
    public void showMessage(String eventId) {
        if (structureInvestmentAdapter == null) {
            return;
        }
        List structuralInvestments = structureInvestmentAdapter.getData();
        if (structuralInvestments == null) {
            return;
        }
        for (CalendarItemDataBean item : (List<CalendarItemDataBean>) structuralInvestments) {
            if (eventId.equals(item.getFinancial().getEvent_id())) {
                item.getFinancial().setNotify_status("0");
                break;
            }
        }
        structureInvestmentAdapter.cancelAllTimer();
        structureInvestmentAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the shark module only when loan product "14" is open. The views are kept in fields,
     * and showFeaturedProducts fills the tabs and list.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void addSharkModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null || item == null) {
            return;
        }

        if (!LoanProductConfig.getInstance().isProductOpened("14")) {
            return;
        }

        // sharkLayout is reused across rebuilds: only its children are replaced. showModuleItems
        // has already detached it through removeAllViews, so adding it again is allowed.
        if (sharkLayout == null) {
            sharkLayout = new LinearLayout(mActivity);
            sharkLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            sharkLayout.removeAllViews();
        }
        View sharkView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_shark_fin, null);
        sharkView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView sharkTitleText = (MediumTextView) sharkView.findViewById(R.id.tvName);

        if (TextUtils.isEmpty(item.getDesc())) {
            sharkTitleText.setVisibility(View.GONE);
        } else {
            sharkTitleText.setVisibility(View.VISIBLE);
            Applanga.r(sharkTitleText, item.getDesc());
        }

        TextView sharkMoreText = (MediumTextView) sharkView.findViewById(R.id.tvAll);
        if (TextUtils.isEmpty(item.getMore_url())) {
            sharkMoreText.setVisibility(View.GONE);
        } else {
            sharkMoreText.setVisibility(View.VISIBLE);
            sharkMoreText.setOnClickListener(v -> AppRouter.openWeb(item.getMore_url(), "", false, false));
        }

        sharkTabRecycler = sharkView.findViewById(R.id.tabRV);
        sharkTabRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        sharkTabRecycler.addItemDecoration(new Common15LeftDecoration(ResourceUtil.dpToPxFloat(15.0F)));

        sharkRecycler = sharkView.findViewById(R.id.recyclerShark);
        sharkRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        sharkRecycler.setHasFixedSize(true);

        // A placeholder adapter; showFeaturedProducts replaces it with one that also handles
        // subscriptions.
        sharkAdapter = new HomeSharkAdapter(() -> refreshSharkData());
        sharkRecycler.setAdapter(sharkAdapter);
        sharkLayout.addView(sharkView);
        moduleContainer.addView(sharkLayout);
    }

    /**
     * Opens the purchase screen with type 1 and tracks it as a BuyCrypto click at position 2.
     */
    public final void startBankTransferPurchase() {
        toBankTransferPurchaseCurrencyActivity(1);
        GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "BuyCrypto", "\u7f8e\u5143\u94f6\u884c\u8f6c\u8d26", 2, "NULL", "NULL");
    }

    /**
     * Records the login state for onStart, creates a fresh presenter, and loads everything with
     * refresh on.
     */
    @Override
    public void initData() {
        loginState = AppRouter.getUserInfoProvider().isNotLogin();
        presenter = new HomePresenter(this);
        getData(true);
    }

    /**
     * Binds the static parts of the home layout. Pull-to-refresh triggers a refreshing getData.
     * moduleContainer is bound here; the modules are added later by showModuleItems.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (moduleManager == null) {
            moduleManager = new HomeModuleManagerUtil(mActivity);
        }
        SwipeRefreshLayout swipeLayout = view.findViewById(R.id.swipe_home);
        refreshLayout = swipeLayout;
        if (swipeLayout != null) {
            swipeLayout.setOnRefreshListener(() -> refreshFromSwipe());
        }

        initIndexAndMessage(view);

        widgetPresenter = new DorbeBexWidget(this, view, widgetClickListener);
        widgetPresenter.scrollView = (NestedScrollView) view.findViewById(R.id.scroll_home);
        announcementView = view.findViewById(R.id.announcement_home);
        moduleContainer = (LinearLayout) view.findViewById(R.id.ll_home_content);

        bindFreeTrialViews(view);

        aboutUsLayout = view.findViewById(R.id.ll_home_bottom_about_us);
        View aboutUsTradeRobotText = view.findViewById(R.id.tv_home_bottom_see_more);
        aboutUsTradeRobotText.setOnClickListener(v -> onSeeMoreClick(v));

        no_network_layout = view.findViewById(R.id.ll_no_network);
        View reload_Text = view.findViewById(R.id.tv_no_network_reload);
        reload_Text.setOnClickListener(v -> onNoNetworkReload(v));
    }

    /**
     * Builds the structured-investment strip, tagged so showCalendarItems can toggle it. Its
     * adapter holds the items and their countdown timers, and this listener turns taps into login,
     * web pages or calendar reminders.
     */
    public final void addStructureInvestmentModule(HomeModuleItemBean item) {
        if (!isAdded() || moduleContainer == null) {
            return;
        }
        View structuredView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_structure_investment, null);

        structuredView.setTag("structuredModule");
        Applanga.r((TextView) structuredView.findViewById(R.id.tvName), item.getDesc());
        TextView tvAll = structuredView.findViewById(R.id.tvAll);
        if (TextUtils.isEmpty(item.getMore_url())) {
            tvAll.setVisibility(View.GONE);
        } else {
            tvAll.setVisibility(View.VISIBLE);
            tvAll.setOnClickListener(view -> onStructureMoreClick(item, view));
        }

        RecyclerView recyclerView = structuredView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(structureInvestmentAdapter = new HomeStructureInvestmentAdapter(new ArrayList<>(), new HomeStructureInvestmentAdapter.OperationListener() {
            @Override
            public void statusChanged() {
                // A status change reloads the calendar list, which feeds back into
                // showCalendarItems.
                presenter.loadCalendarList();
            }

            @Override
            public void click(boolean isPrimary, @NonNull CalendarItemDataBean bean, @NonNull String title, int position) {
                GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "Structured", title, position, bean.getId(), title);
                if (isPrimary) {
                    if (!"0".equals(bean.getOpenState()) && !"1".equals(bean.getOpenState())) {
                        if (LoginUtil.needLogin()) {
                            toLoginResult(0);
                            return;
                        }
                        if (bean.getFinancial() != null) {
                            AppRouter.openWeb(bean.getFinancial().getClick_jump_url(), "", false, bean.getFinancial().getHas_native_header());
                        }
                    } else if (!"0".equals(bean.getFinancial().getNotify_type())
                            && !"0".equals(bean.getFinancial().getNotify_status())
                            && !"1".equals(bean.getFinancial().getNotify_status())) {
                        // subscribe a reminder and write it to the system calendar
                        if (LoginUtil.needLogin()) {
                            toLoginResult(0);
                            return;
                        }
                        if (pendingCalendarItem != null) {
                            ToastUtil.showToast("waiting permission");
                            return;
                        }
                        pendingCalendarItem = bean;
                        presenter.subscribeCalendar(pendingCalendarItem);
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                            addCalendarEvent(pendingCalendarItem);
                            pendingCalendarItem = null;
                        } else {
                            // Uses request code 1. The result is matched by the non-null
                            // pendingCalendarItem, not by this code.
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 1);
                        }
                    } else {
                        if (LoginUtil.needLogin()) {
                            toLoginResult(0);
                            return;
                        }
                        AppRouter.openWeb(bean.getFinancial().getClick_jump_url(), "", false, bean.getFinancial().getHas_native_header());
                    }
                } else {
                    if (LoginUtil.needLogin()) {
                        toLoginResult(0);
                        return;
                    }
                    if (bean.getFinancial() != null) {
                        AppRouter.openWeb(bean.getFinancial().getClick_jump_url(), "", false, bean.getFinancial().getHas_native_header());
                    }
                }
            }
        }));
        moduleContainer.addView(structuredView);
    }

    /**
     * Banner type 1 opens the jump URL with "&uid=" added. Position 23 waits for VIP data: the
     * first tap parks the banner and loads it, and showVipInfo calls back here. A VIP user then
     * gets the VIP page; anyone else, nothing. Any other banner goes to the home provider.
     */
    public final void openBannerJump(BannerItemBean bannerItemBean) {
        if (bannerItemBean == null) {
            return;
        }
        if (bannerItemBean.getBanner_type() == 1) {
            AppRouter.openWeb(bannerItemBean.getJumpUrl() + "&uid=" + AppRouter.getUserInfoProvider().getUserId(), "", false, false);
            return;
        }
        // Both this early return and the banner-type-1 return skip the tracking event and leave
        // the presenter's banner slot as it is.
        if (bannerItemBean.getPosition() == 23) {
            if (presenter.getVipDataBean() == null) {
                // jump once the VIP data has been loaded
                presenter.setBanner(bannerItemBean);
                presenter.loadVipProducts();
                return;
            }

            VIPInfoBean.DataBean bean = presenter.getVipDataBean();

            if (bean.isIs_vip()) {
                openVipUrl(bean, UrlBuilder.build(bannerItemBean.getJumpUrl()));
            }
        } else {
            HomeRouter.fetchHomeProvider().openBanner(mActivity, bannerItemBean, getChildFragmentManager());
        }
        ParamChecks.checkNotEmpty("");
        GATrackEventUtil.INSTANCE.start()
                .addParam("name", bannerItemBean.getName())
                .sendEvent("home_banner_click");
        // Clearing the slot stops a later showVipInfo or login result from replaying this banner.
        presenter.setBanner(null);
    }

    /**
     * Builds the click handlers for one featured module, capturing its item and more-URL. Product
     * taps are tracked under both event formats; the module event needs a non-null item.
     */
    @NotNull
    public final HomeFeaturedAdapter.FeaturedItemListener createFeaturedCallback(HomeModuleItemBean item, String moreUrl) {
        return new HomeFeaturedAdapter.FeaturedItemListener() {

            @Override
            public void onProductClicked(FeaturedModuleItemBean bean, int position) {
                if (item != null) {
                    GATrackEventUtil.INSTANCE.start().addParam("module_name", item.getName()).addParam("weight", item.getWeight()).addParam("product_id", bean.getProduct_id()).sendEvent("home_featured_product_click");
                }
                GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "Feature", bean.getTitle(), position, bean.getProduct_id(), bean.getTitle());
                if (isUserRequest()) {
                    AppRouter.getProductCategoryProvider().openFeaturedProduct(mActivity, bean);
                } else if (bean.isH5()) {
                    presenter.setSelectedTab(bean.getUrl());
                    openPendingUrl();
                } else {
                    AppRouter.getProductCategoryProvider().openFeaturedProduct(mActivity, bean);
                }
            }

            @Override
            public void onMoreClicked() {
                // With no more-URL the "more" tap switches the wallet page through the event bus;
                // otherwise the URL goes through openPendingUrl, which may require login first.
                if (TextUtils.isEmpty(moreUrl)) {
                    Message message = Message.obtain();
                    message.what = 2;
                    RxEventBus.getInstance().post("wallet_switch", message);
                } else {
                    presenter.setSelectedTab(moreUrl);
                    openPendingUrl();
                }
            }
        };
    }

    /**
     * Same three paths as checkDepositSafe, ending at toBuyCrypto. onActivityResult also calls
     * this for DEPOSIST_SAFE_NOTICE.
     */
    public final void checkBuyCryptoSafe() {
        if (!AppRouter.getUserInfoProvider().isSafeSet()) {
            if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
                CommonDialog dialog = new CommonDialog();
                dialog.setTitle(Applanga.d(this, R.string.security_settings));
                dialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                dialog.setButtonContent(Applanga.d(this, R.string.got_it));
                dialog.setDismissListener(() -> invokeBuyCrypto());
                dialog.show(getChildFragmentManager());
                return;
            }
            DepositSafeDialog dialog = new DepositSafeDialog();
            dialog.setCloseListener(() -> invokeBuyCryptoAlt());
            dialog.show(getChildFragmentManager());
            return;
        }

        toBuyCrypto();
    }

    /**
     * Unlike the other tab callbacks, an empty list hides newTab without handing selection to
     * another tab.
     */
    @Override
    public synchronized void showHotTradesForIndex(List<HotTradeBean> data) {
        if (hotTradeAdapter == null) {
            return;
        }
        newTradeList = data;
        if (newTradeList != null && !newTradeList.isEmpty()) {
            newTab.setVisibility(View.VISIBLE);
        } else {
            newTab.setVisibility(View.GONE);
        }
        if (newTab.isSelected()) {
            hotTradeAdapter.setData(newTradeList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeNewTrade("subscribe");
        }
    }

    /**
     * Binds the free-trial banner. Tapping the image starts login; the close view hides the banner
     * and records that it was closed.
     */
    public final void bindFreeTrialViews(View view) {
        freeTrialLayout = view.findViewById(R.id.rl_home_free_trial);
        freeTrialImage = view.findViewById(R.id.iv_home_free_trial);
        freeTrialImage.setOnClickListener(v -> onFreeTrialClick(v));
        view.findViewById(R.id.view_home_free_trial_close).setOnClickListener(v -> onCloseFreeTrial(v));
    }

    /**
     * Opens the configured dual-statistics URL, or starts login with TO_LOGIN_DUAL_STATICS;
     * onActivityResult calls back here after login. An empty URL does nothing.
     */
    public final void openConfiguredUrl() {
        if (isUserRequest()) {
            String url = AppConfigHelper.dualStatisticsUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            AppRouter.openWeb(url, "", false, false);
        } else {
            toLoginResult(TO_LOGIN_DUAL_STATICS);
        }
    }

    /**
     * Rebuilds every module from the ordered list. Modules that are closed, or that need login
     * while logged out, are skipped. Unknown codes add nothing. After the loop, loan data is
     * pushed in. If no code "7" module came and a calendar item exists, the buy-crypto block is
     * appended at the end.
     */
    @Override
    @SuppressLint("InflateParams")
    public void showModuleItems(List<HomeModuleItemBean> modules) {
        if (!isAdded() || modules == null) {
            return;
        }

        // Reset before the loop so the value stays 999 unless a code "7" module records its
        // position.
        calendarInsertIndex = 999;
        moduleContainer.removeAllViews();
        for (HomeModuleItemBean item : modules) {
            if (!item.isOpen() || (item.isLogin() && AppRouter.getUserInfoProvider().isNotLogin())) {
                continue;
            }
            switch (item.getCode()) {
                case "1":
                    addBannerModule();
                    break;
                case "2":
                    addBackgroundLayout();
                    checkKycRiskModule();
                    break;
                case "3":
                    addRecommendDualModule(item);
                    break;
                case "4":
                    addLoanCommonModule(item, "6");
                    break;
                case "7":
                    // Taken before anything is added for this module, so it is the index where the
                    // calendar block sits. showCalendarItem reinserts the block at the same index.
                    calendarInsertIndex = moduleContainer.getChildCount();
                    if (calendarEnabled) {
                        if (calendarItem != null) {
                            calendarBuyCryptoView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_buy_crypto, null);
                        } else {
                            calendarBuyCryptoView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_buy_crypto2, null);
                            wireTransferView = calendarBuyCryptoView;
                        }

                        calendarBuyCryptoView.setTag("calendar");
                        moduleContainer.addView(calendarBuyCryptoView);
                        addWireTransferViews();

                        bindCalendarView();
                    }

                    addSafeModule();
                    break;
                case "8":
                    addResearchReportModule(item);
                    break;
                case "10":
                    addSharkModule(item);
                    break;
                case "11":
                case "12":
                case "14":
                    addFeaturedModule(item);
                    break;
                case "13":
                    addFundModule(item);
                    break;
                case "15":
                    addFlexiSavingModule(item);
                    break;
                case "17":
                    addImageModule(item);
                    break;
                case "20":
                    addLoanCommonModule(item, "15");
                    break;
                case "21":
                    addLoanCommonModule(item, "17");
                    break;
                case "22":
                    addAccumulatorModule(item);
                    break;
                case "23":
                    addLoanCommonModule(item, "26");
                    break;
                case "27":
                    addLoanCommonModule(item, "28");
                    break;
                case "28":
                    addStructureInvestmentModule(item);
                    break;
                case "30":
                    addHotCurrencyModule(item);
                    break;
                case "31":
                    addReportRecommendModule(item);
                    break;
                case "32":
                    addMarketDataModule(item);
                    break;
                case "33":
                    addImageEntryModule(item);
                    break;
                default:
                    break;
            }
        }

        onRefreshComplete();

        // The fallback block uses the calendar layout without wire-transfer views and is added
        // after the loan data is in.
        if (calendarInsertIndex == 999 && calendarItem != null) {
            calendarBuyCryptoView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_buy_crypto, null);
            calendarBuyCryptoView.setTag("calendar");
            moduleContainer.addView(calendarBuyCryptoView);
            bindCalendarView();
            addSafeModule();
        }
    }

    /**
     * Binds the index strip and the message badge. The badge click opens chat. Both the
     * notification watcher and the unread-count watcher store their latest value and recompute the
     * badge, so either one can show it.
     */
    public final void initIndexAndMessage(View view) {
        indexView = view.findViewById(R.id.indexView);
        ArrayList<String> temp = new ArrayList<>();
        temp.add("");
        temp.add("");
        indexView.setData(this, temp);
        indexView.setOnClickListener(v -> {
        });
        logoTextImage = view.findViewById(R.id.ivLogoText);
        messageBadgeView = view.findViewById(R.id.iv_message);
        messageBadgeView.setOnClickListener(v -> {
            if (ViewUtil.isFastClick()) {
                return;
            }
            LogUtils.e("Homefragment", "onChatBtnClicked-" + Calendar.getInstance().getTimeInMillis());
            ImArouterCommon.INSTANCE.toChatActivity();
        });
        NotificationManager.INSTANCE.addNotificationWatcher(notificationDTOBean -> {
            notificationBean = notificationDTOBean;
            updateMessageBadge();
        });

        ImArouterCommon.INSTANCE.getImProvider().addUnreadCountWatcher(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                unreadCount = integer;

                updateMessageBadge();
                return null;
            }
        });
    }

    /**
     * Icons that need login while logged out are parked, then reopened from onActivityResult. Type
     * 23 waits for VIP data, like banner position 23. Type 54 parks the icon and loads referral
     * info for showReferralInfo. All other types go to the home provider.
     */
    public final void openFunctionIcon(FunctionIconBean functionIcon) {
        if (functionIcon == null) {
            return;
        }
        if (functionIcon.getLogin() && AppRouter.getUserInfoProvider().isNotLogin()) {
            presenter.setFunctionIcon(functionIcon);
            toLoginResult(TO_LOGIN_FUNCTION_CODE);
        } else {
            GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "Icons", functionIcon.getTitle(), functionIcon.getPosition(), "NULL", "NULL");

            if (functionIcon.getType() == 23) {
                if (presenter.getVipDataBean() == null) {
                    presenter.setFunctionIcon(functionIcon);
                    presenter.loadVipProducts();
                    return;
                }
                openVipUrl(presenter.getVipDataBean(), functionIcon.getUrl());
            } else if (functionIcon.getType() == 54) {
                // The icon stays parked here because showReferralInfo reads its URL from the
                // presenter; the early return skips the clearing below.
                presenter.setFunctionIcon(functionIcon);
                presenter.loadReferralInfo();
                return;
            } else {
                HomeRouter.fetchHomeProvider().openFunction(mActivity, "HomeFragment", functionIcon, getChildFragmentManager());
            }

            // Cleared after a direct open so a later showVipInfo does not reopen it.
            presenter.setFunctionIcon(null);
        }
    }

    /**
     * Sizes the banner area from the screen width, installs a new adapter and indicator, and shows
     * it; an empty list hides it. A null list throws inside the try, and the throwable is only
     * printed.
     */
    @Override
    public void showBanners(List<BannerPositionBean> banner) {
        if (!isAdded() || bannerLayout == null || bannerPager == null) {
            return;
        }

        try {
            if (banner.size() == 0) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                // Height is (screen width minus 30dp) times the fixed factor. On a 1080px screen
                // at density 3 that is 990 × 0.36231884 ≈ 358px.
                int bannerHeight = (int) ((ScreenUtil.getScreenWidthPixels(mActivity) - ResourceUtil.dpToPx(30)) * 0.36231884F);
                LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        bannerHeight
                );
                bannerLayout.setLayoutParams(layParam);

                BannerAdapter adapter = new BannerAdapter(mActivity);
                adapter.setOnBannerClickListener((bean, position) -> onBannerClick(bean, position));
                bannerPager.setAdapter(adapter);
                adapter.refreshData(banner);
                setupBannerIndicator(bannerLayout, bannerPager, banner.size(), false);
                bannerLayout.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * An empty URL does nothing. A VIP user opens the VIP welcome page with their display name;
     * anyone else gets a plain web page.
     */
    public final void openVipUrl(VIPInfoBean.DataBean dataBean, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (dataBean.isIs_vip()) {
            AppRouter.openVipWelcome(url, dataBean.getShowName(mActivity));
        } else {
            AppRouter.openWeb(url, "", false, false);
        }
    }

    /**
     * Called when widget data arrives; the presenter then pushes the widget through
     * paddingDragWidget.
     */
    @Override
    public void notifyGetWidgetDone() {
        if (presenter != null) {
            presenter.refreshDragWidget();
        }
    }

    /**
     * Same flow as showHotTradesForTab for hotTradeList and hotTab, subscribing index pairs
     * instead of tickers.
     */
    @Override
    public synchronized void showHotTradesForRanking(List<HotTradeBean> data) {
        if (hotTradeAdapter == null) {
            return;
        }
        hotTradeList = data;
        if (hotTradeList != null && !hotTradeList.isEmpty()) {
            hotTab.setVisibility(View.VISIBLE);
        } else {
            hotTab.setVisibility(View.GONE);
            selectFirstAvailableTab();
        }
        if (hotTab.isSelected()) {
            hotTradeAdapter.setData(hotTradeList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeHotTrade("subscribe");
        }
    }

    /**
     * The bottom about-us block is shown only when a contact URL is configured.
     */
    public final void updateAboutUsVisibility() {
        if (TextUtils.isEmpty(AppConfigHelper.contactStr())) {
            aboutUsLayout.setVisibility(View.GONE);
        } else {
            aboutUsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resumes the action that started login or a dialog, once it comes back with RESULT_OK;
     * cancelled results do nothing. Most cases read the target the click parked in the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case DEPOSIST_SAFE_NOTICE:
                checkBuyCryptoSafe();
                break;
            case 3011:
                AppRouter.getProductCategoryProvider().openLoanProductList(mActivity, "6");
                break;
            case 3050:
                toCommonDetail(presenter.getCurrentModule());
                break;
            case TO_LOGIN_BANNER_CODE:
                openBannerJump(presenter.getBanner());
                break;
            case TO_LOGIN_FUNCTION_CODE:
                openFunctionIcon(presenter.getFunctionIcon());
                break;
            case WIDGET_NOTICE:
                widgetPresenter.handleClick(presenter.getWidget());
                break;
            case 3025:
                HomeRouter.fetchTradeProvider().openDepositPage(mActivity, "");
                break;
            case 3026:
                HomeRouter.fetchTradeProvider().openWithdrawPage(mActivity, "");
                break;
            case TO_LOGIN_DUAL_STATICS:
                openConfiguredUrl();
                break;
            case TO_LOGIN_PENDING_URL:
                openPendingUrl();
                break;
            // A missing presenter or fund product ends the method without opening anything.
            case TO_LOGIN_FUND_PRODUCT: {
                if (presenter == null || presenter.getFundProduct() == null) {
                    return;
                }
                AppRouter.getProductCategoryProvider().openFundDetail(mActivity, presenter.getFundProduct().getId());
            }
            break;
            default:
                break;
        }
    }

    /**
     * Stops the dual pager rotation so its ticks cannot reach the pager after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The request code is ignored: a granted first permission writes the pending calendar item if
     * there is one, otherwise the pending shark product. A denial, or a grant with nothing
     * pending, shows the calendar-permission toast. Both pending slots are then cleared.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingCalendarItem != null) {
            addCalendarEvent(pendingCalendarItem);
        } else if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingSharkProduct != null) {
            addCalendarEvent(pendingSharkProduct);
        } else {
            ToastUtil.showLongToast(mActivity, Applanga.d(this, R.string.permission_calendar));
        }
        pendingCalendarItem = null;
        pendingSharkProduct = null;
    }

    /**
     * Rechecks the safe tip each time the screen returns, since the safe may have been set
     * elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateSafeTip();
    }

    /**
     * Restarts the announcement marquee when it holds more than one item. A login-state change
     * reloads user info and the calendar list. Tickers for the selected hot tab are subscribed
     * only while the home tab is current.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (announcementMarquee != null && announcementMarquee.getChildCount() > 1) {
            announcementMarquee.startFlipping();
        }
        boolean notLogin = AppRouter.getUserInfoProvider().isNotLogin();
        // Boolean unboxing compares values here, so only a real change triggers the reload.
        if (loginState != notLogin) {
            loginState = notLogin;

            presenter.reloadUserInfo();
            presenter.loadCalendarList();
        }

        // only subscribe tickers while the home tab is showing
        if (HomeRouter.fetchHomeProvider().getCurrentTab(mActivity) != 0) {
            return;
        }
        if (hotTab != null) {
            if (okSpotTab.isSelected()) {
                subscribeOkSpotTickers(true);
            } else if (bnTab.isSelected()) {
                subscribeBinanceTickers(true);
            } else if (okTab.isSelected()) {
                subscribeOkTickers(true);
            } else if (hotTab.isSelected()) {
                subscribeHotTrade("subscribe");
            } else if (newTab.isSelected()) {
                subscribeNewTrade("subscribe");
            }
        }
    }

    /**
     * Stops the marquee and, while the home tab is current, drops all hot-tab ticker subscriptions
     * and trims the index feed to the base pairs.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (announcementMarquee != null) {
            announcementMarquee.stopFlipping();
        }
        if (HomeRouter.fetchHomeProvider().getCurrentTab(mActivity) != 0) {
            return;
        }
        if (hotTab != null) {
            subscribeOkSpotTickers(false);
            subscribeBnSpotTickers(false);
            subscribeBinanceTickers(false);
            subscribeOkTickers(false);
            subscribeNewTrade("unsubscribe");
        }
    }

    /**
     * Installs a new top-24 adapter whose taps open the dual-statistics URL, and restarts
     * rotation. The previous timer is cancelled first so two timers never advance the pager. A
     * null or empty list leaves the pager untouched.
     */
    @Override
    public void showDualTop24(List<DualTop24Bean> data, String url) {
        if (dualTop24Pager != null && data != null && data.size() != 0) {
            HomeDualCcyTop24Adapter adapter = new HomeDualCcyTop24Adapter(mActivity, data, () -> openConfiguredUrl());
            dualTop24Pager.setAdapter(adapter);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // rotate the pager every three seconds
            (countDownTimer = new CountDownTimer(86400000L, 3000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks every 3000 ms for 86,400,000 ms. With 3 pages at position 2 the next
                    // index is 3, which is not below 3, so the pager wraps to 0.
                    int size = data.size();
                    int curPosition = dualTop24Pager.getCurrentItem() + 1;
                    if (curPosition >= size) {
                        dualTop24Pager.setCurrentItem(0);
                    } else {
                        dualTop24Pager.setCurrentItem(curPosition);
                    }
                }

                @Override
                public void onFinish() {
                }
            }).start();
        }
    }

    /**
     * Fills the calendar entry in calendarBuyCryptoView. When the wire-transfer row is visible,
     * the compact title block is used and the _h block hidden; otherwise the reverse. Nothing
     * happens without a calendar item.
     */
    public final void bindCalendarView() {
        if (calendarItem == null || !isAdded()) {
            return;
        }

        TextView titleText;
        TextView timeText;
        TextView buyText;

        View vTitle;
        if (calendarBuyCryptoView.findViewById(R.id.wire_cl).getVisibility() == View.VISIBLE) {
            vTitle = calendarBuyCryptoView.findViewById(R.id.strictly_selected_cl);
            calendarBuyCryptoView.findViewById(R.id.strictly_selected_cl_h).setVisibility(View.GONE);
            titleText = (TextView) vTitle.findViewById(R.id.title_tv);
            timeText = vTitle.findViewById(R.id.time_tv);
            buyText = vTitle.findViewById(R.id.can_subscribe_tv);
        } else {
            vTitle = calendarBuyCryptoView.findViewById(R.id.strictly_selected_cl_h);
            calendarBuyCryptoView.findViewById(R.id.strictly_selected_cl).setVisibility(View.GONE);
            titleText = (TextView) vTitle.findViewById(R.id.title_tv_h);
            timeText = vTitle.findViewById(R.id.time_tv_h);
            buyText = vTitle.findViewById(R.id.can_subscribe_tv_h);
        }

        // The "opening" label is set only when the financial part says it opens today; otherwise
        // the layout's default text stays.
        if (calendarItem.getFinancial() != null && calendarItem.getFinancial().is_today_open()) {
            Applanga.q(buyText, R.string.opening);
        }
        Applanga.r(timeText, DateUtil.formatYMd(calendarItem.getDisplay_date()));
        Applanga.r(titleText, AppRouter.getProductCategoryProvider().getProductCategoryName(calendarItem.getFinancial().getProduct_category()));
        vTitle.setVisibility(View.VISIBLE);
        vTitle.setOnClickListener(view -> onCalendarClick(view));
    }

    /**
     * Shows the widget the presenter chose, at index 0; a null bean is ignored.
     */
    @Override
    public void paddingDragWidget(WidgetItemBean bean) {
        if (bean == null) {
            return;
        }
        widgetPresenter.showWidget(bean, 0);
    }

    /**
     * Drops ticker subscriptions for bnSpotList, binanceList and okList and trims the index feed,
     * but only once the hot-currency module exists.
     */
    @Override
    public void pauseView() {
        super.pauseView();
        if (hotTab != null) {
            subscribeBnSpotTickers(false);
            subscribeBinanceTickers(false);
            subscribeOkTickers(false);
            subscribeNewTrade("unsubscribe");
        }
    }

    /**
     * Records the calendar item. Before the first layout pass that is all; showModuleItems picks
     * it up later. After a layout pass the old block tagged "calendar" is removed and a new one
     * inserted: at the recorded index, or at index 2 when no code "7" module was laid out.
     */
    @Override
    @SuppressLint("InflateParams")
    public void showCalendarItem(CalendarItemDataBean item) {
        calendarEnabled = true;
        calendarItem = item;
        if (calendarInsertIndex == -1 || !isAdded()) {
            return;
        }

        // Only the first child tagged "calendar" is removed, which is the one block a layout pass
        // adds.
        int count = moduleContainer.getChildCount();
        for (int i = 0; i < count; ++i) {
            if ("calendar".equals(moduleContainer.getChildAt(i).getTag())) {
                moduleContainer.removeViewAt(i);
                break;
            }
        }

        if (calendarItem != null) {
            calendarBuyCryptoView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_buy_crypto, null);
            calendarBuyCryptoView.setTag("calendar");
            // Only a block at the recorded index gets wire-transfer views; the fallback at index 2
            // does not.
            if (calendarInsertIndex != 999) {
                moduleContainer.addView(calendarBuyCryptoView, calendarInsertIndex);
                addWireTransferViews();
            } else {
                moduleContainer.addView(calendarBuyCryptoView, 2);
            }
            bindCalendarView();
            return;
        }
        // Without a calendar item, the plain buy-crypto layout is inserted only where a code "7"
        // module was laid out.
        if (calendarInsertIndex != 999) {
            calendarBuyCryptoView = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_buy_crypto2, null);
            wireTransferView = calendarBuyCryptoView;
            calendarBuyCryptoView.setTag("calendar");
            moduleContainer.addView(calendarBuyCryptoView, calendarInsertIndex);
            addWireTransferViews();
        }
    }

    /**
     * Only ever hides the free-trial banner. It stays as it was only for a logged-out user, with a
     * tip URL, no saved login phone and the banner not closed. For example, a saved phone hides it
     * even when logged out. Coupons then load in every case.
     */
    public final void updateFreeTrialVisibility() {
        String src = AppConfigHelper.experienceTipUrl();
        boolean notLogin = AppRouter.getUserInfoProvider().isNotLogin();
        boolean hidden = true;
        boolean hiddenByLogin;

        if (notLogin && !TextUtils.isEmpty(src)) {
            hiddenByLogin = false;
        } else {
            freeTrialLayout.setVisibility(View.GONE);
            hiddenByLogin = true;
        }
        if (!TextUtils.isEmpty(MarkDataStore.getLastLoginPhone())) {
            freeTrialLayout.setVisibility(View.GONE);
        } else {
            hidden = hiddenByLogin;
        }
        // hidden is false only when both earlier checks passed, so the closed flag is consulted
        // last.
        if (!hidden && MarkDataStore.isHomeFreeTrialClosed()) {
            freeTrialLayout.setVisibility(View.GONE);
        }
        presenter.loadCoupons();
    }

    /**
     * Used when a tab loses its data. If okSpotTab is visible, nothing changes. Otherwise the
     * first visible tab in the order okTab, bnSpotTab, bnTab, hotTab, newTab is selected and, when
     * its list has items, bound and subscribed.
     */
    public final void selectFirstAvailableTab() {
        if (okSpotTab.getVisibility() == View.VISIBLE) {
            return;
        }
        if (okTab.getVisibility() == View.VISIBLE) {
            okTab.setSelected(true);
            if (okList != null && !okList.isEmpty()) {
                hotTradeAdapter.setData(okList);
                hotTradeAdapter.notifyDataSetChanged();
                subscribeOkTickers(true);
            }
            return;
        }
        if (bnSpotTab.getVisibility() == View.VISIBLE) {
            bnSpotTab.setSelected(true);
            if (bnSpotList != null && !bnSpotList.isEmpty()) {
                hotTradeAdapter.setData(bnSpotList);
                hotTradeAdapter.notifyDataSetChanged();
                subscribeBnSpotTickers(true);
            }
            return;
        }
        if (bnTab.getVisibility() == View.VISIBLE) {
            bnTab.setSelected(true);
            if (binanceList != null && !binanceList.isEmpty()) {
                hotTradeAdapter.setData(binanceList);
                hotTradeAdapter.notifyDataSetChanged();
                subscribeBinanceTickers(true);
            }
            return;
        }
        if (hotTab.getVisibility() == View.VISIBLE) {
            hotTab.setSelected(true);
            if (hotTradeList != null && !hotTradeList.isEmpty()) {
                hotTradeAdapter.setData(hotTradeList);
                hotTradeAdapter.notifyDataSetChanged();
                subscribeHotTrade("subscribe");
            }
            return;
        }
        if (newTab.getVisibility() == View.VISIBLE) {
            newTab.setSelected(true);
            if (newTradeList != null && !newTradeList.isEmpty()) {
                hotTradeAdapter.setData(newTradeList);
                hotTradeAdapter.notifyDataSetChanged();
                subscribeNewTrade("subscribe");
            }
        }
    }

    /**
     * Fills the research-report module; an empty list hides it. Does nothing until
     * addResearchReportModule has run.
     */
    @Override
    public void showResearchReports(List<ResearchReportItemBean> data) {
        if (!isAdded() || researchAdapter == null || researchReportLayout == null) {
            return;
        }

        if (data == null || data.size() == 0) {
            researchReportLayout.setVisibility(View.GONE);
        } else {
            researchAdapter.setList(data);
            researchReportLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The badge is shown for unread chat messages or an unread notification, and hidden only when
     * there are neither.
     */
    public final void updateMessageBadge() {
        boolean hasNewNotice = notificationBean != null && notificationBean.is_unread();
        if (unreadCount > 0 || hasNewNotice) {
            messageBadgeView.showBadgeView();
        } else {
            messageBadgeView.hideBadgeView();
        }
    }

    /**
     * The advisory button opens support chat. The other button stores the hide-fiat-entrance flag,
     * which updateBuyCryptoVisible honours later, and hides the wire view at once.
     */
    public final void showFiatNotSupportDialog() {
        ImageNoticeDialog dialog = new ImageNoticeDialog();
        dialog.setButtonListener(new ImageNoticeDialog.ButtonListener() {
            @Override
            public void bottomBtClick() {
                SupportHelper.openChat(mActivity);
                dialog.dismiss();
            }

            @Override
            public void topBtClick() {
                MarkDataStore.setHomeHiddenFiatEntrance();
                if (wireTransferView != null) {
                    wireTransferView.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
        dialog.showNotice(getFragmentManager(),
                Applanga.d(this, R.string.very_sorry),
                Applanga.d(this, R.string.wire_transfers_not_support_desc),
                R.drawable.ic_dialog_location_not_support,
                Applanga.d(this, R.string.no_show_the_service_again),
                Applanga.d(this, R.string.advisory_service));
    }

    /**
     * Shows the KYC limit dialog with level "2"; verifying opens the KYC flow.
     */
    public final void showKycDialog() {
        KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialog(new OperationListener() {
            @Override
            public void toVerify() {
                KycAppRouterCommon.INSTANCE.toKYCActivity(true);
            }
        }, getChildFragmentManager(), "2");
    }

    /**
     * Lpoa accounts get a toast and never reach the purchase screen. type is 1 for bank transfer
     * and 0 for buy crypto.
     */
    public final void toBankTransferPurchaseCurrencyActivity(int type) {
        if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
            ToastUtil.showToast(ResourceUtil.getAppContext(), ResourceUtil.getString(R.string.lpoa_disabled_notice));
            return;
        }
        TradeARouterCommon.INSTANCE.toBankTransferPurchaseCurrencyActivity(type);
    }

    /**
     * Opens the purchase screen with type 0 and tracks it as a BuyCrypto click at position 3.
     */
    public final void toBuyCrypto() {
        toBankTransferPurchaseCurrencyActivity(0);
        GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "BuyCrypto", "", 3, "NULL", "NULL");
    }

    /**
     * Copies the module's jump type, URL, position, product id and header flag into a
     * BannerItemBean so the home provider's banner opener can handle it. Modules needing login,
     * while isUserRequest() is false, are parked and resumed by onActivityResult with code 3050.
     */
    public final void toCommonDetail(HomeModuleItemBean item) {
        if (item == null) {
            return;
        }
        BannerItemBean bannerItemBean = new BannerItemBean();
        bannerItemBean.setJump_type(item.getJump_type());
        bannerItemBean.setJump(item.getMore_url());
        bannerItemBean.setType(item.getJump_position());
        bannerItemBean.setProduct_id(item.getProduct_id());
        bannerItemBean.setSelf_header(String.valueOf(item.isHas_header()));
        if (item.isNeed_login() && !isUserRequest()) {
            presenter.setCurrentModule(item);
            toLoginResult(3050);
        } else {
            HomeRouter.fetchHomeProvider().openBanner(mActivity, bannerItemBean, getChildFragmentManager());
        }
    }

    /**
     * Shows the card with its currencies when the bean has products; otherwise hides it. The
     * accumulated-return row appears only when the total interest is at least 0.0001.
     */
    @Override
    @SuppressLint("")
    public void showFlexiSaving(HomeFlexiSavingBean bean) {
        if (flexiSavingLayout == null) {
            return;
        }
        if (bean != null && bean.isHaveProducts()) {
            flexiSavingLayout.setVisibility(View.VISIBLE);
            flexiSavingAdapter.setList(bean.getCurrencies());
            // A total of "0.00005" compares below "0.0001" and hides the row; "0.0001" itself is
            // shown, formatted to exactly 4 digits.
            if (DecimalUtils.compare(bean.getTotal_interest(), "0.0001") >= 0) {
                flexiSavingReturnLayout.setVisibility(View.VISIBLE);
                Applanga.r(accumulatedReturnText, "" + AmountFormat.formatExactDigits(bean.getTotal_interest(), 4));
            } else {
                flexiSavingReturnLayout.setVisibility(View.GONE);
            }
            return;
        }
        flexiSavingLayout.setVisibility(View.GONE);
    }

    /**
     * Pushes the per-page announcement into its view while the fragment is added.
     */
    @Override
    public void updateAnnouncement(PerPageAnnouncementItemBean item) {
        if (!isAdded()) {
            return;
        }
        announcementView.setData(item);
    }

    /**
     * Refreshes KYC risk for the "" and "KycCountry" callers, loading it when the risk is still
     * "-1" or "0". It then sets the wire view: hidden when isUserRequest() is false and the fiat
     * entrance was hidden; unchanged while the free trial shows or no login phone is saved; hidden
     * when fiat is unavailable and the flag is set; shown when fiat is available.
     */
    @Override
    public void updateBuyCryptoVisible(String callFrom) {
        if ("".equals(callFrom) || "KycCountry".equals(callFrom)) {
            updateKycRisk();
            if (UserPrefs.getUserKycLevel() >= 2 && UserPrefs.isChinaKyc() && ("-1".equals(UserPrefs.getKycRisk()) || "0".equals(UserPrefs.getKycRisk()))) {
                presenter.loadKycRisk();
            }
        } else if ("KycInfo_nulogin".equals(callFrom)) {
            updateKycRisk();
        }

        if (wireTransferView == null) {
            return;
        }
        if (!isUserRequest() && MarkDataStore.isHomeHiddenFiatEntrance()) {
            wireTransferView.setVisibility(View.GONE);
            return;
        }

        if (freeTrialLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (TextUtils.isEmpty(MarkDataStore.getLastLoginPhone())) {
            return;
        }

        if (!presenter.isFiatAvailable() && MarkDataStore.isHomeHiddenFiatEntrance()) {
            wireTransferView.setVisibility(View.GONE);
            return;
        }
        if (presenter.isFiatAvailable()) {
            wireTransferView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads without refresh, skips the KYC branch of updateBuyCryptoVisible by passing
     * "updateData", and resubscribes the selected hot tab.
     */
    @Override
    public void updateData() {
        getData(false);
        updateBuyCryptoVisible("updateData");

        if (hotTab != null) {
            if (bnTab.isSelected()) {
                subscribeBinanceTickers(true);
            } else if (bnSpotTab.isSelected()) {
                subscribeBnSpotTickers(true);
            } else if (okTab.isSelected()) {
                subscribeOkTickers(true);
            } else if (hotTab.isSelected()) {
                subscribeHotTrade("subscribe");
            } else if (newTab.isSelected()) {
                subscribeNewTrade("subscribe");
            }
        }
    }

    /**
     * Toggles only the first direct child of moduleContainer whose tag equals the marker
     * checkKycRiskModule sets. It is visible for a user with isUserRequest() true, KYC level 2 or
     * more, China KYC and risk "0".
     */
    @Override
    public void updateKycRisk() {
        int count = moduleContainer.getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = moduleContainer.getChildAt(i);
            if (!"".equals(view.getTag())) {
                continue;
            }

            if (isUserRequest() && UserPrefs.getUserKycLevel() >= 2 && UserPrefs.isChinaKyc() && ("0".equals(UserPrefs.getKycRisk()))) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * Looks up the first child by the same marker tag and shows it exactly when
     * LoginUtil.needSafeTip() is true.
     */
    public final void updateSafeTip() {
        int count = moduleContainer.getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = moduleContainer.getChildAt(i);
            if (!"".equals(view.getTag())) {
                continue;
            }

            if (LoginUtil.needSafeTip()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * A global config change only reloads the announcement.
     */
    @Override
    public void updateViewsByGlobalConfigs() {
        if (presenter != null) {
            presenter.loadAnnouncement();
        }
    }

    /**
     * Same flow as showHotTradesForTab for bnSpotList and bnSpotTab.
     */
    @Override
    public void showHotTradesForSpotlight(List<HotTradeBean> data) {
        if (hotTradeAdapter == null) {
            return;
        }
        bnSpotList = data;
        if (bnSpotList != null && !bnSpotList.isEmpty()) {
            bnSpotTab.setVisibility(View.VISIBLE);
        } else {
            bnSpotTab.setVisibility(View.GONE);
            selectFirstAvailableTab();
        }
        if (bnSpotTab.isSelected()) {
            hotTradeAdapter.setData(bnSpotList);
            hotTradeAdapter.notifyDataSetChanged();
            subscribeBnSpotTickers(true);
        }
    }

    /**
     * Rebuilds the announcement marquee from the message titles. Flipping stops before the swap
     * and restarts only for more than one item, so a single title stays still. An empty list hides
     * the strip.
     */
    @Override
    public void showMessages(List<MessageItemBean> data) {
        if (announcementLayout == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            announcementLayout.setVisibility(View.GONE);
        } else {
            announcementLayout.setVisibility(View.VISIBLE);
            announcementMarquee.stopFlipping();
            List showList = new ArrayList<>();
            for (MessageItemBean listBean : data) {
                showList.add(listBean.getTitle());
            }
            MarqueeAdapter factory = new TextMarqueeAdapter<>(mActivity);
            factory.setItems(showList);
            announcementMarquee.setMarqueeFactory(factory);
            if (data.size() > 1) {
                announcementMarquee.startFlipping();
            }
            announcementMarquee.setOnItemClickListener((view, entity, position) -> onMessageItemClick(data, view, entity, position));
        }
    }

    /**
     * Gives moduleManager a new fund adapter each call. A status change refreshes the fund
     * selection. A detail tap opens type "2" products through their jump URL and others in the
     * native detail page. When isUserRequest() is false, the product is parked and reopened after
     * login.
     */
    @Override
    public void showFundProducts(List<FundProductBean> list) {
        if (!isAdded()) {
            return;
        }
        moduleManager.updateFundData(new HomeFundNewAdapter(new HomeFundNewAdapter.OperationListener() {
            @Override
            public void statusChanged() {
                presenter.refreshFundSelection(true);
            }

            @Override
            public void toDetail(@Nullable FundProductBean data, int pos) {
                if (data == null) {
                    return;
                }

                GATrackEventUtil.INSTANCE.trackProHomeClick("Home", "Fund", data.getName(), pos, data.getId(), data.getName());
                if (isUserRequest()) {
                    if ("2".equals(data.getProduct_type())) {
                        String jumpUrl = data.getJump_url();
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            AppRouter.openWeb(jumpUrl, "", true, false);
                        }
                    } else {
                        AppRouter.getProductCategoryProvider().openFundDetail(mActivity, data.getId());
                    }
                } else {
                    presenter.setFundProduct(data);
                    toLoginResult(TO_LOGIN_FUND_PRODUCT);
                }
            }
        }), list);
    }
}
