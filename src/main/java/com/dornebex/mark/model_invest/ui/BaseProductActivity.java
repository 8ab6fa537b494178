/*
 * Base screen for product detail pages: it binds the shared views, owns a
 * DualProductDetailPresenter and implements the ProductPurchaseView callbacks. Product-specific
 * drawing is left to subclasses through paddingProductInfo, updatePageByStatus, updateCurrIndex
 * and updateShowCoupon. initData builds the presenter from the intent extras, and every resume or
 * pull-to-refresh calls getData, which asks the presenter for rate, residue and conditions; the
 * presenter was given this activity and can answer through the override methods. The buy button
 * starts a chain of login, category verification, investor evaluation and purchase dialog, and
 * onActivityResult resumes that chain by request code. A static weak reference to the newest
 * instance lets finishActivity close it from outside.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.BottomCommonDialog;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ProductResidueBean;
import com.dornebex.mark.widget.ExpandDescView;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import app.decimal.DecimalUtils;
import app.decimal.AmountFormat;
import app.core.AppConfigHelper;
import app.navigation.AppRouter;
import app.invest.nav.callback.VerifyListener;
import app.resource.SupportHelper;
import app.resource.LoginUtil;
import app.resource.TagColorUtils;
import check.ParamChecks;
import app.invest.view.ProductPurchaseView;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.DualProductDetailPresenter;
import app.invest.callback.BaseProductRefreshCallback;
import app.invest.callback.BaseProductLoadCallback;

/**
 * 产品详情基础类, 此类提供了 产品详情 需要的基础方法
 */
public abstract class BaseProductActivity extends BaseActivity implements ProductPurchaseView {
    /**
     * Set in onCreate for each new instance, so it points at the most recently created product
     * detail screen. Being weak, it does not keep a finished activity from being collected.
     */
    public static WeakReference<BaseActivity> currentActivityRef;
    /**
     * Built in initData from the intent extras and replaced in onActivityResult when result code
     * 6001 returns. getData creates a bare one if it is still null; the click and result handlers
     * assume it exists.
     */
    public DualProductDetailPresenter presenter;
    public ExpandDescView expandRuleView;
    public TextView mTvResidue;  //产品余额
    public TextView mTvTipYield;//TIP 年化收益率
    public TextView mTvTipTenor;//TIP 产品期限
    public TextView mTvTipMin;//TIP 产品起存额
    public TextView mTvCouponPercent;
    public LinearLayout mLayoutBottom;
    public TextView mTvResidueKey;
    public TextView mTvBaseUnit;
    public LinearLayout mLayoutQuota;
    public TextView mTvKycNotice;
    public TextView mTvBottomBt;

    public TextView mTvYields; //利息收益
    public TextView mTvFeaturedLabel; //特色标签
    public TextView mTvExpiryDate; //过期时间
    public TextView mTvLinkedPrice; //linked price

    /**
     * Opens the in-app article when the category cache holds an article id for this product's
     * category. Otherwise it opens the category's introduction URL as a web page titled with the
     * FAQ string.
     */
    private void onIntroductionClick(View v) {
        String articleId = ProductCategoryCache.getArticleId(presenter.getCategoryNum());

        if (!TextUtils.isEmpty(articleId)) {
            SupportHelper.openArticle(context, articleId);
        } else {
            AppRouter.openWeb(AppConfigHelper.introduction(presenter.getCategoryNum()), Applanga.d(getResources(), R.string.faq), true, true);
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> onBackClick(v));
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgDark);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    /**
     * Empty hook for subclasses to bind extra views. initView calls it after every base view is
     * bound, so an override can use them all.
     */
    public void initExtendsView() {

    }

    /**
     * Pull-to-refresh runs getData, the same load done on every resume, so both paths stay
     * identical.
     */
    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_finance_detail);
        refreshLayout.setOnRefreshListener(() -> this.getData());

        initYieldViews();
        initTipViews();
        initRuleViews();
        initBottomViews();
        initExtendsView();
    }

    public final void initRuleViews() {
        expandRuleView = findViewById(R.id.edv_product_basic_rules);

        LinearLayout introduction = findViewById(R.id.ll_product_introduction);
        if (introduction != null) {
            introduction.setOnClickListener(v -> onIntroductionClick(v));
        }

    }

    public final void initTipViews() {
        mTvTipYield = findViewById(R.id.tv_product_tip_actual_yield);
        mTvTipTenor = findViewById(R.id.tv_product_tip_tenor_days);
        mTvTipMin = findViewById(R.id.tv_product_tip_min);
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void initYieldViews() {
        mTvYields = findViewById(R.id.tv_product_yields);
        mTvCouponPercent = findViewById(R.id.tv_product_coupon_percent);
        // The coupon tag gets its fill colour once, at bind time, instead of on every update.
        TagColorUtils.setBackgroundFillColor(mTvCouponPercent, getColor(R.color.usdxTipBgColor));
        mTvFeaturedLabel = findViewById(R.id.tv_product_featured_label);
        mTvExpiryDate = findViewById(R.id.tv_product_expiry_date);
        mTvLinkedPrice = findViewById(R.id.tv_product_linked_price);
    }

    public final void initBottomViews() {
        mLayoutBottom = findViewById(R.id.ll_product_bottom);
        mTvResidueKey = findViewById(R.id.tv_product_residue_key);
        mTvResidue = findViewById(R.id.tv_product_residue);
        mTvBaseUnit = findViewById(R.id.tv_product_base_unit);
        mLayoutQuota = findViewById(R.id.ll_product_quota);
        mTvKycNotice = findViewById(R.id.tv_product_kyc_notice);
        mTvBottomBt = findViewById(R.id.tv_product_buy_now);

        // The click listener is attached only when the layout has a buy button, so layouts without
        // one still bind the other bottom views.
        if (mTvBottomBt == null) return;
        mTvBottomBt.setOnClickListener(v -> onBuyNowClick(v));
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras the method returns before any presenter exists. getData then creates one
        // that has read no arguments.
        if (extras == null) return;
        presenter = new DualProductDetailPresenter(this);
        presenter.readArguments(extras);
        // Validates the category number once the presenter has read the extras.
        ParamChecks.checkFirstNotEmpty("", "category_num", presenter.getCategoryNum());
    }

    private void onBuyNowClick(View view) {
        // Repeated fast taps are dropped before any routing.
        if (isDoubleClick(mTvBottomBt)) return;

        if (LoginUtil.needLogin()) {
            // Login runs under request code 3003, and onActivityResult restarts toInvestNow when
            // it returns OK. The purchase flow therefore continues after login without a second
            // tap.
            toLoginResult(3003);
        } else {
            ParamChecks.checkNotEmpty("");
            int pageStatus = presenter.getPageStatus();
            // Status 2 closes the screen, status 1 starts the purchase flow, and any other status
            // makes the tap do nothing.
            if (pageStatus == 2) {
                finish();
            } else if (pageStatus == 1) {
                toInvestNow("");
            }
        }

    }

    /**
     * Runs after the evaluation page returns OK. It opens the same purchase dialog as toInvestNow
     * with an empty entry scene.
     */
    public void markQuestionDoneSuccess() {
        AppRouter.getProductCategoryProvider().showProductPurchaseDialog(context, presenter.getCategoryNum(), presenter.getCurrency(), "", presenter.getProductItemValue(), presenter.coupons, presenter.getFaceType(), presenter.getCouponRecordId(), 0);
    }

    public void showYieldDescribeDialog() {
        AppRouter.getNoticeDialogProvider().showNoticeDialog(this, getSupportFragmentManager(), 6, null, Applanga.d(getResources(), R.string.annualized_yield), Applanga.d(getResources(), R.string.annualized_yield_describe)
                , "", Applanga.d(getResources(), R.string.got_it));
    }

    /**
     * The start-test button leads to showInvestorEvaluationDialog, whose result comes back to
     * onActivityResult under request code 1003.
     */
    public void showToTestDialog() {
        new BottomCommonDialog().showDialog(
                getSupportFragmentManager(),
                Applanga.d(getResources(), R.string.investor_evaluation),
                Applanga.d(getResources(), R.string.investor_evaluation_describe),
                Applanga.d(getResources(), R.string.start_test),
                this::showInvestorEvaluationDialog
        );
    }

    public void showCalculatorDialog() {
        showCalculator();
    }
    /**
     * Empty hook; showCalculatorDialog routes here, so subclasses override only this method.
     */
    public void showCalculator() {
    }

    private void showInvestorEvaluationDialog() {
        AppRouter.openWebForResult(
                this,
                AppConfigHelper.atqUrl(presenter.getCategoryNum()),
                Applanga.d(getResources(), R.string.investor_evaluation),
                true, true, 1003);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivityRef = new WeakReference<>(this);
    }

    /**
     * Finishes the newest instance if it is still reachable. It does nothing when none was created
     * or the reference was cleared.
     */
    public static void finishActivity() {
        if (currentActivityRef != null && currentActivityRef.get() != null) {
            currentActivityRef.get().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including after onActivityResult, which Android
        // calls before onResume and which may have swapped in a new presenter.
        getData();
    }

    public final void getData() {
        if (presenter == null)
            presenter = new DualProductDetailPresenter(this);

        // No requests are made while the presenter holds no product item. Otherwise it fetches the
        // latest rate, the residue for the product's id and the conditions, in that order.
        if (presenter.getProductItemValue() == null)
            return;

        presenter.fetchLatestRate();
        presenter.fetchResidue(presenter.getProductItemValue().getId());
        presenter.loadConditions();
    }

    /**
     * Subclass hook that fills its own views from the item after updateProductInfo has set the
     * page title.
     */
    public abstract void paddingProductInfo(ProductItemBean item);
    
    /**
     * Subclass hook that applies a page status; updatePageStatus calls it after making the bottom
     * bar visible.
     */
    public abstract void updatePageByStatus(int pageStatus);

    //**********************************************BaseView**************************************************//
    @Override
    public void showFSLoading() {
        showFullScreenLoading();
    }

    @Override
    public void dismissFSLoading() {
        dismissFullScreenLoading();
    }

    //**********************************************ProductView**************************************************//
    @Override
    public abstract void updateCurrIndex(String yield);

    public abstract void updateShowCoupon(CouponItemBean couponItem);

    @SuppressLint("")
    @Override
    public void updateProductInfo(ProductItemBean item) {
        // A null item changes nothing and sends no analytics.
        if (item == null) return;
        setPageTitle(item.getName());
        paddingProductInfo(item);

        // Records a product view; product_level2 is the English category name from the cache, and
        // source_page is the label of the activity just below the top one.
        GATrackEventUtil.INSTANCE.start()
                .addParam("page_name", ActivityCollector.getActivityLabel(this))
                .addParam("class_name", "Trade")
                .addParam("product_level1", "finance")
                .addParam("product_level2", ProductCategoryCache.getEnShowName(item.getCategory_num()))
                .addParam("product_code", item.getId())
                .addParam("product_name", item.getInstrument())
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("product_detail_view");
    }

    @Override
    public void updateCouponNotice(CouponItemBean couponItem) {
        updateShowCoupon(couponItem);
    }
    
    @SuppressLint({"", "SwitchIntDef"})
    @Override
    public void updatePageStatus(int pageStatus) {
        // The bottom bar is shown before the subclass applies the status. This needs
        // initBottomViews to have found ll_product_bottom.
        mLayoutBottom.setVisibility(View.VISIBLE);
        updatePageByStatus(pageStatus);
    }

    @Override
    public void updateResidue(ProductResidueBean.DataBean data) {
        int pageStatus = presenter.getPageStatus();
        // Only statuses 1 and 2 refresh the residue; any other status leaves the old text. For
        // categories "2" and "3" the bid quantity goes through formatExactDigits with 0 digits,
        // and all other categories use formatFourGrouped.
        if (pageStatus == 1 || pageStatus == 2) {
            if (presenter.getCategoryNum().equals("2") || presenter.getCategoryNum().equals("3"))
                Applanga.r(mTvResidue, AmountFormat.formatExactDigits(data.getBid_qty(), 0));
            else
                Applanga.r(mTvResidue, AmountFormat.formatFourGrouped(data.getBid_qty()));
        }
    }
    
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    public void toInvestNow(String fromScene) {
        String categoryId = presenter.getCategoryNum();
        // With hasPendingFlag set, category verification is skipped and only the evaluation check
        // runs.
        if (presenter.hasPendingFlag) {
            if (!AppRouter.getUserInfoProvider().isEvaluationPassed(categoryId)) {
                showToTestDialog();
            } else {
                AppRouter
                        .getProductCategoryProvider()
                        .showProductPurchaseDialog(context, categoryId, presenter.getCurrency(), fromScene, presenter.getProductItemValue(), presenter.coupons, presenter.getFaceType(), presenter.getCouponRecordId(), 0);
            }
        } else {
            // Otherwise the category dialog verifies first. Loading shows in onPrepare and hides
            // on pass or failure; a pass runs the same evaluation check, and a failure just ends
            // the flow.
            AppRouter.getProductCategoryProvider().showCategoryDialog(context, categoryId, getSupportFragmentManager(),
                    new VerifyListener() {
                        @Override
                        public void onPrepare() {
                            showFullScreenLoading();
                        }

                        @Override
                        public void onPass() {
                            dismissFullScreenLoading();
                            if (!AppRouter.getUserInfoProvider().isEvaluationPassed(categoryId)) {
                                showToTestDialog();
                            } else {
                                AppRouter
                                        .getProductCategoryProvider().showProductPurchaseDialog(context, categoryId, presenter.getCurrency(), fromScene, presenter.getProductItemValue(), presenter.coupons, presenter.getFaceType(), presenter.getCouponRecordId(), 0);
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            dismissFullScreenLoading();
                        }
                    }, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 1003 is the evaluation page started by showInvestorEvaluationDialog, so the
            // presenter refreshes the user's questionnaire state before the purchase dialog opens.
            // Request 3003 is the login from onBuyNowClick.
            if (requestCode == 1003) {
                presenter.updateUserQuestion();
                markQuestionDoneSuccess();
            } else if (requestCode == 3003) {
                toInvestNow("");
            } else if(requestCode == 3047) {
                openRfqCustomization();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A canceled result closes this screen too, but only when the returned intent has
            // isFinishLastPage set to true; a cancel without data does nothing.
            if (data != null) {
                boolean isFinishLastPage = data.getBooleanExtra("isFinishLastPage", false);
                if (isFinishLastPage)
                    finish();
            }
        } else if(resultCode == 6001) { // 触发了产品详情变化
            // A missing intent or missing extras keep the current presenter unchanged.
            if(data == null) return;
            Bundle bundle = data.getExtras();
            if(bundle == null) return;
            // The old presenter is dropped; the new one is flagged as product-changed before it
            // reads the returned extras, and the next getData loads from it.
            presenter = new DualProductDetailPresenter(this);
            presenter.setProductChanged(true);
            presenter.readArguments(bundle);
        }
    }

    /**
     * 显示产品信息变化的弹窗
     */
    @Override
    public void showProductChangedDialog(boolean isLogin) {
        new CommonDialog()
                .setTitle(Applanga.d(this, R.string.notice))
                .setContent(Applanga.d(this, R.string.product_info_changed_dialog_desc))
                .setButtonContent(Applanga.d(this, R.string.got_it))
                .setRightListener(new BaseProductRefreshCallback(this, isLogin))
                .show(getSupportFragmentManager());
    }

    /**
     * true finishes the screen and false reloads the data; null is returned as the Unit result.
     */
    private Unit finishOrRefresh(boolean result) {
        if (result) {
            finish();
        } else {
            getData();
        }

        return null;
    }

    @Override
    public void showSoldOutDialog(boolean isLogin) {
        new CommonDialog()
                .setTitle(Applanga.d(this, R.string.sold_out))
                .setContent(Applanga.d(this, R.string.sold_out_describe))
                .setButtonContent(Applanga.d(this, R.string.explore_more))
                .setRightListener(new BaseProductLoadCallback(this, isLogin))
                .show(getSupportFragmentManager());
    }

    /**
     * Public entry to the private helper, so code outside this class can trigger
     * finish-or-refresh.
     */
    public Unit onFinishOrRefresh(boolean result) {
        return finishOrRefresh(result);
    }

    public Unit onFinishWithResult(boolean gotoHome) {
        return finishWithResult(gotoHome);
    }

    private Unit finishWithResult(boolean gotoHome) {
        // When gotoHome is true, main tab 1 opens before this screen finishes; otherwise the
        // screen only finishes.
        if (gotoHome) {
            AppRouter.openMainTab(1);
        }
        finish();

        return null;
    }

    public final void openRfqCustomization() {
        // Expects the presenter to hold a loaded product item. The striking price goes out grouped
        // through formatGrouped with false, together with the item's real finish time.
        ProductItemBean item = presenter.getProductItemValue();
        TradeARouterCommon.INSTANCE.toRFQCustomizationActivity(presenter.getCategoryNum(),
                DecimalUtils.formatGrouped(item.getStriking_price(), false),
                presenter.getProductItemValue().getRealFinishTime());
    }
}
