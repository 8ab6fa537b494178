/*
 * Holds a direct reference to each view that the layout fragment_dual_ccy_record_detail must
 * contain, so callers read fields instead of searching the view tree. Control runs from inflate to
 * LayoutInflater.inflate and then to bind. The layout is expanded, optionally added to a parent,
 * and bind then looks up each required id under the root. bind either fills all fields through the
 * private constructor or throws, naming the first id it could not find, so a built instance never
 * holds a null view. The root must be a LinearLayout, and getRoot returns that same object.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.ui.InvestDetailAdviceHeader;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is final and is set once in the private constructor, which only bind calls, so an
 * instance can be obtained only through bind or the inflate overloads that end in it.
 */
public final class FragmentDualCcyRecordDetailBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot. bind casts the root it is
     * given to LinearLayout, so a layout whose top element is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under id header_invest_detail_advice, the first lookup in bind, so if it is absent the
     * exception names it even when other views are missing too.
     */
    @NonNull
    public final InvestDetailAdviceHeader headerInvestDetailAdvice;

    /**
     * This and the next four ImageView fields come from the snake-case ids iv_dual_ccy_record_*
     * plus ivOperationBanner, the one camel-case id in bind. A rename of either a field or an id
     * must be mirrored in bind.
     */
    @NonNull
    public final ImageView ivDualCcyRecordEarnStatus;

    @NonNull
    public final ImageView ivDualCcyRecordEarnWatermark;

    @NonNull
    public final ImageView ivDualCcyRecordPayDesc;

    @NonNull
    public final ImageView ivDualCcyRecordRollingNoticeExpand;

    @NonNull
    public final ImageView ivOperationBanner;

    /**
     * Looked up as layout_dual_ccy_record_earnings, the only container id with that prefix. The
     * other LinearLayout fields map to ll_dual_ccy_record_* ids with the same suffix in snake
     * case.
     */
    @NonNull
    public final LinearLayout layoutDualCcyRecordEarnings;

    @NonNull
    public final LinearLayout llDualCcyRecordAnnualizedYield;

    /**
     * Like every field here, the non-null promise rests on bind, which returns a binding only
     * after this and all other lookups succeed.
     */
    @NonNull
    public final LinearLayout llDualCcyRecordContent;

    @NonNull
    public final LinearLayout llDualCcyRecordDeducted;

    @NonNull
    public final LinearLayout llDualCcyRecordEarn;

    @NonNull
    public final LinearLayout llDualCcyRecordForecast;

    @NonNull
    public final LinearLayout llDualCcyRecordForecastBottom;

    /**
     * Every container field is required, so a layout lacking this id makes bind throw rather than
     * leave the field null. A section must therefore exist in the layout even when it is not
     * shown.
     */
    @NonNull
    public final LinearLayout llDualCcyRecordFreeTrial;

    @NonNull
    public final LinearLayout llDualCcyRecordPaid;

    @NonNull
    public final LinearLayout llDualCcyRecordReinvest;

    @NonNull
    public final LinearLayout llDualCcyRecordResult;

    @NonNull
    public final LinearLayout llDualCcyRecordSettlementTime;

    /**
     * The two RelativeLayout fields map to rl_dual_ccy_record_earn and
     * rl_dual_ccy_record_rolling_notice. If the layout puts those ids on another view class, bind
     * fails with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final RelativeLayout rlDualCcyRecordEarn;

    @NonNull
    public final RelativeLayout rlDualCcyRecordRollingNotice;

    /**
     * The text fields use three view classes: RegularTextView, MediumTextView and BoldTextView.
     * Each field's type must be the class the layout declares for that id, or a supertype of it,
     * because findViewById's generic result is cast to the local variable's type in bind.
     */
    @NonNull
    public final RegularTextView tvDualCcyRecordAgreement;

    @NonNull
    public final MediumTextView tvDualCcyRecordAnnualizedYield;

    /**
     * Looked up right after tvDualCcyRecordAnnualizedYield. These two and tvDualCcyRecordYield and
     * tvDualCcyRecordYieldChanged all share MediumTextView, so the compiler will not catch two of
     * them being swapped in the constructor call.
     */
    @NonNull
    public final MediumTextView tvDualCcyRecordAnnualizedYieldChanged;

    @NonNull
    public final MediumTextView tvDualCcyRecordDeducted;

    @NonNull
    public final RegularTextView tvDualCcyRecordDesc;

    @NonNull
    public final MediumTextView tvDualCcyRecordEarnDesc;

    /**
     * One of two BoldTextView fields; the other is tvDualCcyRecordSettlementResult. Switching
     * either to another text class means changing its field, its constructor parameter and its
     * local variable in bind together.
     */
    @NonNull
    public final BoldTextView tvDualCcyRecordEarnResult;

    @NonNull
    public final MediumTextView tvDualCcyRecordEarnings;

    /**
     * Looked up just after tvDualCcyRecordEarnings, because bind checks ids in the same order as
     * the fields are declared here.
     */
    @NonNull
    public final RegularTextView tvDualCcyRecordEarningsKey;

    @NonNull
    public final MediumTextView tvDualCcyRecordExpiryDate;

    @NonNull
    public final RegularTextView tvDualCcyRecordForecastAbove;

    @NonNull
    public final MediumTextView tvDualCcyRecordForecastAmount;

    @NonNull
    public final RegularTextView tvDualCcyRecordForecastBelow;

    @NonNull
    public final MediumTextView tvDualCcyRecordForecastCurrPrice;

    @NonNull
    public final RegularTextView tvDualCcyRecordForecastCurrPriceKey;

    @NonNull
    public final MediumTextView tvDualCcyRecordLinkedPrice;

    @NonNull
    public final MediumTextView tvDualCcyRecordName;

    @NonNull
    public final MediumTextView tvDualCcyRecordPaid;

    @NonNull
    public final MediumTextView tvDualCcyRecordPurchaseTime;

    @NonNull
    public final MediumTextView tvDualCcyRecordQuantity;

    /**
     * Shares part of its name with rlDualCcyRecordRollingNotice and
     * ivDualCcyRecordRollingNoticeExpand, but nothing in this class ties the three together. Any
     * nesting between them comes from the layout.
     */
    @NonNull
    public final RegularTextView tvDualCcyRecordRollingNotice;

    @NonNull
    public final MediumTextView tvDualCcyRecordSettlementAmount;

    @NonNull
    public final RegularTextView tvDualCcyRecordSettlementAmountKey;

    @NonNull
    public final MediumTextView tvDualCcyRecordSettlementForecast;

    @NonNull
    public final MediumTextView tvDualCcyRecordSettlementPrice;

    @NonNull
    public final BoldTextView tvDualCcyRecordSettlementResult;

    @NonNull
    public final MediumTextView tvDualCcyRecordSettlementTime;

    @NonNull
    public final MediumTextView tvDualCcyRecordStatus;

    @NonNull
    public final MediumTextView tvDualCcyRecordTips;

    @NonNull
    public final MediumTextView tvDualCcyRecordViewReinvestReport;

    @NonNull
    public final MediumTextView tvDualCcyRecordYield;

    /**
     * The last lookup in bind; a non-null result here is what lets the constructor call run.
     */
    @NonNull
    public final MediumTextView tvDualCcyRecordYieldChanged;

    /**
     * Private so that every instance passes through bind's checks. It takes the root plus one
     * argument per field, in declaration order. Many neighbouring parameters share a type, so
     * swapping two of them still compiles and wires a view to the wrong field.
     */
    private FragmentDualCcyRecordDetailBinding(@NonNull LinearLayout rootView,
            @NonNull InvestDetailAdviceHeader headerInvestDetailAdvice,
            @NonNull ImageView ivDualCcyRecordEarnStatus,
            @NonNull ImageView ivDualCcyRecordEarnWatermark,
            @NonNull ImageView ivDualCcyRecordPayDesc,
            @NonNull ImageView ivDualCcyRecordRollingNoticeExpand,
            @NonNull ImageView ivOperationBanner,
            @NonNull LinearLayout layoutDualCcyRecordEarnings,
            @NonNull LinearLayout llDualCcyRecordAnnualizedYield,
            @NonNull LinearLayout llDualCcyRecordContent,
            @NonNull LinearLayout llDualCcyRecordDeducted,
            @NonNull LinearLayout llDualCcyRecordEarn,
            @NonNull LinearLayout llDualCcyRecordForecast,
            @NonNull LinearLayout llDualCcyRecordForecastBottom,
            @NonNull LinearLayout llDualCcyRecordFreeTrial,
            @NonNull LinearLayout llDualCcyRecordPaid,
            @NonNull LinearLayout llDualCcyRecordReinvest,
            @NonNull LinearLayout llDualCcyRecordResult,
            @NonNull LinearLayout llDualCcyRecordSettlementTime,
            @NonNull RelativeLayout rlDualCcyRecordEarn,
            @NonNull RelativeLayout rlDualCcyRecordRollingNotice,
            @NonNull RegularTextView tvDualCcyRecordAgreement,
            @NonNull MediumTextView tvDualCcyRecordAnnualizedYield,
            @NonNull MediumTextView tvDualCcyRecordAnnualizedYieldChanged,
            @NonNull MediumTextView tvDualCcyRecordDeducted, @NonNull RegularTextView tvDualCcyRecordDesc,
            @NonNull MediumTextView tvDualCcyRecordEarnDesc,
            @NonNull BoldTextView tvDualCcyRecordEarnResult,
            @NonNull MediumTextView tvDualCcyRecordEarnings,
            @NonNull RegularTextView tvDualCcyRecordEarningsKey,
            @NonNull MediumTextView tvDualCcyRecordExpiryDate,
            @NonNull RegularTextView tvDualCcyRecordForecastAbove,
            @NonNull MediumTextView tvDualCcyRecordForecastAmount,
            @NonNull RegularTextView tvDualCcyRecordForecastBelow,
            @NonNull MediumTextView tvDualCcyRecordForecastCurrPrice,
            @NonNull RegularTextView tvDualCcyRecordForecastCurrPriceKey,
            @NonNull MediumTextView tvDualCcyRecordLinkedPrice,
            @NonNull MediumTextView tvDualCcyRecordName, @NonNull MediumTextView tvDualCcyRecordPaid,
            @NonNull MediumTextView tvDualCcyRecordPurchaseTime,
            @NonNull MediumTextView tvDualCcyRecordQuantity,
            @NonNull RegularTextView tvDualCcyRecordRollingNotice,
            @NonNull MediumTextView tvDualCcyRecordSettlementAmount,
            @NonNull RegularTextView tvDualCcyRecordSettlementAmountKey,
            @NonNull MediumTextView tvDualCcyRecordSettlementForecast,
            @NonNull MediumTextView tvDualCcyRecordSettlementPrice,
            @NonNull BoldTextView tvDualCcyRecordSettlementResult,
            @NonNull MediumTextView tvDualCcyRecordSettlementTime,
            @NonNull MediumTextView tvDualCcyRecordStatus, @NonNull MediumTextView tvDualCcyRecordTips,
            @NonNull MediumTextView tvDualCcyRecordViewReinvestReport,
            @NonNull MediumTextView tvDualCcyRecordYield,
            @NonNull MediumTextView tvDualCcyRecordYieldChanged) {
        // Only stores references; no view is read, measured or given a listener here.
        this.rootView = rootView;
        this.headerInvestDetailAdvice = headerInvestDetailAdvice;
        this.ivDualCcyRecordEarnStatus = ivDualCcyRecordEarnStatus;
        this.ivDualCcyRecordEarnWatermark = ivDualCcyRecordEarnWatermark;
        this.ivDualCcyRecordPayDesc = ivDualCcyRecordPayDesc;
        this.ivDualCcyRecordRollingNoticeExpand = ivDualCcyRecordRollingNoticeExpand;
        this.ivOperationBanner = ivOperationBanner;
        this.layoutDualCcyRecordEarnings = layoutDualCcyRecordEarnings;
        this.llDualCcyRecordAnnualizedYield = llDualCcyRecordAnnualizedYield;
        this.llDualCcyRecordContent = llDualCcyRecordContent;
        this.llDualCcyRecordDeducted = llDualCcyRecordDeducted;
        this.llDualCcyRecordEarn = llDualCcyRecordEarn;
        this.llDualCcyRecordForecast = llDualCcyRecordForecast;
        this.llDualCcyRecordForecastBottom = llDualCcyRecordForecastBottom;
        this.llDualCcyRecordFreeTrial = llDualCcyRecordFreeTrial;
        this.llDualCcyRecordPaid = llDualCcyRecordPaid;
        this.llDualCcyRecordReinvest = llDualCcyRecordReinvest;
        this.llDualCcyRecordResult = llDualCcyRecordResult;
        this.llDualCcyRecordSettlementTime = llDualCcyRecordSettlementTime;
        this.rlDualCcyRecordEarn = rlDualCcyRecordEarn;
        this.rlDualCcyRecordRollingNotice = rlDualCcyRecordRollingNotice;
        this.tvDualCcyRecordAgreement = tvDualCcyRecordAgreement;
        this.tvDualCcyRecordAnnualizedYield = tvDualCcyRecordAnnualizedYield;
        this.tvDualCcyRecordAnnualizedYieldChanged = tvDualCcyRecordAnnualizedYieldChanged;
        this.tvDualCcyRecordDeducted = tvDualCcyRecordDeducted;
        this.tvDualCcyRecordDesc = tvDualCcyRecordDesc;
        this.tvDualCcyRecordEarnDesc = tvDualCcyRecordEarnDesc;
        this.tvDualCcyRecordEarnResult = tvDualCcyRecordEarnResult;
        this.tvDualCcyRecordEarnings = tvDualCcyRecordEarnings;
        this.tvDualCcyRecordEarningsKey = tvDualCcyRecordEarningsKey;
        this.tvDualCcyRecordExpiryDate = tvDualCcyRecordExpiryDate;
        this.tvDualCcyRecordForecastAbove = tvDualCcyRecordForecastAbove;
        this.tvDualCcyRecordForecastAmount = tvDualCcyRecordForecastAmount;
        this.tvDualCcyRecordForecastBelow = tvDualCcyRecordForecastBelow;
        this.tvDualCcyRecordForecastCurrPrice = tvDualCcyRecordForecastCurrPrice;
        this.tvDualCcyRecordForecastCurrPriceKey = tvDualCcyRecordForecastCurrPriceKey;
        this.tvDualCcyRecordLinkedPrice = tvDualCcyRecordLinkedPrice;
        this.tvDualCcyRecordName = tvDualCcyRecordName;
        this.tvDualCcyRecordPaid = tvDualCcyRecordPaid;
        this.tvDualCcyRecordPurchaseTime = tvDualCcyRecordPurchaseTime;
        this.tvDualCcyRecordQuantity = tvDualCcyRecordQuantity;
        this.tvDualCcyRecordRollingNotice = tvDualCcyRecordRollingNotice;
        this.tvDualCcyRecordSettlementAmount = tvDualCcyRecordSettlementAmount;
        this.tvDualCcyRecordSettlementAmountKey = tvDualCcyRecordSettlementAmountKey;
        this.tvDualCcyRecordSettlementForecast = tvDualCcyRecordSettlementForecast;
        this.tvDualCcyRecordSettlementPrice = tvDualCcyRecordSettlementPrice;
        this.tvDualCcyRecordSettlementResult = tvDualCcyRecordSettlementResult;
        this.tvDualCcyRecordSettlementTime = tvDualCcyRecordSettlementTime;
        this.tvDualCcyRecordStatus = tvDualCcyRecordStatus;
        this.tvDualCcyRecordTips = tvDualCcyRecordTips;
        this.tvDualCcyRecordViewReinvestReport = tvDualCcyRecordViewReinvestReport;
        this.tvDualCcyRecordYield = tvDualCcyRecordYield;
        this.tvDualCcyRecordYieldChanged = tvDualCcyRecordYieldChanged;
    }

    /**
     * The one method ViewBinding requires. It returns the same LinearLayout handed to bind, which
     * after inflate is the layout's own top view, never the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored field rather than repeating a lookup, so repeated calls give the same
        // object at no cost.
        return rootView;
    }

    /**
     * Overload with no parent: the view is inflated without parent layout params and left
     * detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentDualCcyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false meets the three-argument form's rule that a
        // parent is needed only when attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Parent, when given, only supplies layout params unless attachToParent is true.
     * attachToParent true needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static FragmentDualCcyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root. With true
        // it would return parent, and bind would then search the parent's tree and cast the parent
        // to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_dual_ccy_record_detail, parent, false);
        // Adding the view by hand after inflation gives the same attached result while root keeps
        // pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id surfaces here as NullPointerException. When attachToParent was true, the
        // root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. rootView must itself be a LinearLayout and must hold
     * every id below somewhere in its tree, since findViewById searches a view and its
     * descendants.
     */
    @NonNull
    public static FragmentDualCcyRecordDetailBinding bind(@NonNull View rootView) {
        // Holds the id under check so that the throw after the block can name the resource that
        // was not found.
        int id;
        // A labeled block used as the single failure exit. Each failed lookup breaks out to the
        // throw, and the only normal exit is the return at its end, so code after the block runs
        // only on failure.
        missingId: {
            // Each step sets id before its lookup, and that order is what makes the error name the
            // right view. For example, if only ll_dual_ccy_record_paid is absent, the lookups
            // before it succeed, id holds that resource when the break runs, and no later id is
            // checked.
            id = R.id.header_invest_detail_advice;
            // findViewById's generic result is cast to the local's type at this assignment. A view
            // of the wrong class under this id therefore throws ClassCastException here, not the
            // missing-view error.
            InvestDetailAdviceHeader headerInvestDetailAdvice = rootView.findViewById(id);
            // Null means no view in rootView's tree carries the id. The binding is never built
            // with some fields missing.
            if (headerInvestDetailAdvice == null) {
                break missingId;
            }
            id = R.id.iv_dual_ccy_record_earn_status;
            ImageView ivDualCcyRecordEarnStatus = rootView.findViewById(id);
            if (ivDualCcyRecordEarnStatus == null) {
                break missingId;
            }
            id = R.id.iv_dual_ccy_record_earn_watermark;
            ImageView ivDualCcyRecordEarnWatermark = rootView.findViewById(id);
            if (ivDualCcyRecordEarnWatermark == null) {
                break missingId;
            }
            id = R.id.iv_dual_ccy_record_pay_desc;
            ImageView ivDualCcyRecordPayDesc = rootView.findViewById(id);
            if (ivDualCcyRecordPayDesc == null) {
                break missingId;
            }
            id = R.id.iv_dual_ccy_record_rolling_notice_expand;
            ImageView ivDualCcyRecordRollingNoticeExpand = rootView.findViewById(id);
            if (ivDualCcyRecordRollingNoticeExpand == null) {
                break missingId;
            }
            // Unlike the other ids, this one is camel case, R.id.ivOperationBanner, so renaming it
            // in the layout means changing this line.
            id = R.id.ivOperationBanner;
            ImageView ivOperationBanner = rootView.findViewById(id);
            if (ivOperationBanner == null) {
                break missingId;
            }
            // This container id uses the layout_ prefix rather than ll_, though its local is a
            // LinearLayout like those.
            id = R.id.layout_dual_ccy_record_earnings;
            LinearLayout layoutDualCcyRecordEarnings = rootView.findViewById(id);
            if (layoutDualCcyRecordEarnings == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_annualized_yield;
            LinearLayout llDualCcyRecordAnnualizedYield = rootView.findViewById(id);
            if (llDualCcyRecordAnnualizedYield == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_content;
            LinearLayout llDualCcyRecordContent = rootView.findViewById(id);
            if (llDualCcyRecordContent == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_deducted;
            LinearLayout llDualCcyRecordDeducted = rootView.findViewById(id);
            if (llDualCcyRecordDeducted == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_earn;
            LinearLayout llDualCcyRecordEarn = rootView.findViewById(id);
            if (llDualCcyRecordEarn == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_forecast;
            LinearLayout llDualCcyRecordForecast = rootView.findViewById(id);
            if (llDualCcyRecordForecast == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_forecast_bottom;
            LinearLayout llDualCcyRecordForecastBottom = rootView.findViewById(id);
            if (llDualCcyRecordForecastBottom == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_free_trial;
            LinearLayout llDualCcyRecordFreeTrial = rootView.findViewById(id);
            if (llDualCcyRecordFreeTrial == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_paid;
            LinearLayout llDualCcyRecordPaid = rootView.findViewById(id);
            if (llDualCcyRecordPaid == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_reinvest;
            LinearLayout llDualCcyRecordReinvest = rootView.findViewById(id);
            if (llDualCcyRecordReinvest == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_result;
            LinearLayout llDualCcyRecordResult = rootView.findViewById(id);
            if (llDualCcyRecordResult == null) {
                break missingId;
            }
            id = R.id.ll_dual_ccy_record_settlement_time;
            LinearLayout llDualCcyRecordSettlementTime = rootView.findViewById(id);
            if (llDualCcyRecordSettlementTime == null) {
                break missingId;
            }
            // Lookups switch here from LinearLayout to RelativeLayout locals. The declared type
            // again decides the cast, so each id must carry the matching class.
            id = R.id.rl_dual_ccy_record_earn;
            RelativeLayout rlDualCcyRecordEarn = rootView.findViewById(id);
            if (rlDualCcyRecordEarn == null) {
                break missingId;
            }
            id = R.id.rl_dual_ccy_record_rolling_notice;
            RelativeLayout rlDualCcyRecordRollingNotice = rootView.findViewById(id);
            if (rlDualCcyRecordRollingNotice == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_agreement;
            RegularTextView tvDualCcyRecordAgreement = rootView.findViewById(id);
            if (tvDualCcyRecordAgreement == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_annualized_yield;
            MediumTextView tvDualCcyRecordAnnualizedYield = rootView.findViewById(id);
            if (tvDualCcyRecordAnnualizedYield == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_annualized_yield_changed;
            MediumTextView tvDualCcyRecordAnnualizedYieldChanged = rootView.findViewById(id);
            if (tvDualCcyRecordAnnualizedYieldChanged == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_deducted;
            MediumTextView tvDualCcyRecordDeducted = rootView.findViewById(id);
            if (tvDualCcyRecordDeducted == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_desc;
            RegularTextView tvDualCcyRecordDesc = rootView.findViewById(id);
            if (tvDualCcyRecordDesc == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_earn_desc;
            MediumTextView tvDualCcyRecordEarnDesc = rootView.findViewById(id);
            if (tvDualCcyRecordEarnDesc == null) {
                break missingId;
            }
            // The first of two lookups typed BoldTextView; the other is
            // tv_dual_ccy_record_settlement_result.
            id = R.id.tv_dual_ccy_record_earn_result;
            BoldTextView tvDualCcyRecordEarnResult = rootView.findViewById(id);
            if (tvDualCcyRecordEarnResult == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_earnings;
            MediumTextView tvDualCcyRecordEarnings = rootView.findViewById(id);
            if (tvDualCcyRecordEarnings == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_earnings_key;
            RegularTextView tvDualCcyRecordEarningsKey = rootView.findViewById(id);
            if (tvDualCcyRecordEarningsKey == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_expiry_date;
            MediumTextView tvDualCcyRecordExpiryDate = rootView.findViewById(id);
            if (tvDualCcyRecordExpiryDate == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_forecast_above;
            RegularTextView tvDualCcyRecordForecastAbove = rootView.findViewById(id);
            if (tvDualCcyRecordForecastAbove == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_forecast_amount;
            MediumTextView tvDualCcyRecordForecastAmount = rootView.findViewById(id);
            if (tvDualCcyRecordForecastAmount == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_forecast_below;
            RegularTextView tvDualCcyRecordForecastBelow = rootView.findViewById(id);
            if (tvDualCcyRecordForecastBelow == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_forecast_curr_price;
            MediumTextView tvDualCcyRecordForecastCurrPrice = rootView.findViewById(id);
            if (tvDualCcyRecordForecastCurrPrice == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_forecast_curr_price_key;
            RegularTextView tvDualCcyRecordForecastCurrPriceKey = rootView.findViewById(id);
            if (tvDualCcyRecordForecastCurrPriceKey == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_linked_price;
            MediumTextView tvDualCcyRecordLinkedPrice = rootView.findViewById(id);
            if (tvDualCcyRecordLinkedPrice == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_name;
            MediumTextView tvDualCcyRecordName = rootView.findViewById(id);
            if (tvDualCcyRecordName == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_paid;
            MediumTextView tvDualCcyRecordPaid = rootView.findViewById(id);
            if (tvDualCcyRecordPaid == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_purchase_time;
            MediumTextView tvDualCcyRecordPurchaseTime = rootView.findViewById(id);
            if (tvDualCcyRecordPurchaseTime == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_quantity;
            MediumTextView tvDualCcyRecordQuantity = rootView.findViewById(id);
            if (tvDualCcyRecordQuantity == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_rolling_notice;
            RegularTextView tvDualCcyRecordRollingNotice = rootView.findViewById(id);
            if (tvDualCcyRecordRollingNotice == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_settlement_amount;
            MediumTextView tvDualCcyRecordSettlementAmount = rootView.findViewById(id);
            if (tvDualCcyRecordSettlementAmount == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_settlement_amount_key;
            RegularTextView tvDualCcyRecordSettlementAmountKey = rootView.findViewById(id);
            if (tvDualCcyRecordSettlementAmountKey == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_settlement_forecast;
            MediumTextView tvDualCcyRecordSettlementForecast = rootView.findViewById(id);
            if (tvDualCcyRecordSettlementForecast == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_settlement_price;
            MediumTextView tvDualCcyRecordSettlementPrice = rootView.findViewById(id);
            if (tvDualCcyRecordSettlementPrice == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_settlement_result;
            BoldTextView tvDualCcyRecordSettlementResult = rootView.findViewById(id);
            if (tvDualCcyRecordSettlementResult == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_settlement_time;
            MediumTextView tvDualCcyRecordSettlementTime = rootView.findViewById(id);
            if (tvDualCcyRecordSettlementTime == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_status;
            MediumTextView tvDualCcyRecordStatus = rootView.findViewById(id);
            if (tvDualCcyRecordStatus == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_tips;
            MediumTextView tvDualCcyRecordTips = rootView.findViewById(id);
            if (tvDualCcyRecordTips == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_view_reinvest_report;
            MediumTextView tvDualCcyRecordViewReinvestReport = rootView.findViewById(id);
            if (tvDualCcyRecordViewReinvestReport == null) {
                break missingId;
            }
            id = R.id.tv_dual_ccy_record_yield;
            MediumTextView tvDualCcyRecordYield = rootView.findViewById(id);
            if (tvDualCcyRecordYield == null) {
                break missingId;
            }
            // The last lookup; once this check passes, every local in the block is non-null.
            id = R.id.tv_dual_ccy_record_yield_changed;
            MediumTextView tvDualCcyRecordYieldChanged = rootView.findViewById(id);
            if (tvDualCcyRecordYieldChanged == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Arguments must follow the constructor's
            // parameter order, and the cast of rootView is where a root that is not a LinearLayout
            // fails.
            return new FragmentDualCcyRecordDetailBinding((LinearLayout) rootView,
                    headerInvestDetailAdvice, ivDualCcyRecordEarnStatus, ivDualCcyRecordEarnWatermark,
                    ivDualCcyRecordPayDesc, ivDualCcyRecordRollingNoticeExpand, ivOperationBanner,
                    layoutDualCcyRecordEarnings, llDualCcyRecordAnnualizedYield, llDualCcyRecordContent,
                    llDualCcyRecordDeducted, llDualCcyRecordEarn, llDualCcyRecordForecast,
                    llDualCcyRecordForecastBottom, llDualCcyRecordFreeTrial, llDualCcyRecordPaid,
                    llDualCcyRecordReinvest, llDualCcyRecordResult, llDualCcyRecordSettlementTime,
                    rlDualCcyRecordEarn, rlDualCcyRecordRollingNotice, tvDualCcyRecordAgreement,
                    tvDualCcyRecordAnnualizedYield, tvDualCcyRecordAnnualizedYieldChanged,
                    tvDualCcyRecordDeducted, tvDualCcyRecordDesc, tvDualCcyRecordEarnDesc,
                    tvDualCcyRecordEarnResult, tvDualCcyRecordEarnings, tvDualCcyRecordEarningsKey,
                    tvDualCcyRecordExpiryDate, tvDualCcyRecordForecastAbove,
                    tvDualCcyRecordForecastAmount, tvDualCcyRecordForecastBelow,
                    tvDualCcyRecordForecastCurrPrice, tvDualCcyRecordForecastCurrPriceKey,
                    tvDualCcyRecordLinkedPrice, tvDualCcyRecordName, tvDualCcyRecordPaid,
                    tvDualCcyRecordPurchaseTime, tvDualCcyRecordQuantity,
                    tvDualCcyRecordRollingNotice, tvDualCcyRecordSettlementAmount,
                    tvDualCcyRecordSettlementAmountKey, tvDualCcyRecordSettlementForecast,
                    tvDualCcyRecordSettlementPrice, tvDualCcyRecordSettlementResult,
                    tvDualCcyRecordSettlementTime, tvDualCcyRecordStatus, tvDualCcyRecordTips,
                    tvDualCcyRecordViewReinvestReport, tvDualCcyRecordYield,
                    tvDualCcyRecordYieldChanged);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // shows a readable resource name rather than a bare number. The exception passes up to
        // whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
