/*
 * Shows one wallet currency: balances, a tip bar, action buttons and a three-tab pager of
 * fund-flow records. initView must have run before initData, because initData uses views found
 * there. initData also creates the DcaPresenter before initRecordViews reads its currency. The
 * presenter receives this activity, and the overridden callbacks setCurrencyInfo, showDcaView and
 * updateTip fill the views from its results. Switching currency updates both the presenter and the
 * record adapter, then reloads everything through getData.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.api_wallet.model.DeCloseMsg;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_db.AppDatabase;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.adapter.CurrencyRecordPagerAdapter;
import com.dornebex.mark.model_wallet.model.TokenSwithsBean;
import com.dornebex.mark.model_wallet.widget.MarkScrollView;

import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.Glide;
import app.prefs.MarkDataStore;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.wallet.listener.CurrencyListener;
import app.wallet.cache.AssetsCache;
import app.wallet.withdraw.DcaPresenter;
import app.document.ModelInvestRouter;
import app.core.AppConfigHelper;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.LoginUtil;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.resource.ViewUtil;

public class CurrencyActivity extends BaseActivity implements CurrencyListener {
    public  LinearLayout tradeLayout;
    public LinearLayout topInfoLayout;
    public LinearLayout bottomLayout;
    public LinearLayout flowRecordsLayout;
    /**
     * Floating copy of the tabs, made visible only while scrollY is at least the height of
     * topInfoLayout.
     */
    public LinearLayout tabFloatLayout;
    /**
     * Two tab strips with the same three tabs; each strip's selection follows the pager page, and
     * a tab in either strip jumps to the same page.
     */
    public View allTab, depositTab, withdrawTab, allTab2, depositTab2, withdrawTab2;
    public ViewPager viewPager;
    public TextView titleText;
    public TextView claimBtcText;
    public TextView dcaText;
    public TextView withdrawText;
    public TextView depositText;
    public TextView transferText;
    public View rulerView;

    //币种信息上面图标
    public ImageView logo;
    public ImageView miniLogo;

    //眼睛图标
    public ImageView eyeIcon;
    public TextView amountText;
    public TextView usdAmountText;

    //账户余额三栏
    public ConstraintLayout inOrderLayout;
    public TextView availableText;
    public TextView inOrderText;
    public TextView inOrderBalanceKeyText;
    public TextView settlingText;
    public TextView settingKeyText;

    /**
     * Built in initRecordViews and null before then, which onResume checks.
     */
    public CurrencyRecordPagerAdapter recordAdapter;
    public View currencyLayout;
    public ImageView depositTipIcon;
    public MarkScrollView scrollView;

    public View tipLayout;
    public TextView tipText;
    /**
     * Holds the selected currency and the last loaded asset; created in initData from the intent
     * extras, so every method that reads it must run after that.
     */
    public DcaPresenter presenter;
    /**
     * Bound to the looper of the thread that constructs the activity; any message hides the
     * deposit tip image, and initData posts one with a 5000 ms delay.
     */
    public Handler hideTipHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            depositTipIcon.setVisibility(View.GONE);
        }
    };

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Each tab handler drops clicks that ViewUtil.isFastClick flags and moves the pager to a fixed
     * page (0 all, 1 deposit, 2 withdraw); the page listener then updates the selected state.
     */
    private void onAllTabClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        viewPager.setCurrentItem(0);
    }

    private void onDepositTabClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        viewPager.setCurrentItem(1);
    }

    private void onWithdrawTabClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        viewPager.setCurrentItem(2);
    }

    /**
     * Uses the same page numbers as the first strip, so either strip can drive the pager.
     */
    private void onAllTab2Click(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        viewPager.setCurrentItem(0);
    }

    private void onDepositTab2Click(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        viewPager.setCurrentItem(1);
    }

    private void onWithdrawTab2Click(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        viewPager.setCurrentItem(2);
    }

    /**
     * Opens the notice whose message updateTip stored in tipText's tag.
     */
    private void onInfoClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        showStopDialog();
    }

    /**
     * top is 50dp converted to pixels. The first test switches the floating tabs and the scroll
     * view's intercept flag together. For example, with a 400 px top section, scrollY 399 keeps
     * intercept on and the float hidden, while 400 shows the float and turns intercept off. The
     * second test hides currencyLayout while scrollY is below top: with top 150, scrollY 100 hides
     * it and scrollY 150 shows it.
     */
    private void onScrollChanged(int top, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (topInfoLayout.getHeight() <= scrollY) {
            scrollView.setNeedIntercept(false);
            tabFloatLayout.setVisibility(View.VISIBLE);
        } else {
            scrollView.setNeedIntercept(true);
            tabFloatLayout.setVisibility(View.GONE);
        }

        if (top > scrollY) {
            currencyLayout.setVisibility(View.GONE);
        } else {
            currencyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onTradeClick(View v) {
        if (ViewUtil.isFastClick())
            return;
        AppRouter.openConvert("", presenter.getCurrency());
    }

    private void onChooseCurrencyClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        showChooseCurrencyDialog();
    }

    private void onWithdrawClick(View v) {
        if (isDoubleClick(withdrawText))
            return;
        // Withdraw and transfer share this gate: a user who has not passed safety verification is
        // sent to WithdrawSafetyActivity instead of the target screen.
        if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
            WithdrawActivity.startActivity(context, presenter.getCurrency());
        } else {
            WithdrawSafetyActivity.startActivity(context);
        }
    }

    private void onDepositClick(View v) {
        if (isDoubleClick(depositText))
            return;
        DepositActivity.startActivity(context, presenter.getCurrency(), 0);
    }

    private void onTransferClick(View v) {
        if (isDoubleClick(transferText))
            return;
        if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
            TransferActivity.startActivity(context, presenter.getCurrency());
        } else {
            WithdrawSafetyActivity.startActivity(context);
        }
    }

    private void onClaimBtcClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Adds the current currency as a "currency" query parameter to the configured exchange URL
        // before handing it to AppRouter.openWeb.
        AppRouter.openWeb(UrlBuilder.appendParam(AppConfigHelper.exchangeFtx2btcUrl(), "currency", presenter.getCurrency()), "", false, false);
    }

    private void onUsdcDescribeClick(View v) {
        showUSDCDescribeDialog();
    }

    /**
     * Launches with an empty type, which skips the deposit tip in initData.
     */
    public static void startActivity(Context context, String currency) {
        startActivity(context, currency, "");
    }

    /**
     * Type "deposit" makes initData show the timed deposit tip; the whole extras bundle, currency
     * included, is later handed to DcaPresenter.restoreState.
     */
    public static void startActivity(Context context, String currency, String type) {
        Intent intent = new Intent(context, CurrencyActivity.class);
        intent.putExtra("currency", currency);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_currency;
    }

    @Override
    public void initData() {
        // The extras are used without a null check, so the activity expects to be launched through
        // startActivity, which always sets both extras.
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("type");
        if ("deposit".equals(type)) {
            // Picks one of three tip images by LangUtil's language code, with a default for any
            // other code, then schedules the handler to hide the image after 5000 ms.
            if (LangUtil.getLang() == 1) {
                depositTipIcon.setImageResource(R.drawable.pic_invest_cn);
            } else if (LangUtil.getLang() == 5) {
                depositTipIcon.setImageResource(R.drawable.pic_invest_cn_tw);
            } else {
                depositTipIcon.setImageResource(R.drawable.pic_invest_en);
            }
            hideTipHandler.sendEmptyMessageDelayed(0, 5000);
        }
        // The presenter must exist before initRecordViews, which passes its currency to the pager
        // adapter.
        presenter = new DcaPresenter(this);
        presenter.restoreState(bundle);

        initRecordViews();

        // A logged-out user is sent to log in with request code 3038; onActivityResult loads data
        // on success and closes the screen otherwise.
        if (LoginUtil.isLoggedOut()) {
            toLoginResult(3038);
        }else{
            getData();
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> onBackClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        initAmountViews();
        TextView textView = findViewById(R.id.uid_tv);
        Applanga.r(textView, "UID:" + AppRouter.getUserInfoProvider().getUserId());
        tipLayout = findViewById(R.id.tip_ll);
        tipText = findViewById(R.id.tip_tv);
        findViewById(R.id.info_tv).setOnClickListener(this::onInfoClick);

        allTab = findViewById(R.id.all_tv);
        depositTab = findViewById(R.id.deposit_tv);
        withdrawTab = findViewById(R.id.withdraw_tv);

        allTab2 = findViewById(R.id.all_tv2);
        depositTab2 = findViewById(R.id.deposit_tv2);
        withdrawTab2 = findViewById(R.id.withdraw_tv2);


        titleText = findViewById(R.id.tv_common_title);
        claimBtcText = findViewById(R.id.tvClaimBTC);
        scrollView = findViewById(R.id.scroll_currency);
        currencyLayout = findViewById(R.id.currency_ll);
        depositTipIcon = findViewById(R.id.deposity_tip_iv);

        dcaText = findViewById(R.id.tvCurrencyDca);

        int topHeight = UnitUtil.dip2px(context, 50);
        // The cast fixes the lambda's target type; topHeight is computed once here and passed to
        // every scroll event.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(topHeight, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        tradeLayout = findViewById(R.id.trade_ll);
        tradeLayout.setOnClickListener(this::onTradeClick);

        // One listener is shared by both currency areas, so either one opens the currency chooser.
        View.OnClickListener currencyListener=v->{onChooseCurrencyClick(v);};
        currencyLayout.setOnClickListener(currencyListener);
        findViewById(R.id.currency_contentt_ll).setOnClickListener(currencyListener);
        // swallow clicks on the tip bar
        findViewById(R.id.tip_ll).setOnClickListener(v->{
        });

        topInfoLayout = findViewById(R.id.ll_currency_top_info);
        bottomLayout = findViewById(R.id.ll_currency_bottom);
        withdrawText = findViewById(R.id.tv_currency_withdraw);
        depositText = findViewById(R.id.tv_currency_deposit);
        transferText = findViewById(R.id.tv_currency_transfer);
        rulerView = findViewById(R.id.view_currency_ruler);

        withdrawText.setOnClickListener(this::onWithdrawClick);
        depositText.setOnClickListener(this::onDepositClick);
        transferText.setOnClickListener(this::onTransferClick);
        claimBtcText.setOnClickListener(this::onClaimBtcClick);

    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3038 must match the request code passed to toLoginResult in initData.
        if (requestCode == 3038) {
            if (resultCode == Activity.RESULT_OK) {
                // 如果用户已经登录了
                getData();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is refreshed for a logged-out user; loading after login goes through the 3038
        // result path instead.
        if (LoginUtil.isLoggedOut()) {
            return;
        }
        // recordAdapter is null until initData has built the pager, so this skips the refresh if
        // onResume comes first. Otherwise it refreshes the visible record page and its neighbours,
        // then reloads assets.
        if (null != recordAdapter) {
            recordAdapter.refreshPageAndNeighbors(viewPager.getCurrentItem());
            presenter.loadAssets();
        }
    }

    /**
     * Asset and supported-token loads run whenever a presenter exists. The cashier balance loads
     * only when product category "31" is enabled and the DCA pair table supports the current
     * currency. Both conditions are checked again on each call, so a currency switch can turn that
     * load on or off.
     */
    public final void getData() {
        if (null != presenter) {
            presenter.loadAssets();
            presenter.loadSupportTokens();
            if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("31")
                    && AppDatabase.getDB().getDcaPairBeanDao().isSupportDCA(presenter.getCurrency())) {
                presenter.loadCashierBalance();
            }
        }
    }
    /**
     * Fills the header, balances and visibility rules from a loaded asset. It runs again after
     * every reload, so each branch sets both states of the views it touches.
     */
    @Override
    public void setCurrencyInfo(AssetBean assetBean) {
        setPageTitle(CurrencyUtil.getCurrencyName(assetBean.getCurrency()));

        Applanga.r(titleText, assetBean.getTokenShowName());
        updateAssets(assetBean);
        String currency = assetBean.getCurrency();
        // Only USDC gets the describe icon and handler. Other currencies reset the icon to 0 and
        // install a no-op listener, so a USDC handler does not stay active after switching
        // currency.
        if (currency.equals("USDC")) {
            setHeaderRightIcon(R.drawable.ic_describe);
            setRightClickListener(this::onUsdcDescribeClick);
        } else {
            setHeaderRightIcon(0);
            setRightClickListener(v -> {
            });
        }

        // Both logos load the same presenter value, with the default currency icon used while
        // loading, on error, and for a null source.
        Glide.with(ApplicationUtils.getApp())
                .load(presenter.getCurrencyName())
                .error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(logo);
        Glide.with(ApplicationUtils.getApp())
                .load(presenter.getCurrencyName())
                .error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(miniLogo);

        // Sizes the record pager to full width and to the ruler view's current height minus 52dp;
        // for example, a 1200 px ruler with a 156 px offset gives a 1044 px pager.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (rulerView.getHeight() - UnitUtil.dip2px(context, 52)));
        viewPager.setLayoutParams(layoutParams);

        // The trade entry shows only when the trade-pair table supports this currency.
        boolean isSupportTrade = TradeARouterCommon.INSTANCE.getTradePairDao().isSupportTrade(presenter.getCurrency());
        if (isSupportTrade) {
            tradeLayout.setVisibility(View.VISIBLE);
        } else {
            tradeLayout.setVisibility(View.GONE);
        }
        // USD stablecoins hide the records and bottom actions, and show the claim-BTC entry only
        // while the available balance is positive. Any other currency shows records and actions
        // and always hides claim-BTC.
        if (CurrencyUtil.isUsdStablecoin(currency)) {
            flowRecordsLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);


            if (DecimalUtils.isPositive(assetBean.getAvbBalance())) {
                claimBtcText.setVisibility(View.VISIBLE);
            } else  {
                claimBtcText.setVisibility(View.GONE);
            }
        } else {
            flowRecordsLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);

            claimBtcText.setVisibility(View.GONE);
        }
    }

    /**
     * Offers the cached list of choosable currencies and passes the current currency along; the
     * pick comes back through onCurrencySelected.
     */
    public final void showChooseCurrencyDialog() {
        TradeARouterCommon.INSTANCE.getTradePairDao().showChooseCurrencyDialog(
                (isSwapped, currency)-> onCurrencySelected(isSwapped, currency),
                getSupportFragmentManager(),null, AssetsCache.getCurrencyChooseList(), presenter.getCurrency(),
                false,false,
                Applanga.d(this, R.string.choose_currency_title));
    }
    /**
     * The presenter and the record adapter must both take the new currency before getData runs, or
     * the assets and the records would show different currencies.
     */
    private void onCurrencySelected(boolean isSwapped, String currency){
        if (ViewUtil.isFastClick()) {
            return;
        }
        presenter.setCurrency(currency);
        recordAdapter.setCurrency(currency);

        getData();
    }
    @Override
    public void showDcaView(String dcaValue) {
        dcaText.setVisibility(View.VISIBLE);
        Applanga.r(dcaText, dcaValue);
    }



    private void onSettingClick(View v) {
        showSettingNotice();
    }

    private void onSettlingClick(View v) {
        showSettingNotice();
    }

    /**
     * Flips the stored eye flag, redraws the icon, and re-renders balances from the presenter's
     * current asset; updateAssets returns early if no asset has loaded yet.
     */
    private void onEyeClick(View v) {
        UserPrefs.toggleEyeStatus();
        ViewUtil.updateEyeIconLight(eyeIcon);
        updateAssets(presenter.getAsset());
    }

    /**
     * Both settling labels open this fixed notice.
     */
    public final void showSettingNotice() {
        new CommonDialog().setTitle(ResourceUtil.getString(R.string.balance_settling))
                .setContent(ResourceUtil.getString(R.string.currency_balance_setting_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(getSupportFragmentManager());
    }

    /**
     * Reads the DeCloseMsg that updateTip stored as tipText's tag, so it relies on updateTip
     * having found a message first.
     */
    public final void showStopDialog() {
        DeCloseMsg msg = (DeCloseMsg) tipText.getTag();
        AppRouter.getNoticeDialogProvider().showNotice(this, getSupportFragmentManager(), 6,
                null, msg.getTitle(), msg.getMsg(), "", Applanga.d(this, R.string.got_it));
    }

    public void showUSDCDescribeDialog() {
        AppRouter.getNoticeDialogProvider().showNotice(this, getSupportFragmentManager(), 6,
                null, "USDC", Applanga.d(getResources(), R.string.usdc_describe), "", Applanga.d(getResources(), R.string.got_it));
    }

    /**
     * Binds the balance views and draws the eye icon from the stored eye state before any asset
     * arrives.
     */
    public final void initAmountViews() {
        miniLogo = findViewById(R.id.iv_currency_header_mini_logo);
        logo = findViewById(R.id.iv_currency_logo);
        amountText = findViewById(R.id.tv_currency_amount);
        eyeIcon = findViewById(R.id.iv_currency_eye);
        ViewUtil.updateEyeIconLight(eyeIcon);
        eyeIcon.setOnClickListener(this::onEyeClick);

        usdAmountText = findViewById(R.id.tv_currency_usd_amount);

        inOrderLayout = findViewById(R.id.layout_currency_in_order);
        availableText = findViewById(R.id.tv_currency_abv_balance);
        inOrderText = findViewById(R.id.tv_currency_in_order);
        inOrderBalanceKeyText = findViewById(R.id.tv_currency_in_order_balance_key);
        settlingText = findViewById(R.id.tv_currency_settling);
        settingKeyText = findViewById(R.id.tv_currency_setting_key);
        settingKeyText.setOnClickListener(this::onSettingClick);
        settlingText.setOnClickListener(this::onSettlingClick);
    }

    /**
     * Builds the three record tabs. It needs the presenter for the starting currency and the tab
     * views from initView. Both strips start with the all tab selected to match page 0, because
     * the listener is added after setAdapter and only reacts to later page changes.
     */
    public final void initRecordViews() {
        flowRecordsLayout = findViewById(R.id.ll_currency_flow_records);
        tabFloatLayout = findViewById(R.id.ll_currency_tab_float);
        viewPager = findViewById(R.id.viewpager_currency_record);

        String[] tabArray = {Applanga.d(getResources(), R.string.all_tab),
                Applanga.d(getResources(), R.string.deposit_tab),
                Applanga.d(getResources(), R.string.withdrawal_tab)};

        final List<String> tabTitles = Arrays.asList(tabArray);
        recordAdapter = new CurrencyRecordPagerAdapter(getSupportFragmentManager(), presenter.getCurrency(), tabTitles);
        viewPager.setAdapter(recordAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions 0, 1 and 2 map to all, deposit and withdraw in both strips, so exactly
                // one tab per strip is selected.
                allTab.setSelected(position == 0);
                depositTab.setSelected(position == 1);
                withdrawTab.setSelected(position == 2);

                allTab2.setSelected(position == 0);
                depositTab2.setSelected(position == 1);
                withdrawTab2.setSelected(position == 2);
            }
        });

        allTab.setSelected(true);
        allTab.setOnClickListener(this::onAllTabClick);
        depositTab.setOnClickListener(this::onDepositTabClick);
        withdrawTab.setOnClickListener(this::onWithdrawTabClick);

        allTab2.setSelected(true);
        allTab2.setOnClickListener(this::onAllTab2Click);
        depositTab2.setOnClickListener(this::onDepositTab2Click);
        withdrawTab2.setOnClickListener(this::onWithdrawTab2Click);
    }

    /**
     * With the eye open, amounts are scaled down and formatted, and the USD value follows a ≈
     * sign. The in-order block hides when both in-order and settling are zero; otherwise each row
     * shows only if its own amount is nonzero. For example, in-order 0 and settling 2 hides the
     * in-order pair and keeps settling. With the eye closed, every amount is masked as ****.
     */
    @SuppressLint("SetTextI18n")
    public void updateAssets(AssetBean assetBean) {
        if (assetBean == null)
            return;

        if (UserPrefs.isEyeOpen()) {
            amountText.setPadding(0, 0, 0, 0);
            Applanga.r(amountText, AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(assetBean.getSumBalance())));
            Applanga.r(usdAmountText, "≈" + DecimalUtils.formatPercentValue(assetBean.getSumBalanceUsdValue()));

            if (DecimalUtils.isZero(assetBean.getInOder()) && DecimalUtils.isZero(assetBean.getSettling())) {
                inOrderLayout.setVisibility(View.GONE);
            } else {
                inOrderLayout.setVisibility(View.VISIBLE);
                Applanga.r(availableText, AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(assetBean.getAvbBalance())));
                Applanga.r(inOrderText, AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(assetBean.getInOder())));
                Applanga.r(settlingText, AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(assetBean.getSettling())));
                if (DecimalUtils.isZero(assetBean.getInOder())) {
                    inOrderBalanceKeyText.setVisibility(View.GONE);
                    inOrderText.setVisibility(View.GONE);
                } else {
                    inOrderBalanceKeyText.setVisibility(View.VISIBLE);
                    inOrderText.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.isZero(assetBean.getSettling())) {
                    settingKeyText.setVisibility(View.GONE);
                    settlingText.setVisibility(View.GONE);
                } else {
                    settingKeyText.setVisibility(View.VISIBLE);
                    settlingText.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // The masked text gets 6dp of top padding, which the open branch resets to zero.
            amountText.setPadding(0, UnitUtil.dip2px(context, 6), 0, 0);
            Applanga.r(amountText, "****");
            Applanga.r(usdAmountText, "≈$****");
            if (DecimalUtils.isZero(assetBean.getInOder()) && DecimalUtils.isZero(assetBean.getSettling())) {
                inOrderLayout.setVisibility(View.GONE);
            } else {
                inOrderLayout.setVisibility(View.VISIBLE);
                Applanga.r(availableText, "****");
                Applanga.r(inOrderText, "****");
                Applanga.r(settlingText, "****");
            }

        }
        eyeIcon.setVisibility(View.VISIBLE);
        // Runs after both branches, so USD stablecoins always end with the in-order block hidden.
        if (CurrencyUtil.isUsdStablecoin(assetBean.getCurrency())) {
            inOrderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the first top message whose lang equals MarkDataStore.getOppositeLang(). A null list
     * or no match hides the tip bar.
     */
    @Override
    public void updateTip(TokenSwithsBean.DataBean.TokenSwitchesBean tokenSwitchesBean) {
        if (tokenSwitchesBean.getTopMsg() == null) {
            tipLayout.setVisibility(View.GONE);
            return;
        }
        int lang = MarkDataStore.getOppositeLang();
        List<DeCloseMsg> list = tokenSwitchesBean.getTopMsg();
        DeCloseMsg msg = null;
        for (DeCloseMsg message : list) {
            if (message.getLang() == lang) {
                msg = message;
                break;
            }
        }
        if (msg == null) {
            tipLayout.setVisibility(View.GONE);
            return;
        }
        tipLayout.setVisibility(View.VISIBLE);
        Applanga.r(tipText, msg.getMsg());
        // Stored so showStopDialog can later show this message's title and text.
        tipText.setTag(msg);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
