/*
 * Draws a fund's equity line chart with a row of range buttons (7D, 30D, 90D, 1Y, All) and an APY
 * row. setData stores the APY list and the new-fund flag, and switches between the data views and
 * the empty view. It then checks the matching button and builds the chart: entries come from
 * pointDataTransfer and the trade markers from updatePointBeanPosition, which are handed to
 * FundChartRenderer. When the user picks a range, onCheckedChanged refreshes the APY row, shows
 * the progress bar and passes the day count to the registered listener. The next setData call
 * hides the progress bar again.
 */
package com.dornebex.mark.model_invest.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.decimal.TextFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import app.chart.fund.FundChartHelper
import app.chart.fund.FundChartRenderer
import app.order.reinvest.VibrationHelper
import com.applanga.android.Applanga
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.ChartTouchListener
import com.dornebex.mark.api_invest.model.FundApyItemBean
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewNetWorthTrendBinding
import com.dornebex.mark.model_invest.model.FundEquityItemBean
import com.dornebex.mark.model_invest.model.FundLinePointBean
import com.dornebex.mark.model_invest.widget.chart.FundChartGestureListener
import com.dornebex.mark.model_invest.widget.chart.MarkLineChart

/**
 * Shows a fund's net worth chart for a selectable time range, with the APY of that range.
 */
class NetWorthTrendView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), RadioGroup.OnCheckedChangeListener {

    /**
     * APY values per range, read by findApyByDays. Null until setData runs, and replaced on each
     * call.
     */
    private var apyList: ArrayList<FundApyItemBean>? = null

    /**
     * The APY row is shown only while this is true and the empty view is hidden; otherwise
     * onCheckedChanged hides the row.
     */
    private var isNewFund = false

    /**
     * True only while setData checks a button, so that programmatic selection neither shows the
     * progress bar nor notifies the listener.
     */
    private var isApplyingData = false

    /**
     * Receives the selected day count: 7, 30, 90 or 365, or -1 for the All button.
     */
    private var mTimeDimensionChangedListener: ((txType: Int) -> Unit)? = null

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val mViewBinding =
        ViewNetWorthTrendBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initChartView()
        mViewBinding.radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * Scans in order and compares the day's decimal text with each item's days field, so the first
     * match wins. For example, -1 matches days "-1", which onCheckedChanged uses for the
     * inception-to-date fallback. Returns null when the list is null or has no match.
     */
    private fun findApyByDays(day: Int): String? {
        apyList?.forEach {
            if (day.toString() == it.days) return it.apy
        }
        return null
    }

    private fun initChartView() {
        val chart = mViewBinding.markLineChart
        chart.setDrawMarkers(true)
        FundChartHelper.setupRightAxisChart(chart.context, chart)
        // Hides the value markers while a chart gesture runs and restores them when it ends, with
        // a short vibration at both points.
        chart.setOnChartGestureListener(object : FundChartGestureListener(){
            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                VibrationHelper.vibrate(chart.context, 25)
                chart.setDrawMarkers(true)
            }

            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                VibrationHelper.vibrate(chart.context, 25)
                chart.setDrawMarkers(false)
            }
        })
    }

    /**
     * Clears all five buttons before setting one, so exactly one ends up checked. Any day other
     * than 7, 30, 90 or 365 selects All; for example, 180 checks brbAll.
     */
    private fun initRadioGroup(day: Int) {
        mViewBinding.brb7D.isChecked = false
        mViewBinding.brb30D.isChecked = false
        mViewBinding.brb90D.isChecked = false
        mViewBinding.brb1y.isChecked = false
        mViewBinding.brbAll.isChecked = false
        when (day) {
            7 -> {
                mViewBinding.brb7D.isChecked = true
            }
            30 -> {
                mViewBinding.brb30D.isChecked = true
            }
            90 -> {
                mViewBinding.brb90D.isChecked = true
            }
            365 -> {
                mViewBinding.brb1y.isChecked = true
            }
            else -> {
                mViewBinding.brbAll.isChecked = true
            }
        }
    }
    /**
     * Each point becomes an Entry whose x is its list index and whose y is equity (after fees) or
     * nav_before_fees. The bean is kept as the entry's data so the renderer can read it back.
     */
    private fun pointDataTransfer(
        listLinePoint: List<FundEquityItemBean>,
        isAfterFees: Boolean
    ): ArrayList<Entry> {
        val dataList = ArrayList<Entry>()
        listLinePoint.forEachIndexed { index, pointBean ->
            val value = if (isAfterFees) {
                pointBean.equity.toFloat()
            } else {
                pointBean.nav_before_fees.toFloat()
            }
            dataList.add(Entry(index.toFloat(), value, pointBean))
        }
        /**
         * 当只有一条数据时，添加一条虚假的数据展示，这里数据不会被保存。
         */
        if (1 == dataList.size) {
            // The copy sits at x = 1, so a single point is drawn as a flat segment from x 0 to x
            // 1.
            val pointBean = listLinePoint.last()
            val value = if (isAfterFees) {
                pointBean.equity.toFloat()
            } else {
                pointBean.nav_before_fees.toFloat()
            }
            dataList.add(Entry(1f, value, pointBean))
        }
        return dataList
    }

    // Maps each chart point index to the direction of the buy/redeem points in its time span; 2 marks mixed directions.
    private fun updatePointBeanPosition(
        listLinePoint: List<FundEquityItemBean>?,
        buyRedeemPoints: List<FundLinePointBean>?
    ): java.util.HashMap<Int, Int> {
        // Keys are list indices, the same values pointDataTransfer uses as x. A trade falls in a
        // point's span when create_time lies within time..end_time, both ends included. Example:
        // directions 1 and 1 in one span give 1, while directions 1 and 0 give 2, and 2 then stays
        // fixed. The cost is points times trades.
        val map = java.util.HashMap<Int, Int>()
        listLinePoint?.forEachIndexed { index, pointBean ->
            buyRedeemPoints?.forEach { fundLinePointBean ->
                if (fundLinePointBean.create_time >= pointBean.time && fundLinePointBean.create_time <= pointBean.end_time) {
                    if (!map.containsKey(index)) {
                        map[index] = fundLinePointBean.direction
                    } else {
                        val lastDirection = map[index]
                        if (lastDirection == null || lastDirection != fundLinePointBean.direction) {
                            map[index] = 2
                        }
                    }
                }
            }
        }
        return map
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The All button and any unknown id map to -1, the same key findApyByDays uses for
        // inception-to-date.
        val day = when (checkedId) {
            mViewBinding.brb7D.id -> {
                7
            }
            mViewBinding.brb30D.id -> {
                30
            }
            mViewBinding.brb90D.id -> {
                90
            }
            mViewBinding.brb1y.id -> {
                365
            }
            else -> {
                -1
            }
        }
        // setData sets fragmentEmpty before it checks a button, so the empty-view test here
        // already reflects the new data.
        if (isNewFund&& mViewBinding.fragmentEmpty.visibility != VISIBLE) {
            // Example: for 30 the title is fund_nav_chart_x_days formatted with
            // fund_nav_chart_30d.
            mViewBinding.tvInceptionToDateApyTitle.text = when (day) {
                7 -> String.format(
                    context.getString(R.string.fund_nav_chart_x_days),
                    context.getString(R.string.fund_nav_chart_7d)
                )

                30 -> String.format(
                    context.getString(R.string.fund_nav_chart_x_days),
                    context.getString(R.string.fund_nav_chart_30d)
                )

                90 -> String.format(
                    context.getString(R.string.fund_nav_chart_x_days),
                    context.getString(R.string.fund_nav_chart_90d)
                )
                365 -> String.format(
                    context.getString(R.string.fund_nav_chart_x_days),
                    context.getString(R.string.fund_nav_chart_1y)
                )
                else -> {
                    context.getString(R.string.fund_nav_chart_inception_to_date_apy)
                }
            }
            var apy = findApyByDays(day)
            if (apy.isNullOrEmpty()) {
                // No APY for the selected range: fall back to the inception-to-date APY
                mViewBinding.tvInceptionToDateApyTitle.text =
                    context.getString(R.string.fund_nav_chart_inception_to_date_apy)
                apy = findApyByDays(-1)
            }
            // Shows "--" when neither the selected range nor -1 has an APY.
            mViewBinding.tvInceptionToDateApyValue.text =
                if (apy.isNullOrEmpty()) "--" else TextFormat.toPercentString(apy)
            mViewBinding.tvInceptionToDateApyTitle.visibility = VISIBLE
            mViewBinding.tvInceptionToDateApySymbol.visibility = VISIBLE
            mViewBinding.tvInceptionToDateApyValue.visibility = VISIBLE
        } else {
            mViewBinding.tvInceptionToDateApyTitle.visibility = GONE
            mViewBinding.tvInceptionToDateApySymbol.visibility = GONE
            mViewBinding.tvInceptionToDateApyValue.visibility = GONE
        }
        // The APY row above is refreshed even during setData; only the progress bar and the reload
        // request are suppressed.
        if (isApplyingData) return
        mViewBinding.progressBar.visibility = VISIBLE
        mTimeDimensionChangedListener?.invoke(day)
    }
    fun setData(
        day: Int,
        listLinePoint: List<FundEquityItemBean>?,
        buyRedeemPoints: List<FundLinePointBean>?,
        apyList: ArrayList<FundApyItemBean>?,
        isNewFund: Boolean
    ) {
        this.apyList = apyList
        this.isNewFund = isNewFund
        // The data group and the empty view are always set to opposite visibilities.
        mViewBinding.groupDataViews.visibility =
            if (!listLinePoint.isNullOrEmpty()) VISIBLE else GONE
        mViewBinding.fragmentEmpty.visibility =
            if (!listLinePoint.isNullOrEmpty()) GONE else VISIBLE
        // Clears the progress bar that onCheckedChanged showed when a range was picked.
        mViewBinding.progressBar.visibility = GONE
        mViewBinding.viewPricePerUnitAfterFeeLine.visibility = GONE
        mViewBinding.tvPricePerUnitAfterFee.visibility = GONE
        mViewBinding.viewPricePerUnitBeforeFeeLine.visibility = GONE
        mViewBinding.tvPricePerUnitBeforeFee.visibility = GONE
        // Checking a button here fires onCheckedChanged, which only refreshes the APY row while
        // isApplyingData is set. It neither shows the progress bar nor calls the listener.
        isApplyingData = true
        initRadioGroup(day)
        isApplyingData = false
        // Computed before the chart is cleared; it is only used if the list has points.
        val circlePointPosition = updatePointBeanPosition(listLinePoint, buyRedeemPoints)

        val chart = mViewBinding.markLineChart
        // A renderer with an empty marker map replaces the previous one before clearing. When the
        // list is empty it stays in place, so markers from earlier data are not drawn.
        chart.renderer = FundChartRenderer(chart, java.util.HashMap<Int, Int>())
        chart.clear()
        mViewBinding.tvYValueLeft.visibility = GONE
        mViewBinding.tvYValueRight.visibility = GONE
        mViewBinding.tvXValue.visibility = GONE

        if (!listLinePoint.isNullOrEmpty()) {
            // The chart always plots after-fee equity values here.
            val dataList = pointDataTransfer(listLinePoint, true)
            val customColor = CurrencyUtil.getCurrencyColor(chart.context, "USDC")
            val secondLineColor = chart.context.getColor(R.color.textColorBtc)
            if (isNewFund) {
                val dataSets = FundChartHelper.createDataSets(
                    dataList,
                    null,
                    customColor,
                    secondLineColor
                )
                chart.data = dataSets
            } else {
                val dataSets = FundChartHelper.createDataSets(
                    dataList,
                    null,
                    customColor,
                    secondLineColor
                )
                chart.data = dataSets
            }
            chart.invalidate()
        }

        if (!listLinePoint.isNullOrEmpty()) {
            // Only with data is the renderer swapped for one that has the trade marker map and the
            // value label views that the chart can show.
            val renderer = FundChartRenderer(chart, circlePointPosition)
            renderer.setValueLabels(
                mViewBinding.tvYValueLeft,
                mViewBinding.tvYValueRight,
                mViewBinding.tvXValue
            )
            chart.renderer = renderer
        }
        // Both labels use each point's time field, the first point's and the last point's, not
        // end_time. They show "--" when the list is null or empty.
        val startTime = listLinePoint?.firstOrNull()?.time
        mViewBinding.rtvStartTime.text =
            (if (startTime == null) "--" else TimeUtils.formatDate(startTime))
        val endTime = listLinePoint?.lastOrNull()?.time
        mViewBinding.rtvEndTime.text =
            (if (endTime == null) "--" else TimeUtils.formatDate(endTime))
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    fun setTimeDimensionChangedListener(listener: (txType: Int) -> Unit) {
        mTimeDimensionChangedListener = listener
    }

    private fun updateCurrencyColor() {

    }
}
