/*
 * Receives the date picked in the picker. It stores the date as the year or month anchor according
 * to dataType, narrows the calendar range to match, and then reloads revenue data.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.util.DateSelectListener
import com.dornebex.mark.model_trade.databinding.LayoutCalendarAnalyseBinding
import java.util.Calendar

class CalendarControlDialogClosure1x3x1 (
    private val control: CalendarControl,
    private val binding:LayoutCalendarAnalyseBinding,
):DateSelectListener {
    override fun dataSelected(calendar: Calendar?) {
        // Picking the already selected timestamp changes nothing. A null calendar throws because
        // of the forced unwrap.
        if (control.selectTime == calendar!!.timeInMillis) return
        if ("yearly" == control.dataType) {
            control.normalCalendarY = calendar
            binding.calendarView.setRange(calendar[Calendar.YEAR], 1, calendar[Calendar.YEAR], 12)
        } else {
            control.normalCalendarM = calendar
            binding.calendarView.setRange(calendar[Calendar.YEAR], calendar[Calendar.MONTH]+1, calendar[Calendar.YEAR], calendar[Calendar.MONTH]+1)
        }
        control.selectTime = calendar.timeInMillis
        control.setpnlUnit(calendar)
        // finish gets code 0 before the request, in the same order as the tab handlers use.
        control.finish?.invoke("",0)
        control.getTradePersonAnalyseRevenue()
    }

}
