/*
 * Handles a tap on the monthly tab. It mirrors the yearly handler but anchors on normalCalendarM
 * and narrows the calendar to that single month. It reloads revenue data only when monthData has
 * not been cached yet.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.databinding.LayoutCalendarAnalyseBinding
import com.dornebex.mark.widget.MediumTextView
import java.util.Calendar

class CalendarControlClosure1x4(
    private val binding:LayoutCalendarAnalyseBinding,
    private val control: CalendarControl
):(MediumTextView)->Unit {
    override fun invoke(it: MediumTextView) {
        binding.yearlyTV.isSelected = false
        binding.monthyTV.isSelected = true
        control.dataType = "monthly"
        val gc = Calendar.getInstance()
        control.setpnlUnit(control.normalCalendarM)
        // 2023-01-01 00:00 (UTC+8)
        control.startTime = 1672502400000
        control.endTime = gc.timeInMillis
        val cT = control.normalCalendarM
        control.selectTime = cT.timeInMillis
        // Calendar.MONTH is zero-based, so one is added. For example, a March anchor gives
        // setRange(y, 3, y, 3), which is a one-month range.
        binding.calendarView.setRange(cT[Calendar.YEAR], cT[Calendar.MONTH] + 1, cT[Calendar.YEAR], cT[Calendar.MONTH] + 1)

        // Unlike the yearly handler, the layouts are switched here before the cache check, so this
        // happens on both paths.
        binding.calendarView.closeYearSelectLayout()
        binding.calendarView.openMonth()

        if (binding.calendarView.monthData == null) {
            control.finish?.invoke("",0)
            control.getTradePersonAnalyseRevenue()
        } else {
            // The bar's mode key here is "month", while dataType is "monthly".
            binding.upDownBar.setData(binding.calendarView.monthData, "month")
        }
    }

}
