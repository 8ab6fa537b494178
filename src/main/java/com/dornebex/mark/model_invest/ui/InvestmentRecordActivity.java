/*
 * Shows the record screen for one investment product type, which the caller passes as the
 * "productType" extra. initData creates a DualStatisticsPresenter, gives it the intent extras,
 * starts the statistics and latest-rate loads, and builds a three-tab pager of
 * FinanceRecordFragment pages. It then picks the title, the right-button text, the header
 * background and the watermark from the product type. The presenter answers through
 * updateStatistics, which fills the header totals, and updateIndexPrice, which forwards the price
 * to every record fragment. The eye icon toggles a global preference and redraws the totals from
 * the statistics the presenter already holds, without reloading them.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.applanga.android.Applanga;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornebex.frame.AppConstant;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.ViewUtil;
import app.dorbebex.widget.InvestTabStyler;
import app.invest.view.InvestStatisticsView;
import app.invest.purchase.DualStatisticsPresenter;

public class InvestmentRecordActivity extends BaseActivity implements InvestStatisticsView {
    /**
     * Created in initData. Methods that call it without a null check, such as getIndexPrice and
     * initViewPager, need initData to have run first.
     */
    public DualStatisticsPresenter presenter;
    /**
     * Holds the three pages in tab order (all, active, settled or expired). It is null until
     * initViewPager runs.
     */
    public List<FinanceRecordFragment> fragments;

    public RelativeLayout headerLayout;
    public ImageView watermarkView;
    public LinearLayout statisticsLayout;
    public TextView totalText;
    public ImageView eyeIcon;
    public TextView numText;
    public TextView noActiveText;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * The product type is stored under "productType". initData passes the whole extras bundle to
     * presenter.restoreState and then reads the type back through presenter.getProductType.
     */
    public static void startActivity(Context context, String productType) {
        Intent intent = new Intent(context, InvestmentRecordActivity.class);
        intent.putExtra("productType", productType);
        context.startActivity(intent);
    }
    private void onBackClick(View bindView) {
        finish();
    }

    /**
     * isDoubleClick on mTvRight drops a rapid second tap. The reinvest list opens with the current
     * product type and 0 only when the product-category provider reports that the type supports
     * reinvest. The right text itself is set only for types "1", "3", "7" and "9" in initData.
     */
    private void onRightClick(View bindView) {
        if (isDoubleClick(mTvRight)) {
            return;
        }
        if(null != presenter) {
            if (AppRouter.getProductCategoryProvider().supportsReinvest(presenter.getProductType())) {
                ReinvestRecordListActivity.startActivity(context, presenter.getProductType(), 0);
            }
        }
    }
    /**
     * The preference is toggled first, so the icon update and updateStatistics both read the new
     * state. The totals are redrawn from presenter.getStatistics, and updateStatistics returns
     * early if that is still null before the first load.
     */
    private void onEyeClick(View bindView) {
        UserPrefs.toggleEyeStatus();
        ViewUtil.updateEyeIconCcy(eyeIcon);
        if (null != presenter) {
            updateStatistics(presenter.getStatistics());
        }
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_investment_record;
    }
    /**
     * Only starts the request. The rate reaches the pages later through updateIndexPrice.
     */
    public void getIndexPrice() {
        presenter.loadLatestRate();
    }
    @Override
    public int getStatusBarColor() {
        return getColor(R.color.transfer);
    }

    /**
     * The presenter has to be built and restored before initViewPager and the switch below,
     * because both read getProductType from it. A String switch throws NullPointerException on
     * null, so the product type must be non-null here. Types that match no case leave the title,
     * the header and the watermark untouched. The switch also uses headerLayout and watermarkView,
     * which initView assigns.
     */
    @Override
    public void initData() {
        presenter = new DualStatisticsPresenter(this);
        presenter.restoreState(getIntent().getExtras());
        presenter.loadStatistics();
        presenter.loadLatestRate();
        initViewPager();
        String productType = presenter.getProductType();
        // When isChinese is true, the dual-currency cases ("1", "3", "7", "9", "18", "20", "35",
        // "36") pass an empty title. The bull and bear cases ("2", "4", "5", "10", "11", "21",
        // "22", "40", "41") set their localized title in every language. Only "1", "3", "7" and
        // "9" also set the right button text. "35", "40" and "41" use a plain solColor background
        // instead of a drawable.
        boolean isChinese = (LangUtil.getLang() == 2);
        switch (productType) {
            case "1":
                setPageTitle(isChinese ? "" : Applanga.d(this, R.string.dual_currency_records));
                setRight(Applanga.d(this, R.string.my_auto_invest));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_btc));
                watermarkView.setImageResource(R.drawable.ic_btc_watermark);
                break;
            case "3":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.usdx_currency_records));
                setRight(Applanga.d(this, R.string.my_auto_invest));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_usdx));
                watermarkView.setImageResource(R.drawable.ic_usdc_watermark);
                break;
            case "7":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.eth_dual_currency_records));
                setRight(Applanga.d(this, R.string.my_auto_invest));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_eth));
                watermarkView.setImageResource(R.drawable.ic_eth_watermark);
                break;
            case "9":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.eth_usd_dual_ccy_record));
                setRight(Applanga.d(this, R.string.my_auto_invest));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_usdx));
                watermarkView.setImageResource(R.drawable.ic_usdc_watermark);
                break;
            case "18":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.bch_dual_currency_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_bch));
                watermarkView.setImageResource(R.drawable.ic_bch_watermark);
                break;
            case "20":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.bch_usd_dual_ccy_record));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_usdx));
                watermarkView.setImageResource(R.drawable.ic_usdc_watermark);
                break;
            case "35":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.sol_dual_currency_records));
                headerLayout.setBackgroundColor(getColor(R.color.solColor));
                watermarkView.setImageResource(R.drawable.ic_sol_watermark);
                break;
            case "36":
                setPageTitle(isChinese ? "" : Applanga.d(getResources(), R.string.sol_usd_dual_ccy_record));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_usdx));
                watermarkView.setImageResource(R.drawable.ic_usdc_watermark);
                break;
            case "2":
                setPageTitle(Applanga.d(getResources(), R.string.dip_hunter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_usdx));
                watermarkView.setImageResource(R.drawable.ic_usdc_watermark);
                break;
            case "4":
                setPageTitle(Applanga.d(getResources(), R.string.bull_punter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_btc));
                watermarkView.setImageResource(R.drawable.ic_btc_watermark);
                break;
            case "5":
                setPageTitle(Applanga.d(getResources(), R.string.bear_punter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_btc));
                watermarkView.setImageResource(R.drawable.ic_btc_watermark);
                break;
            case "10":
                setPageTitle(Applanga.d(getResources(), R.string.bull_punter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_eth));
                watermarkView.setImageResource(R.drawable.ic_eth_watermark);
                break;
            case "11":
                setPageTitle(Applanga.d(getResources(), R.string.bear_punter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_eth));
                watermarkView.setImageResource(R.drawable.ic_eth_watermark);
                break;
            case "21":
                setPageTitle(Applanga.d(getResources(), R.string.bull_punter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_bch));
                watermarkView.setImageResource(R.drawable.ic_bch_watermark);
                break;
            case "22":
                setPageTitle(Applanga.d(getResources(), R.string.bear_punter_records));
                headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_product_list_header_bch));
                watermarkView.setImageResource(R.drawable.ic_bch_watermark);
                break;
            case "40":
                setPageTitle(Applanga.d(getResources(), R.string.bull_punter_records));
                headerLayout.setBackgroundColor(getColor(R.color.solColor));
                watermarkView.setImageResource(R.drawable.ic_sol_watermark);
                break;
            case "41":
                setPageTitle(Applanga.d(getResources(), R.string.bear_punter_records));
                headerLayout.setBackgroundColor(getColor(R.color.solColor));
                watermarkView.setImageResource(R.drawable.ic_sol_watermark);
                break;
        }
    }

    /**
     * The title set here is later replaced by the type-specific title from initData when the type
     * matches a case. The right text is sized with COMPLEX_UNIT_PX because getDimensionPixelSize
     * already returns pixels, so the value is not scaled a second time.
     */
    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.finance_record));
        mTvRight.setTextColor(getColor(R.color.textColorWhite));
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.fontSize13));
        setRightClickListener(this::onRightClick);
    }

    @Override
    public void initView() {
        headerLayout = findViewById(R.id.rl_investment_record_header);
        watermarkView = findViewById(R.id.iv_investment_record_header_watermark);
        statisticsLayout = findViewById(R.id.ll_finance_record_statistics);
        totalText = findViewById(R.id.tv_finance_record_statistics_total);
        eyeIcon = findViewById(R.id.iv_finance_record_statistics_eye);
        // The icon is drawn from the current eye preference before the click listener is attached,
        // so its first look matches the state.
        ViewUtil.updateEyeIconCcy(eyeIcon);
        eyeIcon.setOnClickListener(this::onEyeClick);
        numText = findViewById(R.id.tv_finance_record_statistics_num);
        noActiveText = findViewById(R.id.tv_finance_record_statistics_no_active);
        tabLayout = findViewById(R.id.tab_finance_record);
        viewPager = findViewById(R.id.viewpager_finance_record);
        View statusBar = findViewById(R.id.view_common_status_bar);
        // A stored height of 0 is treated as not yet known and replaced with 24dp in pixels. The
        // value is written back into the shared AppConstant field, so later readers see it too.
        if (AppConstant.statusBarHeight == 0) {
            AppConstant.statusBarHeight = UnitUtil.dip2px(context, 24f);
        }
        statusBar.getLayoutParams().height = AppConstant.statusBarHeight;
    }
    /**
     * The third tab is titled expired when the product-category provider reports an expired tab
     * for the type, and all-settled otherwise. Its fragment gets the same "3,4" filter in both
     * cases. The first tab gets "" and the second gets "2". Page indexes match tabTitles indexes
     * for TabLayoutMediator. setCurrentItem(1) makes the active tab the one shown on open.
     */
    public final void initViewPager() {
        String[] tabTitles;
        if(AppRouter.getProductCategoryProvider().hasExpiredTab(presenter.getProductType())) {
            tabTitles = new String[]{Applanga.d(getResources(), R.string.all), Applanga.d(getResources(), R.string.active), Applanga.d(getResources(), R.string.expired)};
        } else {
            tabTitles = new String[]{Applanga.d(getResources(), R.string.all), Applanga.d(getResources(), R.string.active), Applanga.d(getResources(), R.string.all_settled)};
        }
        fragments = new ArrayList<>();
        FinanceRecordFragment allFragment  = FinanceRecordFragment.newInstance("", presenter.getProductType());
        fragments.add(allFragment);
        FinanceRecordFragment activeFragment = FinanceRecordFragment.newInstance("2", presenter.getProductType());
        fragments.add(activeFragment);
        FinanceRecordFragment expireFragment = FinanceRecordFragment.newInstance("3,4", presenter.getProductType());
        fragments.add(expireFragment);

        // createFragment returns the instances built above instead of new ones, so
        // updateIndexPrice can reach them through the list; pages the pager restores itself are
        // reached through the fragment manager.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(tabTitles[position])).attach();
        // InvestTabStyler receives the same titles array, so the styled tabs line up with the
        // mediator's text.
        new InvestTabStyler(context, tabLayout, tabTitles).bindTabs();
        viewPager.setCurrentItem(1);
    }
    /**
     * Before initViewPager has run, viewPager is null and this does nothing.
     */
    public void switchToAllTab() {
        if(null != viewPager) {
            viewPager.setCurrentItem(0);
        }
    }
    /**
     * The price goes to the pages in the list and also to any FinanceRecordFragment the fragment
     * manager holds that is not already in the list. contains compares with equals, which for
     * fragments is identity, so each instance is updated once. Nothing is sent before
     * initViewPager has filled the list.
     */
    @Override
    public void updateIndexPrice(String indexPrice) {
        if (fragments != null && !fragments.isEmpty()) {
            List<FinanceRecordFragment> targets = new ArrayList<>(fragments);
            for (Fragment added : getSupportFragmentManager().getFragments()) {
                if (added instanceof FinanceRecordFragment && !targets.contains(added)) {
                    targets.add((FinanceRecordFragment) added);
                }
            }
            for (FinanceRecordFragment fragment : targets) {
                fragment.updateIndexPrice(indexPrice);
            }
        }
    }
    /**
     * The product type picks the amount field and its label. "1", "7", "18" and "35" use their own
     * coin field, formatted to eight places, with the coin code. "3", "2", "9", "20" and "36" use
     * the USDC field, formatted to two fixed places, with a fixed currency label. The bull and
     * bear types use getShare with the localized shares label. Unknown types use empty amount and
     * label. With the eye closed only the label stays visible, for example "**** ETH" for type
     * "7".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateStatistics(InvestStatisticsItemBean statistics) {
        if (statistics == null) {
            return;
        }
        String totalAmount;
        String totalCurrency;
        switch (presenter.getProductType()) {
            case "1":
                totalAmount = AmountFormat.formatEight(statistics.getBTC());
                totalCurrency = "BTC";
                break;
            case "7":
                totalAmount = AmountFormat.formatEight(statistics.getETH());
                totalCurrency = "ETH";
                break;
            case "18":
                totalAmount = AmountFormat.formatEight(statistics.getBCH());
                totalCurrency = "BCH";
                break;
            case "35":
                totalAmount = AmountFormat.formatEight(statistics.getSOL());
                totalCurrency = "SOL";
                break;
            case "3":
            case "2":
            case "9":
            case "20":
            case "36":
                totalAmount = AmountFormat.formatTwoFixed(statistics.getUSDC());
                totalCurrency = "USD\u24c8";
                break;
            case "4":
            case "5":
            case "10":
            case "11":
            case "21":
            case "22":
            case "40":
            case "41":
                totalAmount = AmountFormat.formatEight(statistics.getShare());
                totalCurrency = Applanga.d(getResources(), R.string.shares);
                break;

            default:
                totalAmount = "";
                totalCurrency = "";
                break;
        }
        if(UserPrefs.isEyeOpen()) {
            Applanga.r(totalText, CurrencyUtil.joinCurrencyLabel(totalAmount, totalCurrency));
        } else {
            Applanga.r(totalText,"**** " + totalCurrency);
        }
        String holdingQty = statistics.getHolding_qty();
        // TextUtils.isEmpty is checked first, so a null or empty quantity never reaches
        // DecimalUtils.isZero. Both cases show the no-active message. A non-zero count shows the
        // statistics row. Exactly "1" gets the singular label, and anything else, for example "4",
        // gets the plural one.
        if (!TextUtils.isEmpty(holdingQty) && !DecimalUtils.isZero( holdingQty)) {
            statisticsLayout.setVisibility(View.VISIBLE);
            noActiveText.setVisibility(View.GONE);
            if(holdingQty.equals("1")) {
                Applanga.r(numText, holdingQty + " " + Applanga.d(getResources(), R.string.active_investment));
            }else{
                Applanga.r(numText, holdingQty + " " + Applanga.d(getResources(), R.string.active_investments));
            }
        } else {
            statisticsLayout.setVisibility(View.GONE);
            noActiveText.setVisibility(View.VISIBLE);
            Applanga.r(noActiveText, Applanga.d(getResources(), R.string.no_active_investments));
        }
    }
    /**
     * The incoming context is wrapped with Applanga.u before the base attach, the same as in the
     * statistics activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
