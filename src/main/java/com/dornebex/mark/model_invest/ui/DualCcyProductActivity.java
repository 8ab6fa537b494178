/*
 * Shows a dual-currency investment product and lets the user enter an amount, see the settlement
 * outcomes, switch the settlement currency, share the product or open an RFQ request. The base
 * activity calls initExtendsView to find views and attach listeners. It then calls
 * paddingProductInfo with the product, which creates the RfqPresenter, inflates the
 * settlement-rule panel once and hands off to one category-specific bind method. Each bind method
 * fills labels and tips and ends by writing a default amount. Amount edits go through
 * onAmountChanged, which cleans the text and asks calculatorHelper to recalculate; results come
 * back through the RfqView callbacks. The selected currency is pushed into both the inherited
 * presenter and calculatorHelper, and tags stored on several views hold the values that toShare
 * later reads.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ScreenShotUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.model.RFQConfigModel;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

import wallet.cache.CouponUtils;
import app.invest.purchase.RfqPresenter;
import app.order.reinvest.HtmlUtils;
import app.order.reinvest.ProductTextFormatter;
import app.order.dialog.ShareProductDialog;
import app.invest.view.RfqView;
import check.ParamChecks;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.resource.ViewUtil;
import app.navigation.AppRouter;
import app.prefs.MarkDataStore;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;

/**
 * 双币收益详情页
 */
@SuppressLint("")
public class DualCcyProductActivity extends BaseProductActivity implements RfqView{

    /**
     * These rows come from the settlement-rule layout, not the activity layout. They stay null
     * until inflateRuleView runs, so every bind method depends on paddingProductInfo inflating the
     * panel first.
     */
    public TextView belowLinkLine2Text;

    public TextView belowLinkLine1Text;

    public TextView belowLinkLine3Text;

    /**
     * inflateRuleView treats this field being non-null as its sign that the rule panel is already
     * inflated.
     */
    public TextView overLinkLine1Text;

    public TextView overLinkLine2Text;

    public TextView overLinkLine3Text;

    /**
     * Created anew on every paddingProductInfo call and null before the first one. Amount changes,
     * currency refreshes, RFQ visibility and coupon display all read it, so they only work once a
     * product has been bound.
     */
    public RfqPresenter calculatorHelper;

    public ImageView shareImage;

    /**
     * Non-null only while a share dialog is open. toShare refuses to open a second dialog, and
     * onShareDismissed clears the field so a later share can open again.
     */
    public ShareProductDialog shareDialog;

    /**
     * Its screenshot listener calls toShare, so a screenshot and a tap on the share icon lead to
     * the same dialog. onPause and onResume forward the lifecycle to it.
     */
    public ScreenShotUtil screenShotUtil;

    public TextView indexText, indexCurrencyText, productNameText;

    /**
     * The settlement currency used by both presenters and shown in the amount row.
     * setupCurrencySwitch sets it first, the currency dialog changes it afterwards, and
     * refreshCurrency applies each change.
     */
    public String mSelectedCurrency = "";
    public ImageView belowLinkLine2Image;
    public ImageView overLinkLine2Image;

    /**
     * A requestCode of 0 starts the screen normally. Any other value casts mContext to Activity so
     * the result can be delivered, so a non-Activity context throws ClassCastException on that
     * path.
     */
    public static void startActivity(Context mContext, ProductItemBean product, String faceType,int requestCode) {
        Intent intent = new Intent(mContext, DualCcyProductActivity.class);
        intent.putExtra("productItemBean", product);
        intent.putExtra("face_type", faceType);
        if (requestCode == 0) {
            mContext.startActivity(intent);
        } else {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Passes only the category, instrument id, face type and coupon record id instead of a product
     * bean. It always uses a plain start and never asks for a result.
     */
    public static void startActivity(Context mContext, String productCategoryNum, String productId, String faceType, String couponCode) {
        Intent intent = new Intent(mContext, DualCcyProductActivity.class);
        intent.putExtra("category_num", productCategoryNum);
        intent.putExtra("instrument", productId);
        intent.putExtra("face_type", faceType);
        intent.putExtra("coupon_record_id", couponCode);
        mContext.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dual_ccy_detail;
    }

    /**
     * The share icon and the screenshot listener both end in toShare, and the RFQ label goes
     * through the login check in onRfqClick. settlementRuleView must be looked up here because
     * inflateRuleView later gives it the rule panel as content.
     */
    @Override
    public void initExtendsView() {
        indexCurrencyText = findViewById(R.id.tv_dual_ccy_product_index_currency);
        indexText = findViewById(R.id.tv_dual_ccy_product_index);
        productNameText = findViewById(R.id.tv_dual_ccy_product_name);
        TextView yieldText = findViewById(R.id.tv_product_yields_key);
        bindFreeTrialViews();
        bindCalculatorViews();
        settlementRuleView = findViewById(R.id.edv_dual_ccy_product_settlement_rule);
        Applanga.r(yieldText, Applanga.d(getResources(), R.string.annualized_yield));
        // The yield tip is made visible here once, while the bind methods only change its text,
        // tag and colours.
        mTvTipYield.setVisibility(View.VISIBLE);
        shareImage = findViewById(R.id.iv_dual_share);
        shareImage.setOnClickListener(this::onShareClick);
        screenShotUtil = new ScreenShotUtil(context);
        screenShotUtil.setScreenShotListener(this::toShare);
        findViewById(R.id.tvRfq).setOnClickListener(this::onRfqClick);
    }

    /**
     * Free-trial views. Only bindCouponProduct changes their visibility or text.
     */
    public LinearLayout freeTrialLayout;
    public TextView freeTrialText;
    public TextView freeTrialFaceValue;
    public TextView freeTrialUnit;
    public TextView freeTrialTip;
    public final void bindFreeTrialViews(){
        freeTrialText = findViewById(R.id.tv_product_free_trial);
        freeTrialLayout = findViewById(R.id.ll_product_free_trial);
        freeTrialFaceValue = findViewById(R.id.tv_product_free_trial_face_value);
        freeTrialUnit = findViewById(R.id.tv_product_free_trial_currency);
        freeTrialTip = findViewById(R.id.tv_product_free_trial_expire_notice);
    }

    // 输入框
    public ConstraintLayout amountLayout;
    /**
     * Its content is the amount used by the calculator, by the sell-at and buy-at lines, and as
     * the amount argument to the share dialog.
     */
    public MarkEditText amountInputView;
    public MediumTextView currencyTextView;

    // 买入点
    public TextView buyAtTextView,sellAtTextView,aboveLinkTextView, belowLinkTextView, belowReturnTextView, returnDateTextView, aboveReturnTextView;
    public ImageView belowReturnImageView, aboveReturnImageView;

    /**
     * Every content change goes to onAmountChanged, which may rewrite the text before
     * recalculating. Focus changes toggle the selected state of the surrounding amount layout.
     */
    public final void bindCalculatorViews() {
        amountLayout = findViewById(R.id.layoutAmount);
        amountInputView = findViewById(R.id.met_dual_product_calculator_amount);
        currencyTextView = findViewById(R.id.tv_invest_currency);
        belowLinkTextView = findViewById(R.id.tv_dual_product_calculator_below_link);
        belowReturnTextView = findViewById(R.id.tv_dual_product_calculator_below_return);
        buyAtTextView = findViewById(R.id.buyat_tv);
        sellAtTextView = findViewById(R.id.tv_sell_at);
        belowReturnImageView = findViewById(R.id.iv_dual_product_calculator_below_return);
        returnDateTextView = findViewById(R.id.tv_dual_product_calculator_return_date);
        aboveLinkTextView = findViewById(R.id.tv_dual_product_calculator_above_link);
        aboveReturnTextView = findViewById(R.id.tv_dual_product_calculator_above_return);
        aboveReturnImageView = findViewById(R.id.iv_dual_product_calculator_above_return);
        amountInputView.setOnContentChangeListener(this::onAmountChanged);
        amountInputView.setOnEditFocusChangedListener(this::setAmountLayoutSelected);
        amountInputView.clearFocus();
    }

    /**
     * Passes the category, the striking price formatted with grouping and the product's finish
     * time to the RFQ customization screen. It is only reached from onRfqClick after the login
     * check passes.
     */
    private void openRfq() {
        ProductItemBean productItemBean= presenter.getProduct();
        TradeARouterCommon.INSTANCE.toRFQCustomizationActivity(presenter.getCategoryNum(), DecimalUtils.formatGrouped(productItemBean.getStriking_price(), Boolean.FALSE) , presenter.getProduct().getRealFinishTime());
    }

    /**
     * Steps run in this order for a reason. The calculator is given the product before loadData.
     * The rule panel must exist before any bind method writes into its rows. The category goes
     * into the share icon's tag for toShare. A null category would make the string switch throw
     * NullPointerException.
     */
    @SuppressLint("")
    @Override
    public void paddingProductInfo(ProductItemBean product) {
        calculatorHelper = new RfqPresenter(this);
        calculatorHelper.setProduct(product);
        calculatorHelper.loadData();

        Applanga.r(productNameText, product.getName());
        inflateRuleView();

        String ctg= product.getCategory_num();
        shareImage.setTag(ctg);

        // Each listed category code gets its own bind method. Any other code, including an unknown
        // one, falls through to bindBtcProduct.
        switch (ctg){
            case "3":
                bindCouponProduct(product);
                break;
            case "7":
                bindEthProduct(product);
                break;
            case "9":
                bindEthUsdcProduct(product);
                break;
            case "18":
                bindBchProduct(product);
                break;
            case "20":
                bindBchUsdcProduct(product);
                break;
            case "35":
                bindSolProduct(product);
                break;
            case "36":
                bindSolUsdcProduct(product);
                break;
            default:
                bindBtcProduct(product);
                break;
        }
    }

    /**
     * The single-asset layout: settlement rows use fixed icons, the currency switch is never set
     * up, and the default amount is "1". Unlike the other bind methods, it leaves
     * indexCurrencyText and belowReturnImageView unchanged.
     */
    @SuppressLint("")
    public final void bindBtcProduct(ProductItemBean product) {

        // The same check appears in every bind method. TextUtils.isEmpty treats null as empty, so
        // a missing tag hides the featured label instead of showing blank text.
        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }

        String baseCurrency = product.getBase_currency();
        // Formatted once and reused for both the expiry field and the "return on" line, so the two
        // always match.
        String expiryDate = TimeUtils.formatDate(product.getFinish_time());

        // Besides colouring the yield, setYieldText stores the percent string as the view's tag,
        // which toShare reads.
        setYieldText(product.getYear_profits(),R.color.textColorBtc);
        Applanga.r(mTvExpiryDate,expiryDate);
        // setLinkedPrice reads the presenter's category to decide which row shows which price
        // comparison, so it relies on the presenter already holding the product.
        setLinkedPrice(product.getStriking_price());
        setTipColors("");
        setMinimumTip(baseCurrency);

        Applanga.r(currencyTextView,"");

        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);

        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " < " + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        belowLinkLine2Image.setImageResource(R.drawable.ic_btc);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_btc));

        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(overLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        overLinkLine2Image.setImageResource(R.drawable.ic_usdc);
        Applanga.r(overLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_usdc));

        Applanga.r(mTvBaseUnit,baseCurrency);
        // The rule text is a template filled from the product's fields, then HTML-decoded and
        // stripped before display. Every bind method repeats this step.
        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));
        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());

        // The single-asset bind methods (BTC, BCH, ETH, SOL) seed "1". The stablecoin-settled and
        // coupon bind methods seed "10000".
        amountInputView.setContent("1");
    }

    /**
     * Same steps as bindBtcProduct, but it also clears the index currency label, uses BCH colour
     * and icons, and sets the below-link return icon.
     */
    @SuppressLint("")
    public final void bindBchProduct(ProductItemBean product) {

        Applanga.r(indexCurrencyText,"");

        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }

        String baseCurrency = product.getBase_currency();
        String expiryDate = TimeUtils.formatDate(product.getFinish_time());

        Applanga.r(mTvExpiryDate,expiryDate);
        setYieldText(product.getYear_profits(),R.color.bchColor);
        setLinkedPrice(product.getStriking_price());
        belowReturnImageView.setImageResource(R.drawable.ic_bch);
        setTipColors("");
        setMinimumTip(baseCurrency);

        Applanga.r(currencyTextView,"");

        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);

        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " < " + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        belowLinkLine2Image.setImageResource(R.drawable.ic_bch);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_btc));

        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(overLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        overLinkLine2Image.setImageResource(R.drawable.ic_usdc);
        Applanga.r(overLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_usdc));

        Applanga.r(mTvBaseUnit,baseCurrency);
        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));
        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());

        amountInputView.setContent("1");
    }

    /**
     * Same steps as bindBchProduct, with ETH colour and icons.
     */
    @SuppressLint("")
    public final void bindEthProduct(ProductItemBean product){

        Applanga.r(indexCurrencyText,"");

        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }

        String baseCurrency = product.getBase_currency();
        String expiryDate = TimeUtils.formatDate(product.getFinish_time());

        Applanga.r(mTvExpiryDate,expiryDate);
        setYieldText(product.getYear_profits(),R.color.ethColor);
        setLinkedPrice(product.getStriking_price());
        belowReturnImageView.setImageResource(R.drawable.ic_eth);
        setTipColors("");
        setMinimumTip(baseCurrency);

        Applanga.r(currencyTextView,"");

        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);

        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " < " + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        belowLinkLine2Image.setImageResource(R.drawable.ic_eth);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_btc));

        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(overLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        overLinkLine2Image.setImageResource(R.drawable.ic_usdc);
        Applanga.r(overLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_usdc));

        Applanga.r(mTvBaseUnit,baseCurrency);
        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));
        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());

        amountInputView.setContent("1");
    }
    /**
     * Same steps as the other single-asset bind methods, except the currency icons are loaded
     * through CurrencyUtil.loadCurrencyIcon instead of fixed drawables.
     */
    @SuppressLint("")
    public final void bindSolProduct(ProductItemBean product){
        Applanga.r(indexCurrencyText,"");
        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }
        String baseCurrency = product.getBase_currency();
        String expiryDate = TimeUtils.formatDate(product.getFinish_time());
        Applanga.r(mTvExpiryDate,expiryDate);
        setYieldText(product.getYear_profits(), R.color.solColor);
        setLinkedPrice(product.getStriking_price());
        CurrencyUtil.loadCurrencyIcon(this, "",belowReturnImageView);
        setTipColors("");
        setMinimumTip(baseCurrency);
        Applanga.r(currencyTextView,"");
        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);
        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " < " + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        CurrencyUtil.loadCurrencyIcon(this, "",belowLinkLine2Image);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_btc));
        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(overLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        overLinkLine2Image.setImageResource(R.drawable.ic_usdc);
        Applanga.r(overLinkLine3Text,Applanga.d(getResources(), R.string.settle_amount_formula_usdc));
        Applanga.r(mTvBaseUnit,baseCurrency);
        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));

        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());
        amountInputView.setContent("1");
    }

    /**
     * Stablecoin-settled layout. It does not fill the over-link rows 2 and 3 or the base unit
     * itself. setupCurrencySwitch calls refreshCurrency, which writes those rows, the base unit
     * and the currency label, and also rewrites overLinkLine1Text with the same text set just
     * before.
     */
    @SuppressLint("")
    public final void bindBchUsdcProduct(ProductItemBean product) {

        Applanga.r(indexCurrencyText,"");

        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }

        String expiryDate = TimeUtils.formatDate(product.getFinish_time());

        Applanga.r(mTvExpiryDate,expiryDate);
        setYieldText(product.getYear_profits(),R.color.textColorUsdc);
        setLinkedPrice(product.getStriking_price());
        setTipColors("");
        // Picks one of three minimum-amount labels from the support flags: both stablecoins, USDC
        // only, or neither.
        setMinimumTip((product.isSupportUsdc()&&product.isSupportUsdt())?"":product.isSupportUsdc()?"":"");
        // Tips shrink only when both stablecoins are supported. A false argument leaves the
        // current size unchanged and never restores it.
        setSmallTipSize((product.isSupportUsdc()&&product.isSupportUsdt()));

        Applanga.r(currencyTextView,"");
        belowReturnImageView.setImageResource(R.drawable.ic_bch);

        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);

        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        // The below-link currency row takes the asset's colour, while refreshCurrency resets the
        // over-link currency row to the title colour.
        belowLinkLine2Text.setTextColor(getColor(R.color.bchColor));
        belowLinkLine2Image.setImageResource(R.drawable.ic_bch);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.usdx_currency_settle_amount_formula_btc));

        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " > " + Applanga.d(getResources(), R.string.linked_price));
        // Must come after currencyTextView is cleared, because refreshCurrency overwrites that
        // label with the selected currency and recalculates with the amount currently in the
        // field.
        setupCurrencySwitch(product);

        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));

        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());

        amountInputView.setContent("10000");
    }


    /**
     * Sets the starting currency from USDC support, then applies it through refreshCurrency. The
     * drop-down icon and click handler are added only when the product does not support a free
     * trial and supports both stablecoins. Otherwise this method leaves the label's icon and click
     * behaviour as they were.
     */
    public final void setupCurrencySwitch(ProductItemBean product) {

        if (product.isSupportUsdc()) {
            mSelectedCurrency = "";
        } else {
            mSelectedCurrency = "";
        }
        refreshCurrency();

        if (!product.isSupportFreeTrial() && product.isSupportUsdc() && product.isSupportUsdt()) {

            Drawable dropDownIcon = ResourceUtil.getDrawable(R.drawable.ic_triangle_down16);
            currencyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownIcon, null);
            currencyTextView.setEnabled(true);
            currencyTextView.setOnClickListener(this::showCurrencyDialog);

        }
    }

    /**
     * Same steps as bindBchUsdcProduct, with ETH colour and icon.
     */
    @SuppressLint("")
    public final void bindEthUsdcProduct(ProductItemBean product) {

        Applanga.r(indexCurrencyText,"");

        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }

        String expiryDate = TimeUtils.formatDate(product.getFinish_time());

        Applanga.r(mTvExpiryDate,expiryDate);
        setYieldText(product.getYear_profits(),R.color.textColorUsdc);
        setLinkedPrice(product.getStriking_price());
        setTipColors("");
        setMinimumTip((product.isSupportUsdc()&&product.isSupportUsdt())?"":product.isSupportUsdc()?"":"");
        setSmallTipSize((product.isSupportUsdc()&&product.isSupportUsdt()));

        Applanga.r(currencyTextView,"");
        belowReturnImageView.setImageResource(R.drawable.ic_eth);

        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);

        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        belowLinkLine2Text.setTextColor(getColor(R.color.ethColor));
        belowLinkLine2Image.setImageResource(R.drawable.ic_eth);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.usdx_currency_settle_amount_formula_btc));

        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " > " + Applanga.d(getResources(), R.string.linked_price));
        setupCurrencySwitch(product);

        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));

        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());

        amountInputView.setContent("10000");
    }
    /**
     * Same pattern as the other stablecoin bind methods, but it never sets overLinkLine1Text
     * directly; refreshCurrency, run from setupCurrencySwitch, supplies that row. Icons come from
     * CurrencyUtil.loadCurrencyIcon.
     */
    @SuppressLint("")
    public final void bindSolUsdcProduct(ProductItemBean product) {
        Applanga.r(indexCurrencyText,"");
        String tag = product.getTag();
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel,tag);
        }
        String expiryDate = TimeUtils.formatDate(product.getFinish_time());
        Applanga.r(mTvExpiryDate,expiryDate);
        setYieldText(product.getYear_profits(), R.color.textColorUsdc);
        setLinkedPrice(product.getStriking_price());
        setTipColors("");
        setMinimumTip((product.isSupportUsdc()&&product.isSupportUsdt())?"":product.isSupportUsdc()?"":"");
        setSmallTipSize((product.isSupportUsdc()&&product.isSupportUsdt()));
        Applanga.r(currencyTextView,"");
        CurrencyUtil.loadCurrencyIcon(this, "",belowReturnImageView);
        Applanga.r(returnDateTextView,Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);
        Applanga.r(belowLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + ""+ Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + "");
        belowLinkLine2Text.setTextColor(getColor(R.color.solColor));
        CurrencyUtil.loadCurrencyIcon(this, "",belowLinkLine2Image);
        Applanga.r(belowLinkLine3Text,Applanga.d(getResources(), R.string.usdx_currency_settle_amount_formula_btc));
        setupCurrencySwitch(product);
        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));
        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());
        amountInputView.setContent("10000");
    }


    /**
     * Shares the fast-click and already-open guards in toShare with the screenshot path.
     */
    private void onShareClick(View view) {
        toShare();
    }

    /**
     * A logged-in user goes straight to the RFQ screen. Anyone else is sent through toLoginResult
     * with the fixed request code shown.
     */
    private void onRfqClick(View view) {
        if (isUserRequest()) {
            openRfq();
        } else {
            toLoginResult(3047);
        }
    }

    /**
     * Cleans the typed amount, writes the cleaned text back into the field, then recalculates from
     * the field's current content. With zero allowed decimals and "." as separator: "12.5" becomes
     * "12", ".5" becomes "", and "05" becomes "5"; a single pass removes only one leading zero.
     * With two decimals: ".5" becomes "0.5", "00" becomes "0", "05" becomes "5", and "1.2345" is
     * cut at index 1+2+1 to "1.23". "1." is left alone so the user can keep typing. Any exception
     * is printed and the calculation for that change is skipped.
     */
    public final void onAmountChanged(String text) {
        try{
            // The number of allowed decimal places depends on the product's category, through the
            // category provider.
            int amountDecimalNum = AppRouter.getProductCategoryProvider().getAmountDecimalNum(presenter.getProduct());
            // The separator is looked up from NumberParser, so locales using "," follow the same
            // rules as ".".
            String decimalSeparator = NumberParser.decimalSeparator();

            if (amountDecimalNum == 0) {
                if (text.contains(decimalSeparator)) {
                    String brandText = "";
                    if (!text.startsWith(decimalSeparator)) {
                        brandText = TextFormat.splitByDelimiter(text, decimalSeparator)[0];
                    }
                    amountInputView.setContent(brandText);

                } else if (text.startsWith("0") && text.length() > 1) {
                    String newAmount = text.substring(1);
                    amountInputView.setContent(newAmount);
                }
            } else {
                if (text.startsWith(decimalSeparator)) { //限制0.首位为.则前一位补0
                    String newAmount = "0" + text;
                    amountInputView.setContent(newAmount);
                } else if (!text.contains(decimalSeparator) && text.startsWith("0") && text.length() > 1) {
                    String newAmount;
                    // Text made only of zeros, such as "000", collapses to "0" instead of losing a
                    // single zero.
                    if (DecimalUtils.toBigDecimal(text).compareTo(DecimalUtils.toBigDecimal("0"))== 0) {
                        newAmount = "0";
                    } else {
                        newAmount = text.startsWith("0") ? text.substring(1):text ;
                    }
                    amountInputView.setContent(newAmount);
                } else if (text.contains(decimalSeparator) && !(text.endsWith(decimalSeparator))) {//输入小数点后，限制小数位数
                    int idx = text.indexOf(decimalSeparator);
                    String afterDot = TextFormat.splitByDelimiter(text, decimalSeparator)[1];
                    if (afterDot.length() > amountDecimalNum) {
                        String newAmount = text.substring(0, idx + amountDecimalNum + 1);
                        amountInputView.setContent(newAmount);
                    }
                }
            }
            // Reads the content back from the field, so it uses the cleaned amount and not the raw
            // text.
            calculatorHelper.calculate(amountInputView.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflects input focus in the amount layout's selected state. Losing focus always clears it.
     */
    private void setAmountLayoutSelected(boolean isSelected) {
        if (isSelected) {
            ParamChecks.checkNotEmpty("");
            amountLayout.setSelected(true);
        } else {
            amountLayout.setSelected(false);
        }
    }

    /**
     * The linked price is formatted once and reused for the big price field, the rule panel's
     * divider line and both outcome rows. For categories the provider marks as reversed, the above
     * row carries the " > " comparison and the below row the other prefix. Otherwise the below row
     * carries " < ".
     */
    public final void setLinkedPrice(String price) {
        String depositPrice = AmountFormat.formatLinkedPrice(price);
        Applanga.r(mTvLinkedPrice,depositPrice);
        Applanga.r(divideLinkedPriceText,Applanga.d(getResources(), R.string.linked_price_key) + " " + depositPrice);

        if (AppRouter.getProductCategoryProvider().isReversedLinkCategory(presenter.getCategoryNum())) {
            Applanga.r(belowLinkTextView,String.format(Applanga.d(getResources(),R.string.if_settlement_price_receive), "" + depositPrice));
            Applanga.r(aboveLinkTextView,String.format(Applanga.d(getResources(),R.string.if_settlement_price_receive), " > " + depositPrice));
        } else {
            Applanga.r(belowLinkTextView,String.format(Applanga.d(getResources(),R.string.if_settlement_price_receive), " < " + depositPrice));
            Applanga.r(aboveLinkTextView,String.format(Applanga.d(getResources(),R.string.if_settlement_price_receive), "" + depositPrice));
        }
    }

    /**
     * The one place a currency change takes effect. It updates both presenters, the amount-row
     * label, the over-link rule rows and their icon, the above-return icon and the base unit, then
     * recalculates with the current amount. It needs calculatorHelper and the rule panel to exist
     * already.
     */
    public final void refreshCurrency() {
        presenter.setCurrency(mSelectedCurrency);
        calculatorHelper.setCurrency(mSelectedCurrency);

        Applanga.r(currencyTextView,mSelectedCurrency);
        Applanga.r(overLinkLine1Text,Applanga.d(getResources(), R.string.if_settlement_price) + " > " + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(overLinkLine2Text,Applanga.d(getResources(), R.string.settle_in) + " " + mSelectedCurrency);
        overLinkLine2Text.setTextColor(getColor(R.color.textColorTitle));
        Applanga.r(overLinkLine3Text,Applanga.d(getResources(), R.string.usdx_currency_settle_amount_formula_usdc));
        if (mSelectedCurrency.equals("")) {
            overLinkLine2Image.setImageResource(R.drawable.ic_usdc);
            aboveReturnImageView.setImageResource(R.drawable.ic_usdc);
        } else {
            overLinkLine2Image.setImageResource(R.drawable.ic_usdt);
            aboveReturnImageView.setImageResource(R.drawable.ic_usdt);
        }
        Applanga.r(mTvBaseUnit,mSelectedCurrency);
        calculatorHelper.calculate(amountInputView.getContent());
    }

    /**
     * 显示点击币种弹窗
     */
    private void showCurrencyDialog(View view) {
        // Fast repeated taps are ignored. The dialog receives the current selection and reports
        // the user's choice to onCurrencySelected.
        if (ViewUtil.isFastClick()) {
            return;
        }
        new DualBuyWithCurrencyDialog().showDialog(getSupportFragmentManager(),mSelectedCurrency,this::onCurrencySelected);
    }

    /**
     * Does not check whether the currency actually changed, so choosing the same currency still
     * refreshes and recalculates.
     */
    private void onCurrencySelected(String currency) {
        mSelectedCurrency = currency;
        refreshCurrency();
    }

    /**
     * The RFQ entry is hidden when the switch is "0" or the calculator is in free-trial mode.
     * Otherwise it is hidden for an empty category or category "35" or "36", and shown for every
     * other category. A null switch value would throw on equals.
     */
    @Override
    public void showRfqView(RFQConfigModel rfqConfigModel) {
        if (rfqConfigModel.getRfq_switch().equals("0") || calculatorHelper.isFreeTrial()) {
            findViewById(R.id.tvRfq).setVisibility(View.GONE);
        }else {
            String rfqCtg = presenter.getCategoryNum();
            if (TextUtils.isEmpty(rfqCtg) || rfqCtg.equals("35") || rfqCtg.equals("36")) {
                findViewById(R.id.tvRfq).setVisibility(View.GONE);
            } else {
                findViewById(R.id.tvRfq).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Free-trial state comes from the calculator, is copied into the inherited presenter, and
     * hides the featured label while showing the free-trial text. The rest follows the
     * stablecoin-settled pattern, including the currency switch. That switch checks the product's
     * own free-trial support flag, not the calculator's state.
     */
    @SuppressLint("")
    public final void bindCouponProduct(ProductItemBean product) {
        boolean isCoupon = calculatorHelper.isFreeTrial();
        presenter.freeTrial = isCoupon;
        freeTrialText.setVisibility(isCoupon ? View.VISIBLE : View.GONE);
        if (!isCoupon) {
            String tag = product.getTag();
            if (TextUtils.isEmpty(tag)) {
                mTvFeaturedLabel.setVisibility(View.GONE);
            } else {
                mTvFeaturedLabel.setVisibility(View.VISIBLE);
                Applanga.r(mTvFeaturedLabel, tag);
            }
        } else {
            mTvFeaturedLabel.setVisibility(View.GONE);
        }

        CouponItemBean coupon = CouponUtils.findCouponById(presenter.getCouponRecordId());
        // The coupon panel is filled only when the record id matches a cached coupon and the
        // free-trial notice has not been closed in MarkDataStore. Even then the panel is visible
        // only in free-trial mode.
        if (coupon != null && !MarkDataStore.isProductFreeTrialClosed()) {
            freeTrialLayout.setVisibility(isCoupon ? View.VISIBLE : View.GONE);
            Applanga.r(freeTrialFaceValue, AmountFormat.formatFaceValue(coupon.getBook_value()));
            Applanga.r(freeTrialUnit, "");
            // The remaining days come from formatRemainingDays, so a deadline a full day or more
            // in the past yields an empty count inside the notice.
            Applanga.r(freeTrialTip, String.format(Applanga.d(context,R.string.coupon_expire_days), formatRemainingDays(coupon.getDeadline())));
        }

        String expiryDate = TimeUtils.formatDate(product.getFinish_time());

        Applanga.r(mTvExpiryDate, expiryDate);
        setYieldText(product.getYear_profits(), R.color.textColorUsdc);
        setLinkedPrice(product.getStriking_price());
        setTipColors("");
        setMinimumTip((product.isSupportUsdc() && product.isSupportUsdt()) ? "" : product.isSupportUsdc() ? "" : "");
        setSmallTipSize((product.isSupportUsdc() && product.isSupportUsdt()));

        Applanga.r(currencyTextView, "");
        Applanga.r(returnDateTextView, Applanga.d(getResources(), R.string.return_on) + " " + expiryDate);

        Applanga.r(belowLinkLine1Text, Applanga.d(getResources(), R.string.if_settlement_price) + "" + Applanga.d(getResources(), R.string.linked_price));
        Applanga.r(belowLinkLine2Text, Applanga.d(getResources(), R.string.settle_in) + "");
        belowLinkLine2Text.setTextColor(getColor(R.color.textColorTitle));
        belowLinkLine2Image.setImageResource(R.drawable.ic_btc);
        Applanga.r(belowLinkLine3Text, Applanga.d(getResources(), R.string.usdx_currency_settle_amount_formula_btc));

        Applanga.r(overLinkLine1Text, Applanga.d(getResources(), R.string.if_settlement_price) + " > " + Applanga.d(getResources(), R.string.linked_price));
        setupCurrencySwitch(product);

        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(ProductTextFormatter.fillProductTemplate(product.getRule(), product)));

        setTenorTip(product.getDiff_day_str());
        setYieldTip(product.getReal_profits());

        amountInputView.setContent("10000");
    }

    /**
     * 年化收益样式
     */
    public final void setYieldText(String yield, int colorId) {
        String yieldString = TextFormat.toPercentString(yield);
        mTvYields.setTextColor(getColor(colorId));
        mTvYields.setTag(yieldString);
        Applanga.r(mTvYields,TextFormat.spanAfterPercent(yieldString, UnitUtil.dip2px(context, 28.0F),UnitUtil.dip2px(context, 20.0F)));
    }

    /**
     * The tag holds the same percent string without the "yield" prefix, and the share dialog reads
     * it from there.
     */
    public final void setYieldTip(String yield) {
        String yieldString = TextFormat.toPercentString(yield);
        mTvTipYield.setTag(yieldString);
        Applanga.r(mTvTipYield,Applanga.d(getResources(), R.string.yield_key) + " " + yieldString);
    }

    /**
     * All three tip views get the same background and text colours, looked up from CurrencyUtil
     * for the given currency code.
     */
    public final void setTipColors(String currencyCode) {
        int bgColor = CurrencyUtil.getTagBackgroundColor(context, currencyCode);
        int textColor = CurrencyUtil.getTagTextColor(context, currencyCode);
        TagColorUtils.setBackgroundColor(mTvTipMin, bgColor);
        TagColorUtils.setBackgroundColor(mTvTipTenor, bgColor);
        TagColorUtils.setBackgroundColor(mTvTipYield, bgColor);
        mTvTipMin.setTextColor(textColor);
        mTvTipTenor.setTextColor(textColor);
        mTvTipYield.setTextColor(textColor);
    }

    /**
     * Sizes are set in raw pixels from the fontSize11 dimension, so they already account for
     * density.
     */
    public final void setSmallTipSize(boolean isSmall) {
        if (isSmall) {
            mTvTipMin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontSize11));
            mTvTipTenor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontSize11));
            mTvTipYield.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontSize11));
        }
    }

    /**
     * The minimum comes from the presenter, not the product. It is stored as the view's tag and
     * shown as the minimum label, the amount and the currency label, separated by spaces.
     */
    public final void setMinimumTip(String labelParam) {
        mTvTipMin.setTag(presenter.getMinAmount());
        Applanga.r(mTvTipMin,Applanga.d(getResources(), R.string.minimum_key) + " " + presenter.getMinAmount() + " " + labelParam);
    }

    /**
     * Only the exact string "1" takes the singular "day" text; "7" or "01" take the plural. The
     * raw tenor goes into the tag for toShare.
     */
    public final void setTenorTip(String tenor) {
        if ("1".equals(tenor)) {
            Applanga.r(mTvTipTenor,String.format(Applanga.d(getResources(), R.string.holding_period_day), tenor));
        } else {
            Applanga.r(mTvTipTenor,String.format(Applanga.d(getResources(), R.string.holding_period_days), tenor));
        }
        mTvTipTenor.setTag(tenor);
    }

    /**
     * A null or empty index shows "--" instead of being formatted.
     */
    @Override
    public void updateCurrIndex(String currIndex) {
        if(TextUtils.isEmpty(currIndex)){
            Applanga.r(indexText,"--");
            return;
        }
        Applanga.r(indexText,AmountFormat.formatPrice(currIndex));
    }

    /**
     * Both return lines are always updated. For categories "1", "7", "18" and "35", the settle
     * amount is computed from the striking price, real profits, current amount and day count; if
     * it is zero or more, the sell-at line shows it divided by the amount with
     * DecimalUtils.divideDown at scale 2, otherwise that line is hidden. Categories "3", "9", "20"
     * and "36" show the buy-at line built from the amount and buyAtDesc. Any other category
     * changes only the two return lines.
     */
    @Override
    public void updateCalculatorResult(String belowPrice, String abovePrice, String buyAtDesc) {
        Applanga.r(belowReturnTextView,belowPrice);
        Applanga.r(aboveReturnTextView,abovePrice);
        switch (calculatorHelper.categoryNum) {
            case "1":
            case "7":
            case "18":
            case "35":
                ProductItemBean productItemBean = presenter.getProduct();
                if (productItemBean != null){
                    String sumEarning = AmountFormat.calcSettleAmount(productItemBean.getStriking_price(), productItemBean.getReal_profits(), amountInputView.getContent(),"", productItemBean.getDiff_day());
                    if (DecimalUtils.compare(sumEarning,"0") >= 0) {
                        sellAtTextView.setVisibility(View.VISIBLE);
                        Applanga.r(sellAtTextView,String.format(Applanga.d(this, R.string.dual_calc_sell_at), AmountFormat.formatPrice(DecimalUtils.divideDown(sumEarning,amountInputView.getContent(),2))));
                    } else {
                        sellAtTextView.setVisibility(View.GONE);
                    }
                }
                break;
            case "3":
            case "9":
            case "20":
            case "36":
                buyAtTextView.setVisibility(View.VISIBLE);
                Applanga.r(buyAtTextView,String.format(Applanga.d(this, R.string.buy_at), AmountFormat.calcBuyAtPrice(amountInputView.getContent(), buyAtDesc)));
                break;
        }
    }

    /**
     * Status 1 shows the quota in blue with an active invest button. Status 2 shows the quota
     * greyed out with a sold-out button. Status 3 hides the quota and shows the KYC notice with a
     * KYC button. Any other status leaves the page as it was.
     */
    @Override
    @SuppressLint("SwitchIntDef")
    public void updatePageByStatus(int recordStatus) {
        switch (recordStatus) {
            case 1:
                mTvKycNotice.setVisibility(View.GONE);
                mLayoutQuota.setVisibility(View.VISIBLE);
                Applanga.r(mTvResidueKey,Applanga.d(getResources(), R.string.quota_left_key));
                mTvResidue.setTextColor(getColor(R.color.textColorBlue));
                mTvBaseUnit.setTextColor(getColor(R.color.textColorBlue));
                mTvBottomBt.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bt_blue8_selector));
                Applanga.r(mTvBottomBt,Applanga.d(getResources(), R.string.invest_now));
                break;
            case 2:
                mTvKycNotice.setVisibility(View.GONE);
                mLayoutQuota.setVisibility(View.VISIBLE);
                Applanga.r(mTvResidueKey,Applanga.d(getResources(), R.string.quota_left_key));
                mTvResidue.setTextColor(getColor(R.color.textColorLBLight));
                mTvBaseUnit.setTextColor(getColor(R.color.textColorLBLight));
                mTvBottomBt.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                Applanga.r(mTvBottomBt,Applanga.d(getResources(), R.string.sold_out));
                break;
            case 3:
                mTvKycNotice.setVisibility(View.VISIBLE);
                mLayoutQuota.setVisibility(View.GONE);
                mTvBottomBt.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bt_blue8_selector));
                Applanga.r(mTvBottomBt,Applanga.d(getResources(), R.string.kyc_for_invest));
        }
    }

    /**
     * A null coupon changes nothing. Template "0" shows the signed year rate with a "+" prefix,
     * and template "2" shows the "coupon available" text. Any other template leaves the tips
     * empty, which hides the badge, as does free-trial mode.
     */
    @SuppressLint("")
    @Override
    public void updateShowCoupon(CouponItemBean showCoupon) {
        if (showCoupon == null) {
            return;
        }
        String couponTips = "";
        String couponSymbol = "";
        switch (showCoupon.getTemplate_type()) {
            case "0":
                couponTips = TextFormat.toPercentWithSign(showCoupon.getYear_rate());
                couponSymbol = "+";
                break;
            case "2":
                couponTips = Applanga.d(context, R.string.have_coupon_available);
                break;
        }
        if (calculatorHelper.isFreeTrial() || TextUtils.isEmpty(couponTips)) {
            mTvCouponPercent.setVisibility(View.GONE);
        } else {
            mTvCouponPercent.setVisibility(View.VISIBLE);
            Applanga.r(mTvCouponPercent,couponSymbol + couponTips);
        }
    }

    /**
     * The deadline is parsed as epoch milliseconds, divided into whole days with truncation toward
     * zero, then increased by one. A deadline 36 hours ahead gives 1, then "2 days". One 2 hours
     * ahead gives 0, then "1 day". One 2 hours past also truncates to 0 and gives "1 day"; only a
     * full day or more past goes negative and returns "". A non-numeric value throws
     * NumberFormatException to the caller.
     */
    public final String formatRemainingDays(String deadline){
        if (TextUtils.isEmpty(deadline)) {
            return "";
        }
        int time = (int) ((Long.parseLong(deadline) - System.currentTimeMillis()) / (1000L * 60 * 60 * 24));
        if(time<0){
            return "";
        }
        time+=1;
        if(time==1){
            return time+" "+ Applanga.d(context,R.string.day);
        }
        return time+" "+ Applanga.d(context,R.string.days);
    }

    /**
     * Part of the rule panel, and written by setLinkedPrice, so setLinkedPrice only works after
     * inflateRuleView.
     */
    public TextView divideLinkedPriceText;
    /**
     * Runs at most once per activity: later calls return early because overLinkLine1Text is
     * already set. The panel is inflated without a parent and then handed to settlementRuleView as
     * its content.
     */
    public final void inflateRuleView() {
        if (overLinkLine1Text != null) {
            return;
        }
        View rulesView = LayoutInflater.from(context).inflate(R.layout.layout_dual_ccy_product_settlement_rules, null);

        overLinkLine1Text = rulesView.findViewById(R.id.tv_product_over_link_line1);
        overLinkLine2Text = rulesView.findViewById(R.id.tv_product_over_link_line2);
        overLinkLine2Image = rulesView.findViewById(R.id.iv_product_over_link_line2);
        overLinkLine3Text = rulesView.findViewById(R.id.tv_product_over_link_line3);

        belowLinkLine1Text = rulesView.findViewById(R.id.tv_product_below_link_line1);
        belowLinkLine2Text = rulesView.findViewById(R.id.tv_product_below_link_line2);
        belowLinkLine2Image = rulesView.findViewById(R.id.iv_product_below_link_line2);
        belowLinkLine3Text = rulesView.findViewById(R.id.tv_product_below_link_line3);
        divideLinkedPriceText = rulesView.findViewById(R.id.tv_dual_ccy_product_divide_linked_price);
        settlementRuleView.setContentView(rulesView);

    }

    public ExpandDescView settlementRuleView;

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    private void onShareDismissed() {
        shareDialog = null;
    }

    /**
     * Refuses fast repeat calls and a second open dialog. Yield, tenor and yield-tip values come
     * from tags set by the bind methods, the category from the share icon's tag, and the linked
     * price from the displayed text. The amount passed is the one currently typed, not the
     * presenter's minimum. The dismiss listener clears shareDialog so the next share can open.
     */
    public final void toShare() {
        if (ViewUtil.isFastClick()) return;

        if (shareDialog != null) {
            return;
        }
        String yield = (String) mTvYields.getTag();
        String tenor = (String) mTvTipTenor.getTag();
        String minAmount = amountInputView.getContent();
        String linkedPrice = mTvLinkedPrice.getText().toString();
        String ctg= (String) shareImage.getTag();
        shareDialog = new ShareProductDialog(this, yield,
                tenor, (String) mTvTipYield.getTag(),
                minAmount, linkedPrice,ctg);
        shareDialog.showDialog(getSupportFragmentManager());
        shareDialog.setOnDismissListener(this::onShareDismissed);
    }

    /**
     * screenShotUtil is created in initExtendsView, so these forwards rely on that setup having
     * run.
     */
    @Override
    public void onPause() {
        super.onPause();
        screenShotUtil.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenShotUtil.onResume();
    }

    /**
     * The incoming context is wrapped with Applanga.u before it reaches the Activity's super
     * implementation.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

}
