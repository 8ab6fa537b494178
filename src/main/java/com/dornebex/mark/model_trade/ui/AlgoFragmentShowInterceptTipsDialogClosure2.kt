/*
 * Opens a duration picker for an algo order, with hour and minute columns from AlgoUtil. It is
 * limited by durationArr and opens on the fragment's current durationHour and durationMinute.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dialog.AlgoInterceptDurationDialog
import com.dornebex.mark.model_trade.dialog.AlgoTipsDialog
import com.dornebex.mark.model_trade.util.AlgoUtil
import app.resource.ResourceUtil

class AlgoFragmentShowInterceptTipsDialogClosure2(
    private val durationArr: Array<String?>,
    private val fragment: AlgoFragment,
    private val tipsDialog: AlgoTipsDialog
) : () -> Unit {

    override fun invoke() {
        // These same two lists go to DurationSelectedHandler. It reads a pick by its position in
        // them, so they must be the lists the dialog displays.
        val data1 = AlgoUtil.getDurationHourData()
        val data2 = AlgoUtil.getDurationMinuteData()
        AlgoInterceptDurationDialog().setTitle(ResourceUtil.getString(R.string.trade_algo_duration_time))
            .setMinMax(durationArr)
            .setData1(data1)
            .setData2(data2)
            .setSelect(fragment.durationHour, fragment.durationMinute)
            .setOnSelect(DurationSelectedHandler(data1, data2, fragment, tipsDialog))
            .show(fragment.parentFragmentManager)
    }
}
