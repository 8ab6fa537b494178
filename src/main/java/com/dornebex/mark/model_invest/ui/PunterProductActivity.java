/*
 * Shows the detail page for a product whose payout depends on whether the settlement price ends
 * above or below a linked strike price. startActivity packs the product or its identifiers into
 * the Intent. initExtendsView binds the views, and initChart runs first inside it.
 * paddingProductInfo then fills the text, builds a two-dataset payout chart, and calls
 * refreshChartMarker to highlight the strike and size the colored strips behind the chart. Chart
 * touches change state shared through the presenter and the bound views: a selection replaces the
 * static notice with the forecast price, payout and yield for the touched point.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ProductResidueBean;
import com.dornebex.mark.model_invest.widget.chart.MarkLineChart;
import com.dornebex.mark.model_ws.ui.IndexView;
import com.dornebex.mark.widget.ExpandDescView;

import app.chart.fund.FundChartHelper;
import app.order.reinvest.HtmlUtils;
import app.order.reinvest.ProductTextFormatter;
import app.order.reinvest.VibrationHelper;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.decimal.AmountFormat;

/**
 * tips:
 * 1.产品详情
 */
public class PunterProductActivity extends BaseProductActivity {

    public IndexView indexView;
    public TextView productName, yieldsUnit;
    public TextView forecastNotice;
    public LinearLayout forecastLayout;
    public TextView forecastReceive, forecastSettlePrice;
    public TextView chartXValue, chartYValue, chartYield;

    public TextView belowLinkedCondition, belowLinkedNoSettlement, belowLinkedSettlementTitle, belowLinkedSettlementContent;
    public LinearLayout belowLinkedSettlementLayout;
    public ImageView belowLinkedSettlementIcon;
    public TextView divideLinkedPrice;

    public TextView aboveLinkedCondition, aboveLinkedNoSettlement, aboveLinkedSettlementTitle, aboveLinkedSettlementContent;
    public LinearLayout aboveLinkedSettlementLayout;
    public ImageView aboveLinkedSettlementIcon;

    public ExpandDescView riskDisclosure;
    public MarkLineChart settlementChart;
    public View chartLeftView, chartRightView;

    public TextView quantityTime, payTime, settlementTime;

    @Override
    public void attachBaseContext(Context paramContext) {
        super.attachBaseContext(Applanga.u(paramContext));
    }

    /**
     * A requestCode of 0 starts the page plainly. Any other value casts context to Activity to get
     * a result back, so passing an application context with, say, requestCode 5 throws
     * ClassCastException.
     */
    public static void startActivity(Context context, ProductItemBean productItemBean, String paramString, int requestCode) {
        Intent intent = new Intent(context, PunterProductActivity.class);
        intent.putExtra("productItemBean", productItemBean);
        intent.putExtra("face_type", paramString);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Passes a category number and instrument as strings instead of a full bean, and always starts
     * the page without asking for a result.
     */
    public static void startActivity(Context context, String categoryNum, String instrument, String paramString) {
        Intent intent = new Intent(context, PunterProductActivity.class);
        intent.putExtra("category_num", categoryNum);
        intent.putExtra("instrument", instrument);
        intent.putExtra("face_type", paramString);
        context.startActivity(intent);
    }

    /**
     * Must run before paddingProductInfo and refreshChartMarker, because both use settlementChart
     * and the two strip views bound here.
     */
    public final void initChart() {
        chartLeftView = findViewById(R.id.view_punter_chart_left);
        chartRightView = findViewById(R.id.view_punter_chart_right);
        settlementChart = findViewById(R.id.chart_punter_settlement_rules);
        settlementChart.setDrawMarkers(true);
        FundChartHelper.setupLeftAxisChart(context, settlementChart);
        settlementChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // While a finger is on the chart, markers are hidden and pull-to-refresh is turned
                // off, so dragging along the chart is not taken as a refresh pull.
                // onChartGestureEnd undoes both changes and vibrates again.
                VibrationHelper.vibrate(context, 25);
                settlementChart.setDrawMarkers(false);
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                settlementChart.setDrawMarkers(true);
                VibrationHelper.vibrate(context, 25);
                refreshLayout.setEnabled(true);
            }

            // The remaining gesture callbacks are left empty; only gesture start and end change
            // state.
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        settlementChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                // A null entry returns before any view changes, so the previous forecast stays on
                // screen.
                if (e == null) return;
                // The first selection swaps the static notice for the forecast views.
                // onNothingSelected is empty, and nothing in this class shows the notice again.
                forecastNotice.setVisibility(View.GONE);
                chartYield.setVisibility(View.VISIBLE);
                chartYValue.setVisibility(View.VISIBLE);
                chartXValue.setVisibility(View.VISIBLE);
                forecastLayout.setVisibility(View.VISIBLE);
                // Turns on the horizontal highlight line for the chart's first two datasets, so
                // the touched point gets crosshairs in both directions.
                setDrawValues(true);
                String currency = AppRouter.getProductCategoryProvider().getCurrency(presenter.getCategoryNum());
                // X is the settlement price and Y the payout. Float.toString switches to
                // scientific notation at 10^7 and above, so 12000000f becomes "1.2E7" before it
                // reaches the formatters.
                String xValue = Float.toString(e.getX());
                String yValue = Float.toString(e.getY());
                Applanga.r(forecastSettlePrice, AmountFormat.formatUsdOrZero(xValue));
                Applanga.r(forecastReceive, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(yValue),currency));
                Applanga.r(chartXValue, AmountFormat.formatUsdOrZero(xValue));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chartXValue.getLayoutParams();
                // The X label follows the finger. With a highlight at 200px and 25dp equal to 75px
                // on a density-3 screen, leftMargin is 275px.
                layoutParams.leftMargin = (int) highlight.getXPx() + UnitUtil.dip2px(context, 25);
                chartXValue.setLayoutParams(layoutParams);
                Applanga.r(chartYValue, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(yValue), currency));
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) chartYValue.getLayoutParams();
                // Centers the Y label on the highlighted point. For yPx 300 and a 40px label,
                // topMargin is 280. getHeight is 0 until the label has been laid out once.
                layoutParams1.topMargin = (int) highlight.getYPx() - (chartYValue.getHeight() / 2);
                chartYValue.setLayoutParams(layoutParams1);
                // The yield shown is the provider's formatProfit of the product's real profits and
                // the touched payout, placed after the profit label.
                Applanga.r(chartYield, Applanga.d(getResources(), R.string.profit_key) + " " + AppRouter.getProductCategoryProvider().formatProfit(presenter.getProductItemBean().getReal_profits(), yValue));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    // Highlights the strike point and sizes the chart's colored background around it
    public final void refreshChartMarker() {
        ProductItemBean itemBean = presenter.getProductItemBean();
        String categoryNum = itemBean.getCategory_num();
        // buyM chooses the highlighted dataset index. paddingProductInfo puts the colored payout
        // set at index 1 for above-settlement products and at index 0 otherwise, so the highlight
        // always lands on the colored line.
        boolean buyM = AppRouter.getProductCategoryProvider().isAboveSettlement(categoryNum);
        // Plot width is the screen width minus 90dp. On a 1080px screen at density 3 that is 1080
        // - 270 = 810px.
        int chartWith = ScreenUtil.getScreenWidthPixels(context) - UnitUtil.dip2px(context, 90);
        float strike = AppRouter.getProductCategoryProvider().getStrikePrice(itemBean);
        // The provider returns Y as a string, and it is parsed on the next line. A non-numeric
        // string throws NumberFormatException there.
        String yValue = AppRouter.getProductCategoryProvider().getChartYValue(itemBean, Float.toString(strike));
        Highlight highlight = new Highlight(strike, Float.parseFloat(yValue), buyM ? 1 : 0);
        settlementChart.highlightValue(highlight);
        // rate is the strike's share of the width. With rate 0.4, width 810 and 30dp equal to
        // 90px, leftWidth = 0.6*810+90 = 576 and rightWidth = 0.4*810+90 = 414. The int casts
        // truncate fractions.
        float rate = Float.parseFloat(AppRouter.getProductCategoryProvider().getChartRatio(itemBean, Float.toString(strike)));
        int leftWidth = (int) ((1 - rate) * chartWith + UnitUtil.dip2px(context, 30));
        int rightWidth = (int) (rate * chartWith + UnitUtil.dip2px(context, 30));
        chartLeftView.setLayoutParams(new LinearLayout.LayoutParams(leftWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        chartRightView.setLayoutParams(new LinearLayout.LayoutParams(rightWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        Applanga.r(chartXValue, AmountFormat.formatUsdOrZero(Float.toString(strike)));
        LinearLayout.LayoutParams chartXValueParams = (LinearLayout.LayoutParams) chartXValue.getLayoutParams();
        // For above-settlement products the left strip uses the losing color and the right strip
        // the winning color; the else branch swaps them. Both branches set the strike label's
        // margin to rightWidth.
        if (AppRouter.getProductCategoryProvider().isAboveSettlement(categoryNum)) {
            chartLeftView.setBackgroundColor(getColor(R.color.punterChartLost));
            chartRightView.setBackgroundColor(getColor(R.color.punterChartWin));
            chartXValueParams.leftMargin = rightWidth;
        } else {
            chartLeftView.setBackgroundColor(getColor(R.color.punterChartWin));
            chartRightView.setBackgroundColor(getColor(R.color.punterChartLost));
            chartXValueParams.leftMargin = rightWidth;
        }
        chartXValue.setLayoutParams(chartXValueParams);
    }

    /**
     * Returns quietly when no data is set yet, so it can run before paddingProductInfo. It only
     * looks at datasets 0 and 1 and casts both to LineDataSet.
     */
    public final void setDrawValues(boolean isDraw) {
        ChartData data = settlementChart.getLineData();
        if (data == null || data.getDataSets() == null) return;
        int size = data.getDataSets().size();
        if (size > 0) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
            set.setDrawHorizontalHighlightIndicator(isDraw);
        }
        if (size > 1) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(1);
            set.setDrawHorizontalHighlightIndicator(isDraw);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_punter_product;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initExtendsView() {
        // initChart binds only the chart views. The text views its listeners write to are bound
        // after it in this method, before any data reaches the chart.
        initChart();
        indexView = findViewById(R.id.indexView);
        productName = findViewById(R.id.tv_punter_product_name);
        yieldsUnit = findViewById(R.id.tv_product_yields_unit);
        forecastNotice = findViewById(R.id.tv_punter_product_forecast_notice);
        forecastLayout = findViewById(R.id.ll_punter_product_forecast);
        forecastReceive = findViewById(R.id.tv_punter_forecast_receive);
        forecastSettlePrice = findViewById(R.id.tv_punter_forecast_settle_price);
        chartXValue = findViewById(R.id.tv_punter_chart_x_value);
        chartYValue = findViewById(R.id.tv_punter_chart_y_value);
        chartYield = findViewById(R.id.tv_punter_chart_yield);
        // Shows a zero yield as a placeholder until a point is selected.
        Applanga.r(chartYield, Applanga.d(getResources(), R.string.profit_key) + " 0.00%");
        belowLinkedCondition = findViewById(R.id.tv_punter_below_linked_condition);
        belowLinkedNoSettlement = findViewById(R.id.tv_punter_below_linked_no_settlement);
        belowLinkedSettlementLayout = findViewById(R.id.ll_punter_below_linked_settlement);
        belowLinkedSettlementTitle = findViewById(R.id.tv_punter_below_linked_settlement_title);
        belowLinkedSettlementContent = findViewById(R.id.tv_punter_below_linked_settlement_content);
        belowLinkedSettlementIcon = findViewById(R.id.iv_punter_below_linked_settlement_title);
        divideLinkedPrice = findViewById(R.id.tv_punter_product_divide_linked_price);
        aboveLinkedCondition = findViewById(R.id.tv_punter_above_linked_condition);
        aboveLinkedNoSettlement = findViewById(R.id.tv_punter_above_linked_no_settlement);
        aboveLinkedSettlementLayout = findViewById(R.id.ll_punter_above_linked_settlement);
        aboveLinkedSettlementTitle = findViewById(R.id.tv_punter_above_linked_settlement_title);
        aboveLinkedSettlementContent = findViewById(R.id.tv_punter_above_linked_settlement_content);
        aboveLinkedSettlementIcon = findViewById(R.id.iv_punter_above_linked_settlement_title);
        quantityTime = findViewById(R.id.tv_punter_procedures_quantity_time);
        payTime = findViewById(R.id.tv_punter_procedures_pay_time);
        settlementTime = findViewById(R.id.tv_punter_procedures_settlement_time);
        riskDisclosure = findViewById(R.id.edv_punter_risk_disclosure);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingProductInfo(ProductItemBean productItemBean) {
        // A null bean leaves every view unchanged and skips the chart.
        if (productItemBean == null) return;
        String categoryNum = productItemBean.getCategory_num();
        String currency = AppRouter.getProductCategoryProvider().getCurrency(categoryNum);
        indexView.setData(this, currency, true);
        Applanga.r(yieldsUnit, currency);
        yieldsUnit.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
        Applanga.r(productName, productItemBean.getName());
        String tag = productItemBean.getTag();
        // TextUtils.isEmpty is true for both null and "", so a missing tag hides the featured
        // label.
        if (TextUtils.isEmpty(tag)) {
            mTvFeaturedLabel.setVisibility(View.GONE);
        } else {
            mTvFeaturedLabel.setVisibility(View.VISIBLE);
            Applanga.r(mTvFeaturedLabel, tag);
        }
        String realProfits = productItemBean.getReal_profits();
        String price = AmountFormat.formatUsdGrouped(productItemBean.getStriking_price());
        // Quantity and pay times both show the current moment, while the settlement and expiry
        // views show the product's finish time.
        String now = TimeUtils.formatDate(System.currentTimeMillis());
        String finishTime = TimeUtils.formatDate(productItemBean.getFinish_time());
        Applanga.r(mTvYields, AmountFormat.trimDecimalZeros(realProfits));
        mTvYields.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
        Applanga.r(mTvLinkedPrice, price);
        Applanga.r(divideLinkedPrice, Applanga.d(getResources(), R.string.linked_price_key) + " " + price);
        Applanga.r(quantityTime, now);
        Applanga.r(payTime, now);
        Applanga.r(settlementTime, finishTime);
        Applanga.r(mTvExpiryDate, finishTime);
        String noticeStr = Applanga.d(this, R.string.punter_settlement_chart_desc);
        // Only translations that contain %s get the currency inserted. Others are shown unchanged.
        if (noticeStr.contains("%s")) {
            Applanga.r(forecastNotice, String.format(noticeStr, currency));
        } else {
            Applanga.r(forecastNotice, noticeStr);
        }
        TagColorUtils.applyTagColor(context, mTvTipMin, currency);
        TagColorUtils.applyTagColor(context, mTvTipTenor, currency);
        // Built as the minimum label, the presenter's minimum share count and the shares label,
        // separated by spaces.
        Applanga.r(mTvTipMin, Applanga.d(getResources(), R.string.minimum_key) + " " + presenter.getMinimumShares() + " " + Applanga.d(getResources(), R.string.shares));
        String tenor = productItemBean.getDiff_day_str();
        // Only the exact string "1" picks the singular resource, so "01" gets the plural. A null
        // tenor throws NullPointerException.
        if (tenor.equals("1")) {
            Applanga.r(mTvTipTenor, String.format(Applanga.d(getResources(), R.string.holding_period_day), tenor));
        } else {
            Applanga.r(mTvTipTenor, String.format(Applanga.d(getResources(), R.string.holding_period_days), tenor));
        }
        Applanga.r(mTvBaseUnit, Applanga.d(getResources(), R.string.shares));
        // The dataset order here matters: refreshChartMarker chooses index 1 or 0 from the same
        // isAboveSettlement check and expects the colored set there.
        if (AppRouter.getProductCategoryProvider().isAboveSettlement(presenter.getCategoryNum())) {
            LineData lineData = new LineData(FundChartHelper.createGrayLineDataSet(context, AppRouter.getProductCategoryProvider().getAboveLeftEntries(productItemBean)));
            lineData.addDataSet(FundChartHelper.createBtcLineDataSet(context, AppRouter.getProductCategoryProvider().getAboveRightEntries(productItemBean)));
            settlementChart.setData(lineData);
            settlementChart.invalidate();
            // Above case: the below section shows the "not above" condition with the no-settlement
            // notice, and the above section shows the payout block in currency color with the
            // currency icon.
            Applanga.r(belowLinkedCondition, Applanga.d(getResources(), R.string.settlement_price_not_above_linked_price));
            belowLinkedNoSettlement.setVisibility(View.VISIBLE);
            Applanga.r(aboveLinkedCondition, Applanga.d(getResources(), R.string.settlement_price_above_linked_price));
            aboveLinkedCondition.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            aboveLinkedSettlementLayout.setVisibility(View.VISIBLE);
            aboveLinkedCondition.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            aboveLinkedSettlementTitle.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            Applanga.r(aboveLinkedSettlementTitle, String.format(Applanga.d(this, R.string.punter_receive_currency), currency));
            aboveLinkedSettlementContent.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            CurrencyUtil.loadCurrencyIcon(this, currency, aboveLinkedSettlementIcon);
        } else {
            LineData lineData = new LineData(FundChartHelper.createBtcLineDataSet(context, AppRouter.getProductCategoryProvider().getBelowLeftEntries(productItemBean)));
            lineData.addDataSet(FundChartHelper.createGrayLineDataSet(context, AppRouter.getProductCategoryProvider().getBelowRightEntries(productItemBean)));
            settlementChart.setData(lineData);
            settlementChart.invalidate();
            // Below case mirrors the above case. The payout block moves to the below section, and
            // the above section shows the "not below" condition with no settlement.
            Applanga.r(belowLinkedCondition, Applanga.d(getResources(), R.string.settlement_price) + " < " + Applanga.d(getResources(), R.string.linked_price));
            belowLinkedCondition.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            belowLinkedSettlementLayout.setVisibility(View.VISIBLE);
            belowLinkedSettlementTitle.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            Applanga.r(belowLinkedSettlementTitle, String.format(Applanga.d(this, R.string.punter_receive_currency), currency));
            belowLinkedSettlementContent.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            CurrencyUtil.loadCurrencyIcon(this, currency, belowLinkedSettlementIcon);
            Applanga.r(aboveLinkedCondition, Applanga.d(getResources(), R.string.settlement_price_not_below_linked_price));
            aboveLinkedCondition.setTextColor(CurrencyUtil.getCurrencyColor(this, currency));
            aboveLinkedNoSettlement.setVisibility(View.VISIBLE);
        }
        // Runs after setData, so the strike highlight and strip widths apply to the chart data
        // just set.
        refreshChartMarker();
        String rule = productItemBean.getRule();
        // Product placeholders in the rule template are filled before HTML is decoded and stripped
        // for the expandable view.
        rule = ProductTextFormatter.fillProductTemplate(rule, productItemBean);
        expandRuleView.setContentStr(HtmlUtils.decodeAndStripHtml(rule));
        String risk = productItemBean.getRisk();
        riskDisclosure.setContentStr(HtmlUtils.decodeAndStripHtml(risk));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateResidue(ProductResidueBean.DataBean data) {
        // The remaining quota comes from ask_qty and is shown through the eight-place formatter.
        if (data == null) return;
        String residue = data.getAsk_qty();
        Applanga.r(mTvResidue, AmountFormat.formatEight(residue));
    }

    /**
     * Index updates are ignored on this page.
     */
    @Override
    public void updateCurrIndex(String index) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateShowCoupon(CouponItemBean couponItemBean) {
        if (couponItemBean == null) return;
        // The coupon hint appears whenever the formatted fill amount is non-empty; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(AmountFormat.formatEight(couponItemBean.getFillSubsAmount()))) {
            mTvCouponPercent.setVisibility(View.VISIBLE);
            Applanga.r(mTvCouponPercent, Applanga.d(getResources(), R.string.have_coupon_available));
        } else {
            mTvCouponPercent.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePageByStatus(int status) {
        // Status 3 asks for KYC: the notice is shown, the quota row hidden and the button prompts
        // verification. Status 2 is sold out, with greyed quota and an unclickable-style button.
        // Status 1 is open for investment in blue. Any other value leaves the views unchanged.
        switch (status) {
            case 3:
                mTvKycNotice.setVisibility(View.VISIBLE);
                mLayoutQuota.setVisibility(View.GONE);
                mTvBottomBt.setBackground(getDrawable(R.drawable.bg_bt_blue_selector));
                Applanga.r(mTvBottomBt, Applanga.d(getResources(), R.string.kyc_for_invest));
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
            case 1:
                mTvKycNotice.setVisibility(View.GONE);
                mLayoutQuota.setVisibility(View.VISIBLE);
                Applanga.r(mTvResidueKey, Applanga.d(getResources(), R.string.quota_key));
                mTvResidue.setTextColor(getColor(R.color.textColorBlue));
                mTvBaseUnit.setTextColor(getColor(R.color.textColorBlue));
                mTvBottomBt.setBackground(getDrawable(R.drawable.bg_bt_blue_selector));
                Applanga.r(mTvBottomBt, Applanga.d(getResources(), R.string.invest_now));
                break;
        }
    }
}
