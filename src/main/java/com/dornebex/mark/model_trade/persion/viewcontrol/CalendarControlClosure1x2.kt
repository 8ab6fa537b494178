/*
 * Handles a tap on the yearly tab by switching the shared CalendarControl to yearly mode. It
 * updates the tab selection, dataType, time window and calendar range from normalCalendarY. If no
 * yearly data is cached, it reloads revenue data; otherwise it redraws the cached data.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.databinding.LayoutCalendarAnalyseBinding
import com.dornebex.mark.widget.MediumTextView
import java.util.Calendar

class CalendarControlClosure1x2(
    private val binding:LayoutCalendarAnalyseBinding,
    private val control:CalendarControl
):(MediumTextView)->Unit {

    override fun invoke(it: MediumTextView) {
        binding.yearlyTV.isSelected = true
        binding.monthyTV.isSelected = false
        control.dataType = "yearly"
        val calendar = Calendar.getInstance()
        control.setpnlUnit(control.normalCalendarY)
        // 2023-01-01 00:00 (UTC+8)
        control.startTime = 1672502400000
        control.endTime = calendar.timeInMillis
        val cT = control.normalCalendarY
        control.selectTime = cT.timeInMillis
        // The range covers January to December of the anchor year. For example, anchor year 2024
        // gives setRange(2024, 1, 2024, 12).
        binding.calendarView.setRange(cT[Calendar.YEAR], 1, cT[Calendar.YEAR], 12)

        // A null yearData means no yearly response is cached yet. finish gets code 0 before the
        // request starts; the result handlers send 1 on success and 2 on failure.
        if (binding.calendarView.yearData == null) {
            control.finish?.invoke("",0)
            control.getTradePersonAnalyseRevenue()
        } else {
            // The year and month layouts are switched only on this cached path, not on the fetch
            // path.
            binding.calendarView.openYearSelectLayout()
            binding.calendarView.closeMonth()
            binding.upDownBar.setData(binding.calendarView.yearData, "yearly")
        }
    }
}
