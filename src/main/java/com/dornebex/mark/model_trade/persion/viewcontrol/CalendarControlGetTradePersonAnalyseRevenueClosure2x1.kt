/*
 * Runs as the success handler of the revenue request. It clears isLoading and stores model.data in
 * revenueDatas, then fills the total amount and rate labels. Next it normalises each calendar
 * entry and caches the list as yearData or monthData according to dataType. It refreshes the
 * up/down bar only when the bar is visible. Finally it reports finish code 1 once all views are
 * updated.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.persion.modle.RevenueCalendarBean
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.isVisible
import androidx.core.view.isVisible

class CalendarControlGetTradePersonAnalyseRevenueClosure2x1(
    private val control: CalendarControl,
    private val model: BaseModel<RevenueCalendarBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(control) {
            isLoading = false
            revenueDatas = model.data
            val revenueData = revenueDatas
            mBinding.apply {
                // A null or empty total amount shows "--" in the neutral colour in both labels,
                // even if a rate is present.
                if (TextUtils.isEmpty(revenueData?.revenue_amount)) {
                    priceTV.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    Applanga.r(priceTV, "--")
                    pnlValueTV.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    Applanga.r(pnlValueTV, "--")
                } else {
                    // Only a positive amount gets a "+" prefix; zero or a negative amount gets
                    // none. For example, 12.5 gets "+" and 0 does not. The amount is then
                    // formatted to two decimals.
                    val prefixPrice =
                        if (DecimalUtils.compare(revenueData?.revenue_amount, "0") <= 0) {
                            ""
                        } else "+"
                    ResourceUtil.setTrendTextColor(
                        priceTV, revenueData?.revenue_amount
                    )
                    Applanga.r(priceTV, "$prefixPrice${AmountFormat.formatPrecisionAmount(revenueData?.revenue_amount.toString(), 2)}")

                    // The rate's sign prefix is chosen independently of the amount, so the two
                    // labels can differ in sign.
                    val prefixPnl =
                        if (DecimalUtils.compare(revenueData?.revenue_rate, "0") <= 0) {
                            ""
                        } else "+"
                    ResourceUtil.setTrendTextColor(
                        pnlValueTV, revenueData?.revenue_rate
                    )
                    Applanga.r(pnlValueTV, "$prefixPnl${NumberUtil.getRate(revenueData?.revenue_rate)}")
                }
            }

            if (null != revenueData) {
                revenueData.revenue_calendar?.let { listdata ->
                    for (bean in listdata) {
                        // Only entries with an amount get revenueAmountFloat and a rate
                        // reformatted to four decimals. toFloat throws on non-numeric text.
                        if (!TextUtils.isEmpty(bean.revenue_amount)) {
                            bean.revenueAmountFloat = bean.revenue_amount.toFloat()
                            val fmtValue = AmountFormat.formatPrecisionAmount(bean.revenue_rate, 4)
                            bean.revenue_rate = fmtValue
                        }
                    }
                }

            }

            if ("yearly" == dataType) {
                revenueData?.revenue_calendar?.let { listdata ->
                    for (b in listdata){
                        // In yearly mode, each date keeps its first seven characters. The list is
                        // changed in place, and a date shorter than seven characters throws.
                        b.date = b.date.substring(0, 7)
                    }
                }
                mBinding.calendarView.yearData = revenueData?.revenue_calendar
            } else {
                mBinding.calendarView.monthData = revenueData?.revenue_calendar
            }
            // A hidden bar is not updated here. The tab handlers pass it the cached list when they
            // are tapped later.
            if (mBinding.upDownBar.isVisible) {
                revenueData?.revenue_calendar?.let {
                    if ("yearly" == dataType) {
                        mBinding.upDownBar.setData(it, "yearly")
                    } else {
                        mBinding.upDownBar.setData(it, "month")
                    }
                }
            }

            // Code 1 is sent last, after the labels, caches and bar are updated.
            finish?.invoke("",1)
        }
    }
}
