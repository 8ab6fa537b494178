/*
 * Opens the duration picker from the algo tips dialog, with hour and minute lists from AlgoUtil,
 * the bounds in durationArr and the request's current duration labels preselected. Picks go to
 * InterceptTipsDurationSelect, which validates them, updates the algo dialog and closes the tips
 * dialog.
 */
package com.dornebex.mark.model_trade.dialog

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.util.AlgoUtil

import app.resource.ResourceUtil

class AlgoDialogShowInterceptTipsDialogClosure2(val durationArr: Array<String?>, val algoDialog: AlgoDialog, val tipsDialog: AlgoTipsDialog) : Function0<Unit> {
    override fun invoke() {
        val hourData = AlgoUtil.getDurationHourData()
        val minuteData = AlgoUtil.getDurationMinuteData()
        val dialog = AlgoInterceptDurationDialog().setTitle(ResourceUtil.getString(R.string.trade_algo_duration_time)).setMinMax(durationArr)
            .setData1(hourData).setData2(minuteData)
            .setSelect(algoDialog.requestModel.durationHour, algoDialog.requestModel.durationMinute)
            .setOnSelect(InterceptTipsDurationSelect(hourData, minuteData, algoDialog, tipsDialog))
        dialog.show(algoDialog.parentFragmentManager)

    }
}
