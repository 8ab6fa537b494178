/*
 * Shows a product detail page: its name, current index, minimum amount and currency, yield, expiry
 * and strike price, the two settlement outcomes, the rules text and the buy button state. Two
 * static starters open it, one with a product bean and one with a category number and instrument
 * symbol. The overridden hooks fill views that are declared here or in the base class. The
 * calculator icon opens a dialog, and the dialog's buy callback checks login and buy state.
 * paddingProductInfo uses the TextViews bound in bindViews without null checks, so bindViews (run
 * from initExtendsView) must run first.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_invest.R;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.TimeUtils;
import app.resource.ResourceUtil;
import app.resource.LoginUtil;
import app.order.reinvest.HtmlUtils;
import app.order.reinvest.ProductTextFormatter;

public class DipHunterProductActivity extends BaseProductActivity {

    public TextView nameText;
    public TextView indexText;
    public TextView calculateTitleText;
    public TextView overLinkLine1Text;
    public TextView overLinkLine2Text;
    public TextView belowLinkLine1Text;
    public TextView belowLinkLine2Text;

    /**
     * Stays null until showCalculator runs, and each call replaces it with a new dialog;
     * updatePageByStatus skips it while null.
     */
    public DipHunterCalculatorDialog calculatorDialog;

    /**
     * Any non-zero request code casts context to Activity, so in that case the caller must pass an
     * Activity or a ClassCastException is thrown.
     */
    public static void startActivity(Context context, ProductItemBean item, String faceType, int requestCode) {
        Intent intent = new Intent(context, DipHunterProductActivity.class);
        intent.putExtra("productItemBean", item);
        intent.putExtra("face_type", faceType);

        // a request code of 0 starts the page without waiting for a result
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Puts no product bean in the extras, only the category number and symbol, and always starts
     * without waiting for a result.
     */
    public static void startActivity(Context context, String categoryNum, String symbol, String faceType) {
        Intent intent = new Intent(context, DipHunterProductActivity.class);
        intent.putExtra("category_num", categoryNum);
        intent.putExtra("instrument", symbol);
        intent.putExtra("face_type", faceType);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dip_hunter_product;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initExtendsView() {
        indexText = findViewById(R.id.tv_hunter_product_index);
        nameText = findViewById(R.id.tv_hunter_product_name);
        bindViews();
    }

    /**
     * Only the calculator icon is null-checked, so a layout without it still works. The link
     * TextViews are used directly later and must exist in the layout.
     */
    public final void bindViews() {
        calculateTitleText = findViewById(R.id.tv_product_calculate_title);
        ImageView calculator = findViewById(R.id.iv_product_calculator);
        overLinkLine1Text = findViewById(R.id.tv_product_over_link_line1);
        overLinkLine2Text = findViewById(R.id.tv_product_over_link_line2);
        belowLinkLine1Text = findViewById(R.id.tv_product_below_link_line1);
        belowLinkLine2Text = findViewById(R.id.tv_product_below_link_line2);

        if (calculator != null) {
            calculator.setOnClickListener(this::onCalculatorClick);
        }
    }

    /**
     * Null or empty input shows "--" instead of passing an empty value to the formatter.
     */
    @Override
    public void updateCurrIndex(String currIndex) {
        if (TextUtils.isEmpty(currIndex)) {
            Applanga.r(indexText, "--");
        } else {
            Applanga.r(indexText, AmountFormat.formatUsdWithCents(currIndex));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingProductInfo(ProductItemBean productItemBean) {
        Applanga.r(nameText, productItemBean.getName());

        // Builds "<minimum label> <min amount> <currency>", e.g. a min of 100 on a USDC-only
        // product gives "<label> 100 USDC".
        String minContentStr = ResourceUtil.getString(R.string.minimum_key) + " " + presenter.getMinAmount() + " ";
        String currencyStr;
        // Both flags give "USDC/USDT" and USDC alone gives "USDC"; every other case falls back to
        // "USDT", including a product with neither flag.
        if (productItemBean.isSupportUsdc() && productItemBean.isSupportUsdt()) {
            currencyStr = "USDC/USDT";
        } else if (productItemBean.isSupportUsdc()) {
            currencyStr = "USDC";
        } else {
            currencyStr = "USDT";
        }
        minContentStr += currencyStr;

        Applanga.r(mTvTipMin, minContentStr);
        Applanga.r(mTvBaseUnit, currencyStr);

        String yieldStr = TextFormat.toPercentString(productItemBean.getReal_profits());
        String strikePrice = AmountFormat.formatUsdGrouped(productItemBean.getStriking_price());
        // The two sizes, 32dp and 18dp, are turned into pixels for the current screen density
        // before spanning the percent text.
        CharSequence yieldSpanStr = TextFormat.spanAfterPercent(yieldStr, UnitUtil.dip2px(context, 32), UnitUtil.dip2px(context, 18));
        Applanga.r(mTvYields, yieldSpanStr);
        String expiryDate = TimeUtils.formatDate(productItemBean.getFinish_time());
        Applanga.r(mTvExpiryDate, expiryDate);

        Applanga.r(mTvLinkedPrice, strikePrice);

        // The "≤" and ">" lines share the same grouped strike price, so both outcomes compare
        // against the same figure shown in mTvLinkedPrice.
        String ifSettlementPriceStr = Applanga.d(getResources(), R.string.if_settlement_price) + " ≤ " + strikePrice;
        Applanga.r(belowLinkLine1Text, ifSettlementPriceStr);

        belowLinkLine2Text.setTextColor(getColor(R.color.textColorBlue));
        // getDimensionPixelSize already returns pixels, so the PX unit keeps the size from being
        // scaled a second time.
        belowLinkLine2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontSize17));
        // For a settlement at or below strike, the buy price is a single dollar amount computed
        // from strike price and real profits.
        String buyPriceStr = Applanga.d(getResources(), R.string.buy_price_key)
                + "$" + AppRouter.getProductCategoryProvider().calculateBuyPrice(productItemBean.getStriking_price(), productItemBean.getReal_profits());
        Applanga.r(belowLinkLine2Text, buyPriceStr);

        ifSettlementPriceStr = Applanga.d(getResources(), R.string.if_settlement_price) + " > " + strikePrice;
        Applanga.r(overLinkLine1Text, ifSettlementPriceStr);

        overLinkLine2Text.setTextColor(getColor(R.color.textColorBlue));
        overLinkLine2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontSize17));
        // For a settlement above strike, no amount is shown. The line reads as a formula: the buy
        // ratio, then "*", then the settlement price label.
        buyPriceStr = Applanga.d(getResources(), R.string.buy_price_key)
                + AppRouter.getProductCategoryProvider().formatBuyRatio(productItemBean.getReal_profits()) + "*" + Applanga.d(getResources(), R.string.settlement_price);
        Applanga.r(overLinkLine2Text, buyPriceStr);

        // Fills the rule template with this product's fields first, then decodes and strips HTML
        // so the expandable view gets plain text.
        String ruleContent = HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(productItemBean.getRule(), productItemBean));
        expandRuleView.setContentStr(ruleContent);

        Applanga.r(calculateTitleText, Applanga.d(getResources(), R.string.dip_hunter_expiry_date_title));
    }


    @Override
    public void showCalculator() {
        // The dialog receives the presenter's buy state and product as they are at this moment;
        // later changes reach it only through updateBuyButtonText.
        calculatorDialog = new DipHunterCalculatorDialog();
        calculatorDialog.setOnBuyListener(this::onCalculatorInvest);
        calculatorDialog.showCalculator(getSupportFragmentManager(),
                presenter.getBuyState(),
                presenter.getProductItem());
    }


    /**
     * Updates the dialog button first so it matches the page. State 3 shows the KYC notice and
     * hides the quota. State 1 shows the quota in blue with the invest button. State 2 greys the
     * quota and shows the unclickable sold-out button. Any other value leaves all views unchanged.
     */
    @Override
    public void updatePageByStatus(int productState) {
        if (calculatorDialog != null) {
            calculatorDialog.updateBuyButtonText(productState);
        }
        switch (productState) {
            case 3:
                mTvKycNotice.setVisibility(View.VISIBLE);
                mLayoutQuota.setVisibility(View.GONE);
                mTvBottomBt.setBackground(getDrawable(R.drawable.bg_bt_blue_selector));
                Applanga.r(mTvBottomBt, Applanga.d(getResources(), R.string.kyc_for_invest));
                break;
            case 1:
                mTvKycNotice.setVisibility(View.GONE);
                mLayoutQuota.setVisibility(View.VISIBLE);
                Applanga.r(mTvResidueKey, Applanga.d(getResources(), R.string.quota_key));
                mTvResidue.setTextColor(getColor(R.color.textColorBlue));
                mTvBaseUnit.setTextColor(getColor(R.color.textColorBlue));

                mTvBottomBt.setBackground(getDrawable(R.drawable.bg_bt_blue_selector));
                Applanga.r(mTvBottomBt, Applanga.d(getResources(), R.string.invest_now));
                break;
            case 2:
                mTvKycNotice.setVisibility(View.GONE);
                mLayoutQuota.setVisibility(View.VISIBLE);
                Applanga.r(mTvResidueKey, Applanga.d(getResources(), R.string.quota_key));
                mTvResidue.setTextColor(getColor(R.color.textColorLBLight));
                mTvBaseUnit.setTextColor(getColor(R.color.textColorLBLight));

                mTvBottomBt.setBackground(getDrawable(R.drawable.bg_light_unclick_bt));
                Applanga.r(mTvBottomBt, Applanga.d(getResources(), R.string.sold_out));
                break;
            default:
                break;
        }
    }

    @Override
    public void updateShowCoupon(CouponItemBean couponItemBean) {
        // A null coupon returns early, so any coupon text already shown stays on screen.
        if (couponItemBean == null) {
            return;
        }
        String couponStr = TextFormat.toPercentWithSign(couponItemBean.getDiscount_rate());
        // If the formatted rate comes back empty, the percent view is hidden rather than showing
        // blank text.
        if (TextUtils.isEmpty(couponStr)) {
            mTvCouponPercent.setVisibility(View.GONE);
        } else {
            mTvCouponPercent.setVisibility(View.VISIBLE);
            Applanga.r(mTvCouponPercent, couponStr);
        }
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    private void onCalculatorClick(View view) {
        showCalculatorDialog();
    }

    /**
     * When not logged in, starts the login flow with request code 3003 and closes the dialog. When
     * logged in, it invests only if the buy state is 1; any other state just closes the dialog.
     */
    private void onCalculatorInvest(String investType) {
        if (LoginUtil.isNotLoggedIn()) {
            toLoginResult(3003);
            calculatorDialog.dismiss();
            return;
        }
        if (presenter.getBuyState() == 1) {
            toInvestNow(investType);
        }
        calculatorDialog.dismiss();
    }
}
