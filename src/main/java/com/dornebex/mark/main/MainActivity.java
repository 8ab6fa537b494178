/*
 * Hosts the app's main screen: a bottom navigation bar over five tab pages (home, finance, trade,
 * wallet, me), kept in one container and switched by hiding and showing fragments. On start it
 * picks the first tab from intent extras or from a pending push payload, which may also open other
 * screens, then asks the HomePresenter to load data; the presenter calls back through HomeView to
 * show version, VIP and promotion dialogs. Event-bus subscriptions react to language, wallet and
 * global messages. Flows that need login go through toLoginResult with a request code, and
 * onActivityResult resumes them using state kept on the presenter, in AppSettings or in
 * MarkApplication.pushExtraBean.
 */
package com.dornebex.mark.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_common.model.LocalErrorLogBean;
import com.dornebex.mark.api_im.arouter.ImArouterCommon;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common.utils.ClipboardUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.common_base.NotificationUtil;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.main.adapter.VIPHomeDialog;
import com.dornebex.mark.model_coupons.dialog.AlertActivityDialog;
import com.dornebex.mark.model_coupons.dialog.AlertFreeTrialDialog;
import com.dornebex.mark.model_coupons.dialog.FreeTrialGuideDialog;
import com.dornebex.mark.model_coupons.model.ActivityItemBean;
import com.dornebex.mark.model_coupons.ui.CouponListActivity;
import com.dornebex.mark.model_home.model.HomeAnonActiveBean;
import com.dornebex.mark.model_home.ui.HomeFragment;
import com.dornebex.mark.model_im.ImManager;
import com.dornebex.mark.model_im.service.NotificationManager;
import com.dornebex.mark.model_invest.ui.FundRecordListActivity;
import com.dornebex.mark.model_invest.ui.InvestFragment;
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderDetailActivity;
import com.dornebex.mark.model_invest.ui.tuibibao.RollingTradeActivity;
import com.dornebex.mark.model_kyc.ui.KYCActivity;
import com.dornebex.mark.model_me.dialog.VersionDialog;
import com.dornebex.mark.model_me.fragment.MeFragment;
import com.dornebex.mark.model_me.ui.AccountSecurityActivity;
import com.dornebex.mark.model_me.ui.SubscribeAlertActivity;
import com.dornebex.mark.model_pawn.ui.PawnInvestRecordDetailActivity;
import com.dornebex.mark.model_pawn.ui.PawnLoanOrderDetailActivity;
import com.dornebex.mark.model_calbetia.ui.FixedFreeOrderActivity;
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager;
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType;
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNOrderListActivity;
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXOrderListActivity;
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager;
import com.dornebex.mark.model_trade.ui.DcaPlanActivity;
import com.dornebex.mark.model_trade.ui.DcaPlanDetailActivity;
import com.dornebex.mark.model_trade.ui.ExchangeRecordActivity;
import com.dornebex.mark.model_trade.ui.TradeBaseFragment;
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotTradeListActivity;
import com.dornebex.mark.model_trade.ui.exchange_transfer.ExchangeTransferOrderListActivity;
import com.dornebex.mark.model_trade.ui.grid.GridListActivity;
import com.dornebex.mark.model_trade.ui.limit_trade.BNLimitOrderDetailActivity;
import com.dornebex.mark.model_trade.ui.limit_trade.MTradeListActivity;
import com.dornebex.mark.model_trade.ui.ok_spot.ContractPairDataSingleton;
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderListActivity;
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton;
import com.dornebex.mark.model_wallet.ui.DepositActivity;
import com.dornebex.mark.model_wallet.ui.LiteFundActivity;
import com.dornebex.mark.model_wallet.ui.WalletFragment;
import com.dornebex.mark.push.JPushDataBean;
import com.dornebex.mark.push.JPushExtraBean;
import com.dornebex.mark.widget.BottomNavView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home.navigation.UserDataCleaner;
import app.home.navigation.NavigationHelper;
import app.home.navigation.AppSettings;
import app.home.navigation.JumpRouter;
import app.core.UserPrefs;
import app.core.RxEventBus;
import app.resource.StatusBarUtils;
import app.home.callback.HomeView;
import app.home.presenter.HomePresenter;
import app.prefs.MarkDataStore;
import app.navigation.AppRouter;
import app.ui.message.WalletRouter;
import app.me.ErrorLogStore;
import app.kyc.navigation.KycNavigator;
import app.resource.LoginUtil;
import check.ParamChecks;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observable;

/**
 * Registered as the "/app/main" route. It receives presenter callbacks as HomeView and tab actions
 * from the bottom bar as its OperationListener.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements HomeView, BottomNavView.OperationListener {

    public ConstraintLayout rootCl;
    public BottomNavView bottomNavView;

    /**
     * Each tab fragment is created lazily on the first switch to its tab and then reused, so its
     * state survives later tab switches.
     */
    public HomeFragment homeFragment;
    public InvestFragment investFragment;
    public TradeBaseFragment tradeFragment;
    public WalletFragment walletFragment;
    public MeFragment meFragment;
    /**
     * The fragment now shown. It receives permission results, updateData on resume and presenter
     * notifications. Hidden tabs receive none of these.
     */
    public BaseFragment currentFragment;

    /**
     * Created in initData, or lazily in getData. Several callbacks check it for null before use.
     */
    public HomePresenter homeDataManager;

    /**
     * Shared by the activity popup and the anonymous home popup. Its isShowing check stops a
     * second popup from opening over the first.
     */
    public AlertActivityDialog alertDialog;
    public VIPHomeDialog vipDialog;
    public VersionDialog versionDialog;
    /**
     * Language code captured when the subscriptions are made. A changeLanguage event only rebuilds
     * the screen when the current language differs from it.
     */
    public int langCode;
    /**
     * Stays true until a splash ad has been handled. If login is needed first, the 3052 result
     * calls toSplashAdView again while it is still true.
     */
    public boolean splashAdPending = true;

    /**
     * References to the bus registrations, held so onDestroy can unregister them under the same
     * tag strings.
     */
    public Observable<Message> changeLangSubscription;
    public Observable<Message> walletSwitchSubscription;
    public Observable<Message> messageSubscription;

    /**
     * The first toHome call skips clipboard parsing. Later calls set it false and parse.
     */
    public Boolean firstHomeVisit = true;

    /**
     * homeTabType is read in initData and passed to setInitPosition: 0 home, 1 finance, 2 trade, 3
     * wallet, 4 me.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("homeTabType",type);
        context.startActivity(intent);
    }

    /**
     * The new MainActivity is started first, then the activity tracked by ActivityCollector
     * finishes itself and the activities below it in its task with the same affinity. The new
     * screen handles jumpSchema after choosing its tab.
     */
    public static void startActivity(Context context, int jumpSchema,int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("jumpSchema",jumpSchema);
        intent.putExtra("homeTabType",type);
        context.startActivity(intent);
        ActivityCollector.mCurActivity.finishAffinity();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        ActivityCollector.finishOtherActivities(this);
        if (this.isMaintenance()) {
            this.finish();
        } else {
            // Without extras an empty Bundle is used, so getInt returns 0 and the home tab is
            // chosen.
            Bundle bundle = this.getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }

            // The presenter must exist before setInitPosition, because switchFragment uses it to
            // decide whether to show home popups.
            this.homeDataManager = new HomePresenter(this.context, this);
            StatusBarUtils.setCurrentMode(StatusBarUtils.setAutoDarkStatusBar(this));
            int type = bundle.getInt("homeTabType");
            this.setInitPosition(type);
            // Runs after the initial tab is selected. For example, jumpSchema 30003 switches to
            // finance even if homeTabType chose another tab.
            this.handleJumpSchema(bundle);
            this.getData();
        }

        this.toSplashAdView();
    }

    @Override
    public void initView() {
        // When nobody is logged in, the shared user-info provider is reset to logged out with an
        // empty token.
        if (!UserPrefs.isLogin()) {
            AppRouter.getUserInfoProvider().setLoggedIn(false);
            AppRouter.getUserInfoProvider().setToken("");
        }

        StatusBarUtils.setTranslucentStatusBar(this);

        this.rootCl = this.findViewById(R.id.drawer_main);
        this.bottomNavView = this.findViewById(R.id.nav_main_bottom);
        this.bottomNavView.setOperationListener(this);

        // The idle handler returns false, so loadSupportTokens runs once, when the main queue is
        // first idle.
        Looper.myQueue().addIdleHandler(() -> runIdleWork());

        this.subscribeEvents();
        // The root height is measured only while the stored value is 0. The listener removes
        // itself on the first layout pass, so the height is saved once.
        if (MarkDataStore.getScreenHeight() == 0) {
            this.rootCl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    MainActivity.this.rootCl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    MarkDataStore.setScreenHeight(MainActivity.this.rootCl.getHeight());
                }
            });
        }

        // Selects the wallet tab during view setup. If login is required, it starts login with
        // code 3001 instead, and a successful result calls toWallet again.
        this.toWallet();

        // The connect callback only logs success or failure. The Java side returns null for the
        // Kotlin Unit result.
        ImManager.INSTANCE.connect(new Function2<String, Exception, Unit>() {
            @Override
            public Unit invoke(String userId, Exception e) {
                if (e == null) {
                    LogUtils.e("TAGmain", "immanager connect success userId: " + userId);
                } else {
                    LogUtils.e("TAGmain", "immanager connect fail e: " + e.getMessage());
                }
                return null;
            }
        });

        // Polling starts here and is stopped in onDestroy.
        NotificationManager.INSTANCE.startPolling();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is stored first so later getIntent calls, such as openTradeTab reading
        // tradeTabType, see its extras. The tab is not chosen again here.
        this.setIntent(intent);
        super.onNewIntent(intent);
        // Injects this activity's ARouter fields again for the new intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the visible tab. This expects a tab to have been shown already so
        // that currentFragment is set.
        this.currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.currentFragment instanceof TradeBaseFragment) {

            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.currentFragment instanceof TradeBaseFragment) {

            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume once the presenter exists. It refreshes user status and info, then
        // the OK and BN sub-account data, then country, rates, limit pairs and widgets.
        if (this.homeDataManager != null) {
            this.homeDataManager.loadUserStatus();
            this.homeDataManager.syncUserInfo();
            // 先触发OK的子账号加载
            OKSubAccountManager.INSTANCE.initData();
            // 先触发BN的子账号加载
            BNSubAccountManager.INSTANCE.initData();
            this.homeDataManager.loadCountry();
            // Clipboard parsing waits for an idle moment and runs only after the version dialog
            // has been shown. It calls parseClipboard(false), so an empty clipboard reloads home
            // data.
            if (MarkDataStore.isHadShowVersionDialog()) {
                Looper.myQueue().addIdleHandler(() -> parseClipboardWhenIdle());
            }
            this.homeDataManager.loadIndexRates();
            this.homeDataManager.loadLimitPairs();
            this.homeDataManager.loadWidgets();
        }
        if (currentFragment != null) {
            currentFragment.updateData();
        }
        // Refreshes the bottom bar on each resume.
        this.bottomNavView.updateViews();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // Each tag must match the one used in subscribeEvents, including "messaage", or the
        // registration stays on the bus.
        if (changeLangSubscription != null) {
            RxEventBus.getInstance().unregister("changeLanguage", changeLangSubscription);
            changeLangSubscription = null;
        }
        if (walletSwitchSubscription != null) {
            RxEventBus.getInstance().unregister("wallet_switch", walletSwitchSubscription);
            walletSwitchSubscription = null;
        }
        if (messageSubscription != null) {
            RxEventBus.getInstance().unregister("messaage", messageSubscription);
            messageSubscription = null;
        }
        NotificationManager.INSTANCE.stopPolling();

    }

    /**
     * Creates the presenter if it is missing, so this can run before initData. It starts the
     * version check, pair, grid and config loads, and fetches spot and contract pair data.
     */
    public final void getData() {
        if (this.homeDataManager == null) {
            this.homeDataManager = new HomePresenter(this.context, this);
        }

        this.homeDataManager.checkAppVersion();
        this.homeDataManager.loadTradePairs();
        this.homeDataManager.loadGridPairs();
        this.homeDataManager.loadUserConfig();

        SpotPairDataSingleton.INSTANCE.getPairData();
        ContractPairDataSingleton.INSTANCE.getPairData();
    }

    @SuppressLint("CheckResult")
    public final void subscribeEvents() {
        // Stores the language before subscribing, so later events are compared against the
        // language current at subscription time.
        this.langCode = LangUtil.getLang();
        changeLangSubscription = RxEventBus.getInstance().register("changeLanguage");
        // The handlers declare throws Exception, which the RxJava Consumer accepts.
        changeLangSubscription.subscribe(message -> this.onLanguageChanged(message));

        walletSwitchSubscription = RxEventBus.getInstance().register("wallet_switch");
        walletSwitchSubscription.subscribe(message -> this.onWalletSwitch(message));

        messageSubscription = RxEventBus.getInstance().register("messaage");
        messageSubscription.subscribe(message -> this.onGlobalMessage(message));
    }

    /**
     * Runs on each "changeLanguage" event. When the language really changed, home cache is reset
     * and homeTabType is set to 4 on the kept intent, so the recreated activity opens on the me
     * tab.
     */
    private void onLanguageChanged(Message message) throws Exception {
        int newLang = LangUtil.getLang();
        if (this.langCode != newLang) {
           AppSettings.resetHomeCache(null);
           this.getIntent().putExtra("homeTabType",4);
           this.recreate();
        }
    }

    /**
     * The message code selects the tab: what 3 opens trade, what 2 opens finance with an empty tab
     * argument, and other values are ignored.
     */
    private void onWalletSwitch(Message message) throws Exception {
        if (message.what == 3) {
            this.toSwap();
        } else if (message.what == 2) {
            this.toFinance("");
        }
    }

    /**
     * Dispatches "messaage" bus events by mode: store an error log, clear user data, open a
     * pending push URL, or reload announcements. Other modes are ignored.
     */
    private void onGlobalMessage(Message message) throws Exception {
        if (message.what == RxEventBus.MODE_FOUR) {
            // MODE_FOUR senders must put a LocalErrorLogBean in obj for this cast.
            LocalErrorLogBean errorLogBean = (LocalErrorLogBean) message.obj;
            ErrorLogStore.insertErrorLog(errorLogBean);
        } else if (message.what == RxEventBus.MODE_FIVE) {
            UserDataCleaner.clearUserData();
        } else if (message.what == RxEventBus.MODE_SIX) {
            // Opens the pending push URL at most once, because the field is cleared after opening.
            JPushExtraBean bean = MarkApplication.pushExtraBean;
            if (bean != null) {
                WebActivity.startActivity(context, bean.jump_url, "", false, bean.isNeedHeader(), 0);
                MarkApplication.pushExtraBean = null;
            }
        } else if (message.what == RxEventBus.MODE_SEVEN) {
            this.getGlobalConfigs();
        }
    }

    public void getGlobalConfigs() {
        // Does nothing until the presenter exists.
        if (this.homeDataManager == null) return;
        this.homeDataManager.loadAnnouncements();
    }

    public int getCurrTabType() {
        return this.bottomNavView.getCurrTab();
    }

    @Override
    public void toHome() {
        // The bar index is set before switchFragment, so its getCurrTab() == 0 check sees home and
        // can show popups. Every tab method keeps this order.
        this.bottomNavView.setOnlyCurrIndex(0);
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }

        this.switchFragment(homeFragment, 0);
        StatusBarUtils.setAutoDarkStatusBar(this);
        ParamChecks.checkNotEmpty("");
        // On later visits this parses with noOperation true, so an empty clipboard does not reload
        // home data.
        if (!firstHomeVisit) {
            this.parseClipboard(true);
        }
        firstHomeVisit = false;
    }

    @Override
    public void toFinance(String financeTab) {
        this.bottomNavView.setOnlyCurrIndex(1);
        if (investFragment == null) {
            investFragment = new InvestFragment();
        }

        this.switchFragment(investFragment, 1);
        // Restores the stored status bar mode instead of the automatic dark mode used by home,
        // trade and me.
        StatusBarUtils.setStatusBarMode(this, StatusBarUtils.getCurrentMode());
        ParamChecks.checkNotEmpty("");
    }

    @Override
    public void toSwap() {
        this.bottomNavView.setOnlyCurrIndex(2);
        if (tradeFragment == null) {
            tradeFragment = new TradeBaseFragment();
        }

        this.switchFragment(tradeFragment, 2);
        StatusBarUtils.setAutoDarkStatusBar(this);
        // Posted after the trade fragment is shown, so that page can react to being selected.
        RxEventBus.getInstance().post("switch_to_trade", Message.obtain());
        ParamChecks.checkNotEmpty("");
        GATrackEventUtil.INSTANCE.start().sendEvent("trade_tab_view");
    }


    @Override
    public void toWallet() {
        // When login is required, the tab is not changed. Code 3001 brings the user back here
        // after a successful login.
        if (LoginUtil.isLoginRequired()) {
            this.toLoginResult(3001);
            return;
        }

        this.bottomNavView.setOnlyCurrIndex(3);
        if (walletFragment == null) {
            walletFragment = new WalletFragment();
        }
        this.switchFragment(walletFragment, 3);
        StatusBarUtils.setStatusBarMode(this, StatusBarUtils.getCurrentMode());
        // Posted once the page is up: opened at the start, the wallet page registers for it only then.
        this.bottomNavView.post(() -> RxEventBus.getInstance().post("switch_to_wallet", Message.obtain()));
        ParamChecks.checkNotEmpty("");
    }

    @Override
    public void toMe() {
        this.bottomNavView.setOnlyCurrIndex(4);
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
        this.switchFragment(meFragment, 4);
        StatusBarUtils.setAutoDarkStatusBar(this);
        ParamChecks.checkNotEmpty("");
    }

    /**
     * First-time targets are added, and the previous fragment is hidden if there is one. Fragments
     * already added are shown with the current one hidden, then get updateData.
     * executePendingTransactions applies the change at once, and commitAllowingStateLoss lets it
     * run after state is saved. The old page gets pauseView before currentFragment changes. On the
     * home tab it then offers one popup: the anonymous popup if login is required and none was
     * shown yet, otherwise the pending alert activity.
     */
    public final void switchFragment(BaseFragment to, int idx) {
        try {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_main_content, to).commitAllowingStateLoss();
                } else {
                    transaction.hide(currentFragment).add(R.id.fl_main_content, to).commitAllowingStateLoss();
                }
                this.getSupportFragmentManager().executePendingTransactions();
            } else {
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
                this.getSupportFragmentManager().executePendingTransactions();
                to.updateData();
            }

            if (currentFragment != null) {
                currentFragment.pauseView();
            }

            this.currentFragment = to;
            if (this.homeDataManager != null && this.bottomNavView.getCurrTab() == 0) {
                if (LoginUtil.isLoginRequired()) {
                    if (!AppSettings.isPopupShown() && this.homeDataManager.getPopupActivity() != null) {
                        this.showHomeAnonAlertActivity(homeDataManager.getPopupActivity());
                    }
                } else if (this.homeDataManager.getAlertActivity() != null) {
                    this.showAlertActivity(homeDataManager.getAlertActivity());
                }
            }
        } catch (Exception exception) {
            LogUtils.d("", exception.getMessage());
        }
    }

    /**
     * Opens the trade tab, then selects the sub-tab from the intent's tradeTabType (0 when absent)
     * and passes the extras to it.
     */
    public final void openTradeTab() {
        Bundle bundle = this.getIntent().getExtras();
        int tab = bundle.getInt("tradeTabType");
        this.bottomNavView.setOnlyCurrIndex(2);
        if (tradeFragment == null) {
            tradeFragment = new TradeBaseFragment();
        }

        this.switchFragment(tradeFragment, 2);
        tradeFragment.switchTradeTab(tab);
        switch (tab) {
            case 0:
                break;
            case 1:
                tradeFragment.updateLimitData(bundle);
                break;
            case 2:
                // contract_channel 0 loads OKX contract data and any other value loads BN. For
                // example, 1 calls updateBNContractData.
                int channel = bundle.getInt("contract_channel");
                if (channel == 0) {
                    tradeFragment.updateOKXContractData(bundle);
                } else {
                    tradeFragment.updateBNContractData(bundle);
                }

                break;
            case 3:
                break;
            default:
                break;
        }

        StatusBarUtils.setAutoDarkStatusBar(this);
        RxEventBus.getInstance().post("switch_to_trade", Message.obtain());
        ParamChecks.checkNotEmpty("");
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation whenever this screen closes.
        this.overridePendingTransition(0, 0);
    }

    @SuppressLint("WrongConstant")
    public void setInitPosition(int position) {
        int workTab = position;

        JPushExtraBean bean = MarkApplication.pushExtraBean;
        if (bean != null) {
            // A jump_type of "1" marks a URL push.
            if (bean.jump_type.equals("1")) {
                // 推送消息带url
                GATrackEventUtil.INSTANCE.start().addParam("push_type", "")
                        .addParam("push_name", bean.getNotification_title())
                        .sendEvent("push");

                // If the push needs login and the user isn't logged in, login starts with 3045 and
                // the push stays stored. On a successful result the URL is opened; a cancel drops
                // the push.
                if (bean.isNeedLogin() && LoginUtil.isLoginRequired()) {
                    this.toLoginResult(3045);
                } else {
                    WebActivity.startActivity(context, bean.jump_url, "", false, bean.isNeedHeader(), 0);
                    MarkApplication.pushExtraBean = null;
                }
            } else {
                // For other pushes, jump_data is parsed as JSON. If parsing yields null nothing is
                // opened, but the push is still cleared below.
                JPushDataBean dataBean = JsonUtil.parseToBean(bean.jump_data, JPushDataBean.class);
                if (dataBean != null) {
                    int jump_type = dataBean.getJump_address();
                    GATrackEventUtil.INSTANCE.start()
                            .addParam("push_type", jump_type)
                            .addParam("push_name", bean.getNotification_title())
                            .sendEvent("push");
                    switch (jump_type) {
                        // 进入指定tab
                        case 0:
                            // Only this case changes the tab. For example, index 3 makes the
                            // switch below call toWallet.
                            workTab = dataBean.getIndex();
                            break;
                        case 1:
                            JumpRouter.openPushTarget(context, dataBean);
                            break;
                        case 2:
                            JumpRouter.openPushDetail(context, dataBean);
                            break;
                        case 4: {
                            //进入Kyc
                            KYCActivity.startActivity(context);
                            break;
                        }
                        case 5: {
                            //进入全部资产定位到客户的币种
                            WalletRouter.openCurrencyNew(dataBean.getCurrency());
                            break;
                        }
                        case 6: {
                            //进入流动资金
                            Intent intent = new Intent(context, LiteFundActivity.class);
                            context.startActivity(intent);
                            break;
                        }
                        case 7: {
                            //进入定期详情
                            FixedFreeOrderActivity.startActivity(context, dataBean.getOrder_id());
                            break;
                        }
                        case 8: {
                            //进入限价单列表
                            MTradeListActivity.startActivity(context);
                            break;
                        }
                        case 9: {
                            //进入兑换历史列表
                            ExchangeRecordActivity.startActivity(context, 0);
                            break;
                        }
                        case 10: {
                            String plan_id = dataBean.getPlan_id();
                            // An empty plan_id opens the plan list, a non-empty one opens that
                            // plan's detail.
                            if (TextUtils.isEmpty(plan_id)) {
                                DcaPlanActivity.Companion.startActivity(this, null, "");
                            } else {
                                DcaPlanDetailActivity.Companion.startActivity(this, plan_id, "");
                            }
                            break;
                        }
                        case 11: {
                            // 推币宝
                            RollingTradeActivity.startActivity(this, 0);
                            break;
                        }
                        case 12: {
                            // 推币宝
                            RollingTradeActivity.startActivity(this, 1);
                            break;
                        }
                        case 13: {
                            // 优惠券
                            CouponListActivity.startActivity(this);
                            break;
                        }
                        case 14: {
                            // 账号安全设置
                            AccountSecurityActivity.startActivity(this);
                            break;
                        }
                        case 15: {
                            // 网格交易列表
                            GridListActivity.startActivity(this, 1);
                            break;
                        }
                        case 16: {
                            // 质押理财订单详情
                            PawnInvestRecordDetailActivity.startActivity(this, dataBean.getOrder_id());
                            break;
                        }
                        case 17: {
                            // 质押贷款订单详情
                            PawnLoanOrderDetailActivity.startActivity(this, dataBean.getProduct_id());
                            break;
                        }
                        case 18: {
                            // 双币理财订单详情
                            DualCcyTriggerOrderDetailActivity.startActivity(this, dataBean.getOrder_id());
                            break;
                        }
                        case 19: {
                            // 行情通知列表
                            SubscribeAlertActivity.startActivity(this);
                            break;
                        }
                        case 20: {
                            // 限价单详情
                            BNLimitOrderDetailActivity.startActivity(context, dataBean.getBiz_order_id());
                            break;
                        }
                        case 21: {
                            // 交易所划转列表
                            ExchangeTransferOrderListActivity.startActivity(context);
                            break;
                        }
                        case 22: {
                            // 跳转到交易通道一合约交易
                            AppRouter.openContractTradeChannelOne("BUY", "");
                            break;
                        }
                        case 23: {
                            // 币安合约/币币委托列表
                            if (!TextUtils.isEmpty(dataBean.getBinance_trade_type()) &&
                                    dataBean.getBinance_trade_type().equalsIgnoreCase( "SPOT")) {
                                //币币
                                BNSpotTradeListActivity.Companion.startActivity(context, 1, "", false);
                            } else {
                                BNOrderListActivity.Companion.startActivity(context, "", true, 1, false);
                            }
                            break;
                        }
                        case 24:
                            // 币安交易所划转
                        case 26: {
                            // Cases 24 and 26 share this path. An exchange id of 10 becomes 9 when
                            // its account type is "1"; other ids pass through. For example, from
                            // 10 with type "1" and to 3 gives (9, 3).
                            int from_exch_id = dataBean.getFrom_exch_id();
                            int to_exch_id = dataBean.getTo_exch_id();

                            if (from_exch_id == 10) {
                                if(dataBean.getFrom_account_type().equals("1")) {
                                    from_exch_id = 9;
                                } else {
                                    from_exch_id = 10;
                                }
                            }

                            if (to_exch_id == 10) {
                                if(dataBean.getTo_account_type().equals("1")) {
                                    to_exch_id = 9;
                                } else {
                                    to_exch_id = 10;
                                }
                            }
                            TradeARouterCommon.INSTANCE.toBNTransferListActivity(from_exch_id, to_exch_id, "", "", "");
                            break;
                        }
                        case 25: {
                            // 跳转到交易通道二合约交易
                            AppRouter.openContractTradeChannelZero("buy", "");
                            break;
                        }
                        case 27: {
                            // OKX合约/币币委托列表
                            if (!TextUtils.isEmpty(dataBean.getInst_type()) && dataBean.getInst_type().equalsIgnoreCase("SPOT")) {
                                // 币币
                                OKXSpotOrderListActivity.Companion.startActivity(context, 1, false);
                            } else {
                                OKXOrderListActivity.Companion.startActivity(context, OpenCurrencyType.BASE, OpenCurrencyType.ZHANG, 1, false);
                            }
                            break;
                        }
                        case 28: {
                            // OKX合约委托列表
                            OKXOrderListActivity.Companion.startActivity(this, OpenCurrencyType.BASE, OpenCurrencyType.ZHANG, 1, false);
                            break;
                        }
                        case 29: {
                            // 币安合约委托列表
                            BNOrderListActivity.Companion.startActivity(context, "", true, 1, false);
                            break;
                        }
                        case 30: {
                            // 资金记录列表
                            FundRecordListActivity.startActivity(this);
                            break;
                        }
                        case 100:
                            // 消息中心的消息列表
                            String bizCode = dataBean.getMsg_type();
                            // An empty msg_type opens the whole notification center. Otherwise it
                            // must be a decimal integer string for parseInt.
                            if (bizCode.equals("")) {
                                ImArouterCommon.INSTANCE.toNotificationActivity();
                            } else {
                                ImArouterCommon.INSTANCE.toNotificationListByMsgType(Integer.parseInt(bizCode), Applanga.d(this,R.string.App_11023_A2));
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Cleared after any data push, whether or not a screen was opened, so it is not
                // handled again.
                MarkApplication.pushExtraBean = null;
            }
        }

        // Always runs, so a tab is shown beneath any screen opened above. Values outside 0 to 4
        // select no tab.
        switch (workTab) {
            case 0:
                this.toHome();
                break;
            case 1:
                this.toFinance("");
                break;
            case 2:
                this.openTradeTab();
                break;
            case 3:
                this.toWallet();
                break;
            case 4:
                this.toMe();
        }
    }

    /**
     * Acts only when the jumpSchema key is present. 30001 opens deposit, 30002 KYC, and 30003,
     * 30004 and 30005 open finance with "1", "3" and "2". Other codes are ignored.
     */
    public final void handleJumpSchema(Bundle b) {
        int jumpType;
        if (b != null && b.containsKey("jumpSchema")) {
            jumpType = b.getInt("jumpSchema");
            switch (jumpType) {
                case 30001: {
                    DepositActivity.startActivity(context, "", 0);
                    break;
                }
                case 30002: {
                    KycNavigator.navigate(context);
                    break;
                }
                case 30003: {
                    this.toFinance("1");
                    break;
                }
                case 30004: {
                    this.toFinance("3");
                    break;
                }
                case 30005: {
                    this.toFinance("2");
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Passes a lock time to the bottom bar, the same call the popup methods make with 300.
     */
    public void blockBottom(long time) {
        this.bottomNavView.setLockedMoment(time);
    }

    @Override
    public void onTabChanged(int index) {

    }

    @Override
    public void notifyGetWidgetDone() {
        if (currentFragment != null) {
            currentFragment.notifyGetWidgetDone();
        }
    }

    @Override
    public void notifyGlobalConfigChanged() {
        if (currentFragment != null) {
            currentFragment.updateViewsByGlobalConfigs();
        }
    }

    @Override
    public void parseClipboard(Boolean noOperation) {
        int tab = getCurrTabType();
        if (tab != 0) return;

        String content = ClipboardUtil.INSTANCE.parseInput(this);
        if (!TextUtils.isEmpty(content)) {
            // 剪贴板有内容
            HomeParseClipboardManager.INSTANCE.parseClipboardContent(content, getSupportFragmentManager());
        } else {
            // 剪贴板无内容
            if (!noOperation) this.homeDataManager.loadHomeData();
        }
    }

    @Override
    public void showAlertActivity(ActivityItemBean popActive) {
        if (popActive == null || this.bottomNavView.getCurrTab() != 0) {
            NotificationUtil.INSTANCE.checkNotificationPermission(this, this.getSupportFragmentManager());
            return;
        }

        if(TextUtils.isEmpty(popActive.getPopup_template_url())) return;

        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            return;
        }


        this.bottomNavView.setLockedMoment(300L);
        switch (popActive.getActivity_type()) {
            case "1":
                homeDataManager.showVipGift();
                break;
            case "2":
                homeDataManager.loadVipInfo();
                break;
            case "3":
                AlertFreeTrialDialog activityAlertDialog = new AlertFreeTrialDialog();
                activityAlertDialog.setTrialListener(this::handleActivityItemJump);
                activityAlertDialog.showTrialDialog(getSupportFragmentManager(), popActive);
                // Cases "3", "4" and default clear the stored alert so later switches to home do
                // not show it again. Cases "1" and "2" do not clear it here.
                homeDataManager.setAlertActivity(null);
                break;
            case "4":
                FreeTrialGuideDialog guideDialog = new FreeTrialGuideDialog();
                guideDialog.showDialog(getSupportFragmentManager());
                homeDataManager.setAlertActivity(null);
                break;
            default:
                // Kept in the field so the isShowing check and handleAlertClick can reach this
                // dialog.
                this.alertDialog = new AlertActivityDialog();
                alertDialog.setClickListener(() -> {
                    handleAlertClick(popActive);
                });
                alertDialog.showDialog(getSupportFragmentManager(), popActive.getPopup_template_url());
                homeDataManager.setAlertActivity(null);
                break;
        }
    }

    /**
     * When the target needs login and the user isn't logged in, the item is stored on the
     * presenter and login starts with 3032. A successful result replays the jump from that stored
     * item.
     */
    private void handleActivityItemJump(ActivityItemBean item) {
        if (item.isJump_logined() && LoginUtil.isLoginRequired()) {
            this.toLoginResult(3032);
            // 登录返回后再跳转
            homeDataManager.pendingActivity = item;
        } else {
            NavigationHelper.handleJumpType(context, getSupportFragmentManager(), item.getJump_type(),
                    item.getJump_url_str(), item.getTargetType());
        }
    }

    /**
     * Click event "3" opens the web page with a header flag of true, any other value opens the
     * coupon list. Either way the dialog is dismissed.
     */
    private void handleAlertClick(ActivityItemBean popActive) {
        if (popActive.getClick_event().equals("3")) {
            WebActivity.startActivity(context, popActive.getClick_address(), "", true, false, 0);
        } else {
            // 跳转优惠券页面
            CouponListActivity.startActivity(context);
        }
        alertDialog.dismiss();
    }

    @Override
    public void showVIPDialog(MembershipInfoBean.DataBean data) {
        // The bar is locked before the null and tab checks, so it is locked even when nothing is
        // shown.
        bottomNavView.setLockedMoment(300L);
        if (data == null || bottomNavView.getCurrTab() != 0) return;

        // One dialog instance is reused for every later VIP popup.
        if (this.vipDialog == null) {
            this.vipDialog = new VIPHomeDialog();
        }
        this.vipDialog.showMembership(this.getSupportFragmentManager(), data);
        this.homeDataManager.setAlertActivity(null);
    }

    @Override
    public void showVersionDialog(CheckVersionBean.DataBean data) {
        // The listener is set only when the dialog is first created. needFinishApp true closes
        // this activity.
        if (this.versionDialog == null) {
            this.versionDialog = new VersionDialog();//版本更新弹窗
            this.versionDialog.setListener(needFinishApp -> finishIfRequested(needFinishApp));
        }
        this.versionDialog.showVersionDialog(this, this.getSupportFragmentManager(), data);
    }

    private void finishIfRequested(boolean needFinishApp) {
        if (needFinishApp) {
            finish();
        }
    }

    @Override
    public void showHomeAnonAlertActivity(HomeAnonActiveBean popActive) {
        this.bottomNavView.setLockedMoment(300L);
        if (popActive == null || this.bottomNavView.getCurrTab() != 0) return;

        if(TextUtils.isEmpty(popActive.getImage_url())) return;

        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            return;
        }

        this.alertDialog = new AlertActivityDialog();
        alertDialog.setClickListener(() -> {
            this.handleHomeAnonAlertClick(popActive);
        });

        this.alertDialog.showDialog(this.getSupportFragmentManager(), popActive.getImage_url());
        AppSettings.setPopupShown(true);
        AppSettings.savePopupId(popActive.getId());
    }

    /**
     * If login is needed, the popup stays on the presenter, so the 3030 result can replay it after
     * login. Otherwise the action runs and the popup is cleared. The dialog closes only for click
     * events "2" and "3".
     */
    private void handleHomeAnonAlertClick(HomeAnonActiveBean popActive) {
        if(popActive.isNeed_login() && LoginUtil.isLoginRequired()) {
            this.toLoginResult(3030);
            alertDialog.dismiss();
        } else {
            String clickEvent = popActive.getClick_event();
            this.handleHomeAnonActive(popActive);
            homeDataManager.setPopupActivity(null);
            if (clickEvent.equals("2") || clickEvent.equals("3")) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Ignores null. Click event "3" opens a web page using the bean's header flag. Event "2" opens
     * a category: the category dialog when click_address is empty, otherwise that category by id.
     * Other events do nothing.
     */
    public final void handleHomeAnonActive(HomeAnonActiveBean activeBean) {
        if (activeBean == null) return;

        String clickEvent = activeBean.getClick_event();
        if (clickEvent.equals("3")) {
            //点击跳转H5
            WebActivity.startActivity(context, activeBean.getClick_address(), "", true, activeBean.getHas_native_header(), 0);
        } else if (clickEvent.equals("2")) {
            //打开分类，没有跳转地址时打开分类弹窗
            String cateegory = activeBean.getCategory();
            String cateogryId = activeBean.getClick_address();
            if (TextUtils.isEmpty(cateogryId)) {
                JumpRouter.openCategoryDialog(context,loadingDialog,getSupportFragmentManager(),"",cateegory,"","");
            } else {
                JumpRouter.openCategoryUrl(context,cateegory,cateogryId,"0","");
            }
        }
    }

    /**
     * Handles a stored splash ad while one is pending. When the ad needs login and isUserRequest()
     * is false, login starts with 3052 and splashAdPending stays true so the result can retry.
     * Otherwise it is marked handled and run.
     */
    public final void toSplashAdView() {
        if (AppSettings.hasSplashAd() && splashAdPending) {
            HomeAnonActiveBean bean = AppSettings.getSplashAd();
            if (bean == null) return;

            if(bean.isNeed_login() && !this.isUserRequest()) {
                this.toLoginResult(3052);
            } else {
                splashAdPending = false;
                handleHomeAnonActive(bean);
            }
        }
    }

    /**
     * Returning false removes this idle handler after its first run.
     */
    private boolean runIdleWork() {
        this.homeDataManager.loadSupportTokens();
        return false;
    }

    /**
     * Also one-shot. false means an empty clipboard reloads home data.
     */
    private boolean parseClipboardWhenIdle() {
        this.parseClipboard(false);
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // Supplies the color resource BaseActivity uses for the status bar.
        return this.getColor(com.dornebex.mark.R.color.transfer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    toWallet();
                    break;
                case 3002:
                    toSwap();
                    break;
                case 3030: {
                    handleHomeAnonActive(homeDataManager.getPopupActivity());
                    homeDataManager.setPopupActivity(null);
                    break;
                }
                case 3032: {
                    ActivityItemBean bean = homeDataManager.pendingActivity;
                    // Reads the item stored by handleActivityItemJump before login started.
                    NavigationHelper.handleJumpType(context, getSupportFragmentManager(), bean.getJump_type(), bean.getJump_url_str(), bean.getTargetType());
                    break;
                }
                case 3045: {
                    JPushExtraBean bean = MarkApplication.pushExtraBean;
                    if (bean != null) {
                        WebActivity.startActivity(context, bean.jump_url, "", false, bean.isNeedHeader(), 0);
                        MarkApplication.pushExtraBean = null;
                    }
                    break;

                }
                case 3052: {
                    this.toSplashAdView();
                    break;
                }
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 3045: {
                    // A cancelled push login drops the pending push, so a later MODE_SIX event
                    // does not open it.
                    MarkApplication.pushExtraBean = null;
                    break;
                }
                default:
                    break;
            }
        }

        // The superclass call runs after this activity has handled the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by Applanga.u becomes this activity's base context.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
