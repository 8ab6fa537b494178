/*
 * Wraps the settlement-rules layout so callers reach its twenty-five child views through typed
 * final fields instead of repeated lookups. Either inflate overload inflates the layout resource
 * and hands the root to bind. Bind resolves every child by id and builds the instance through the
 * private constructor only after all lookups succeed. It can also be called directly on a view
 * inflated elsewhere. The instance keeps no state besides these references, and no field is ever
 * null; a missing child ends binding with a NullPointerException that names its resource.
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
import com.dornebex.mark.model_invest.widget.chart.MarkLineChart;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from inflate or bind, since the constructor is private; every field is
 * final, so one instance stays tied to a single inflated view tree for its lifetime.
 */
@SuppressWarnings("all")
public final class LayoutPunterProductSettlementRulesBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object given to bind, cast to
     * LinearLayout there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from chart_punter_settlement_rules; the widget class in the layout must match
     * MarkLineChart, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MarkLineChart chartPunterSettlementRules;

    /**
     * This image and the next form a mirrored pair, one for the above-linked block and one for the
     * below-linked block; the same above/below split repeats in the linear layouts and text views
     * that follow.
     */
    @NonNull
    public final ImageView ivPunterAboveLinkedSettlementTitle;

    @NonNull
    public final ImageView ivPunterBelowLinkedSettlementTitle;

    @NonNull
    public final LinearLayout llPunterAboveLinkedSettlement;

    @NonNull
    public final LinearLayout llPunterBelowLinkedSettlement;

    @NonNull
    public final LinearLayout llPunterProductForecast;

    @NonNull
    public final RelativeLayout rlPunterChart;

    /**
     * Each of the four above-linked text views (condition, no-settlement, content, title) has a
     * below-linked counterpart of the same widget type, so code filling one side can mirror the
     * other field by field.
     */
    @NonNull
    public final RegularTextView tvPunterAboveLinkedCondition;

    @NonNull
    public final MediumTextView tvPunterAboveLinkedNoSettlement;

    @NonNull
    public final MediumTextView tvPunterAboveLinkedSettlementContent;

    @NonNull
    public final MediumTextView tvPunterAboveLinkedSettlementTitle;

    @NonNull
    public final RegularTextView tvPunterBelowLinkedCondition;

    @NonNull
    public final MediumTextView tvPunterBelowLinkedNoSettlement;

    @NonNull
    public final MediumTextView tvPunterBelowLinkedSettlementContent;

    @NonNull
    public final MediumTextView tvPunterBelowLinkedSettlementTitle;

    /**
     * The X label is declared as MediumTextView while the Y and yield labels are RegularTextView;
     * the layout's widget classes must match these types for bind to succeed.
     */
    @NonNull
    public final MediumTextView tvPunterChartXValue;

    @NonNull
    public final RegularTextView tvPunterChartYValue;

    @NonNull
    public final RegularTextView tvPunterChartYield;

    @NonNull
    public final RegularTextView tvPunterForecastReceive;

    @NonNull
    public final RegularTextView tvPunterForecastSettlePrice;

    @NonNull
    public final RegularTextView tvPunterProductDivideLinkedPrice;

    @NonNull
    public final RegularTextView tvPunterProductForecastNotice;

    @NonNull
    public final BoldTextView tvPunterProductSettlementRules;

    /**
     * Both chart side views are typed as plain View, so the layout may use any widget class for
     * them without breaking bind.
     */
    @NonNull
    public final View viewPunterChartLeft;

    @NonNull
    public final View viewPunterChartRight;

    /**
     * Private so the only way in is bind, which calls it after all twenty-five lookups have
     * returned non-null. The parameter order must match the argument order in bind; since several
     * parameters share a type, reordering only one side would silently swap views.
     */
    private LayoutPunterProductSettlementRulesBinding(@NonNull LinearLayout rootView,
            @NonNull MarkLineChart chartPunterSettlementRules,
            @NonNull ImageView ivPunterAboveLinkedSettlementTitle,
            @NonNull ImageView ivPunterBelowLinkedSettlementTitle,
            @NonNull LinearLayout llPunterAboveLinkedSettlement,
            @NonNull LinearLayout llPunterBelowLinkedSettlement,
            @NonNull LinearLayout llPunterProductForecast,
            @NonNull RelativeLayout rlPunterChart,
            @NonNull RegularTextView tvPunterAboveLinkedCondition,
            @NonNull MediumTextView tvPunterAboveLinkedNoSettlement,
            @NonNull MediumTextView tvPunterAboveLinkedSettlementContent,
            @NonNull MediumTextView tvPunterAboveLinkedSettlementTitle,
            @NonNull RegularTextView tvPunterBelowLinkedCondition,
            @NonNull MediumTextView tvPunterBelowLinkedNoSettlement,
            @NonNull MediumTextView tvPunterBelowLinkedSettlementContent,
            @NonNull MediumTextView tvPunterBelowLinkedSettlementTitle,
            @NonNull MediumTextView tvPunterChartXValue,
            @NonNull RegularTextView tvPunterChartYValue,
            @NonNull RegularTextView tvPunterChartYield,
            @NonNull RegularTextView tvPunterForecastReceive,
            @NonNull RegularTextView tvPunterForecastSettlePrice,
            @NonNull RegularTextView tvPunterProductDivideLinkedPrice,
            @NonNull RegularTextView tvPunterProductForecastNotice,
            @NonNull BoldTextView tvPunterProductSettlementRules,
            @NonNull View viewPunterChartLeft, @NonNull View viewPunterChartRight) {
        this.rootView = rootView;
        this.chartPunterSettlementRules = chartPunterSettlementRules;
        this.ivPunterAboveLinkedSettlementTitle = ivPunterAboveLinkedSettlementTitle;
        this.ivPunterBelowLinkedSettlementTitle = ivPunterBelowLinkedSettlementTitle;
        this.llPunterAboveLinkedSettlement = llPunterAboveLinkedSettlement;
        this.llPunterBelowLinkedSettlement = llPunterBelowLinkedSettlement;
        this.llPunterProductForecast = llPunterProductForecast;
        this.rlPunterChart = rlPunterChart;
        this.tvPunterAboveLinkedCondition = tvPunterAboveLinkedCondition;
        this.tvPunterAboveLinkedNoSettlement = tvPunterAboveLinkedNoSettlement;
        this.tvPunterAboveLinkedSettlementContent = tvPunterAboveLinkedSettlementContent;
        this.tvPunterAboveLinkedSettlementTitle = tvPunterAboveLinkedSettlementTitle;
        this.tvPunterBelowLinkedCondition = tvPunterBelowLinkedCondition;
        this.tvPunterBelowLinkedNoSettlement = tvPunterBelowLinkedNoSettlement;
        this.tvPunterBelowLinkedSettlementContent = tvPunterBelowLinkedSettlementContent;
        this.tvPunterBelowLinkedSettlementTitle = tvPunterBelowLinkedSettlementTitle;
        this.tvPunterChartXValue = tvPunterChartXValue;
        this.tvPunterChartYValue = tvPunterChartYValue;
        this.tvPunterChartYield = tvPunterChartYield;
        this.tvPunterForecastReceive = tvPunterForecastReceive;
        this.tvPunterForecastSettlePrice = tvPunterForecastSettlePrice;
        this.tvPunterProductDivideLinkedPrice = tvPunterProductDivideLinkedPrice;
        this.tvPunterProductForecastNotice = tvPunterProductForecastNotice;
        this.tvPunterProductSettlementRules = tvPunterProductSettlementRules;
        this.viewPunterChartLeft = viewPunterChartLeft;
        this.viewPunterChartRight = viewPunterChartRight;
    }

    /**
     * This is the view a caller displays, for example by passing it to setContentView when the
     * binding was inflated with no parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so LayoutInflater does not apply the root's
     * layout_ attributes from the XML; the caller must place the returned root itself.
     */
    @NonNull
    public static LayoutPunterProductSettlementRulesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params for the root during inflation. Attaching
     * is done separately, so the inflater returns the layout root rather than the parent. If
     * attachToParent is true, parent must not be null.
     */
    @NonNull
    public static LayoutPunterProductSettlementRulesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from adding the view itself, whatever
        // attachToParent says.
        View root = inflater.inflate(R.layout.layout_punter_product_settlement_rules, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the parent's last child; with a null parent this line
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child still fails even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Usable on any view holding this layout, not only one from inflate. RootView must itself be a
     * LinearLayout and must contain all twenty-five ids with matching widget types, otherwise
     * binding throws.
     */
    @NonNull
    public static LayoutPunterProductSettlementRulesBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below; id is set
        // before each lookup, so after a break it holds the id that was not found.
        missingId: {
            // findViewById searches rootView and all its descendants, so a child nested at any
            // depth is found; if an id occurs twice, the first match reached is returned.
            id = R.id.chart_punter_settlement_rules;
            MarkLineChart chartPunterSettlementRules = rootView.findViewById(id);
            if (chartPunterSettlementRules == null) {
                // Breaking here skips every later lookup and the constructor, so no partial
                // binding is created.
                break missingId;
            }

            id = R.id.iv_punter_above_linked_settlement_title;
            ImageView ivPunterAboveLinkedSettlementTitle = rootView.findViewById(id);
            if (ivPunterAboveLinkedSettlementTitle == null) {
                break missingId;
            }

            id = R.id.iv_punter_below_linked_settlement_title;
            ImageView ivPunterBelowLinkedSettlementTitle = rootView.findViewById(id);
            if (ivPunterBelowLinkedSettlementTitle == null) {
                break missingId;
            }

            id = R.id.ll_punter_above_linked_settlement;
            LinearLayout llPunterAboveLinkedSettlement = rootView.findViewById(id);
            if (llPunterAboveLinkedSettlement == null) {
                break missingId;
            }

            // For example, if this linear layout is absent but the chart, both images and the
            // above-linked layout exist, four lookups succeed, id is left at
            // ll_punter_below_linked_settlement, and the thrown message names that resource.
            id = R.id.ll_punter_below_linked_settlement;
            LinearLayout llPunterBelowLinkedSettlement = rootView.findViewById(id);
            if (llPunterBelowLinkedSettlement == null) {
                break missingId;
            }

            id = R.id.ll_punter_product_forecast;
            LinearLayout llPunterProductForecast = rootView.findViewById(id);
            if (llPunterProductForecast == null) {
                break missingId;
            }

            id = R.id.rl_punter_chart;
            RelativeLayout rlPunterChart = rootView.findViewById(id);
            if (rlPunterChart == null) {
                break missingId;
            }

            id = R.id.tv_punter_above_linked_condition;
            RegularTextView tvPunterAboveLinkedCondition = rootView.findViewById(id);
            if (tvPunterAboveLinkedCondition == null) {
                break missingId;
            }

            id = R.id.tv_punter_above_linked_no_settlement;
            MediumTextView tvPunterAboveLinkedNoSettlement = rootView.findViewById(id);
            if (tvPunterAboveLinkedNoSettlement == null) {
                break missingId;
            }

            id = R.id.tv_punter_above_linked_settlement_content;
            MediumTextView tvPunterAboveLinkedSettlementContent = rootView.findViewById(id);
            if (tvPunterAboveLinkedSettlementContent == null) {
                break missingId;
            }

            id = R.id.tv_punter_above_linked_settlement_title;
            MediumTextView tvPunterAboveLinkedSettlementTitle = rootView.findViewById(id);
            if (tvPunterAboveLinkedSettlementTitle == null) {
                break missingId;
            }

            id = R.id.tv_punter_below_linked_condition;
            RegularTextView tvPunterBelowLinkedCondition = rootView.findViewById(id);
            if (tvPunterBelowLinkedCondition == null) {
                break missingId;
            }

            id = R.id.tv_punter_below_linked_no_settlement;
            MediumTextView tvPunterBelowLinkedNoSettlement = rootView.findViewById(id);
            if (tvPunterBelowLinkedNoSettlement == null) {
                break missingId;
            }

            id = R.id.tv_punter_below_linked_settlement_content;
            MediumTextView tvPunterBelowLinkedSettlementContent = rootView.findViewById(id);
            if (tvPunterBelowLinkedSettlementContent == null) {
                break missingId;
            }

            id = R.id.tv_punter_below_linked_settlement_title;
            MediumTextView tvPunterBelowLinkedSettlementTitle = rootView.findViewById(id);
            if (tvPunterBelowLinkedSettlementTitle == null) {
                break missingId;
            }

            id = R.id.tv_punter_chart_x_value;
            MediumTextView tvPunterChartXValue = rootView.findViewById(id);
            if (tvPunterChartXValue == null) {
                break missingId;
            }

            id = R.id.tv_punter_chart_y_value;
            RegularTextView tvPunterChartYValue = rootView.findViewById(id);
            if (tvPunterChartYValue == null) {
                break missingId;
            }

            id = R.id.tv_punter_chart_yield;
            RegularTextView tvPunterChartYield = rootView.findViewById(id);
            if (tvPunterChartYield == null) {
                break missingId;
            }

            id = R.id.tv_punter_forecast_receive;
            RegularTextView tvPunterForecastReceive = rootView.findViewById(id);
            if (tvPunterForecastReceive == null) {
                break missingId;
            }

            id = R.id.tv_punter_forecast_settle_price;
            RegularTextView tvPunterForecastSettlePrice = rootView.findViewById(id);
            if (tvPunterForecastSettlePrice == null) {
                break missingId;
            }

            id = R.id.tv_punter_product_divide_linked_price;
            RegularTextView tvPunterProductDivideLinkedPrice = rootView.findViewById(id);
            if (tvPunterProductDivideLinkedPrice == null) {
                break missingId;
            }

            id = R.id.tv_punter_product_forecast_notice;
            RegularTextView tvPunterProductForecastNotice = rootView.findViewById(id);
            if (tvPunterProductForecastNotice == null) {
                break missingId;
            }

            id = R.id.tv_punter_product_settlement_rules;
            BoldTextView tvPunterProductSettlementRules = rootView.findViewById(id);
            if (tvPunterProductSettlementRules == null) {
                break missingId;
            }

            id = R.id.view_punter_chart_left;
            View viewPunterChartLeft = rootView.findViewById(id);
            if (viewPunterChartLeft == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-five views were found.
            id = R.id.view_punter_chart_right;
            View viewPunterChartRight = rootView.findViewById(id);
            if (viewPunterChartRight == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; any other root type throws
            // ClassCastException here even after every child was found.
            return new LayoutPunterProductSettlementRulesBinding((LinearLayout) rootView, chartPunterSettlementRules,
                    ivPunterAboveLinkedSettlementTitle, ivPunterBelowLinkedSettlementTitle,
                    llPunterAboveLinkedSettlement, llPunterBelowLinkedSettlement, llPunterProductForecast,
                    rlPunterChart, tvPunterAboveLinkedCondition, tvPunterAboveLinkedNoSettlement,
                    tvPunterAboveLinkedSettlementContent, tvPunterAboveLinkedSettlementTitle,
                    tvPunterBelowLinkedCondition, tvPunterBelowLinkedNoSettlement,
                    tvPunterBelowLinkedSettlementContent, tvPunterBelowLinkedSettlementTitle,
                    tvPunterChartXValue, tvPunterChartYValue, tvPunterChartYield, tvPunterForecastReceive,
                    tvPunterForecastSettlePrice, tvPunterProductDivideLinkedPrice, tvPunterProductForecastNotice,
                    tvPunterProductSettlementRules, viewPunterChartLeft, viewPunterChartRight);
        }
        // getResourceName turns the numeric id into Android's package:type/entry form, so a
        // missing rl_punter_chart shows up in the message as id/rl_punter_chart rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
