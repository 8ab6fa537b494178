/*
 * Validates a duration picked from the tips flow with the rules of
 * AlgoDialogSetListenerClosure1x9x1: under hour index 0 the minute index must be at least 5, and
 * the value must exceed the request's algo_interval. It reaches the duration text view through
 * algoDialog.binding instead of a binding it is given. On success it also dismisses tipsDialog.
 */
package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.util.GridUtil

import app.resource.ResourceUtil

class InterceptTipsDurationSelect(val hourData: List<String>, val minuteData: List<String>, val algoDialog: AlgoDialog, val tipsDialog: AlgoTipsDialog): Function2<String, String, Boolean> {

    override fun invoke(hourSelected: String, minuteSelected: String): Boolean {
        val selectHourPosition = hourData.indexOf(hourSelected)
        val selectMinutePosition = minuteData.indexOf(minuteSelected)
        if (selectHourPosition == 0 && selectMinutePosition < 5) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_min_5_minutes))
            return false
        }
        // duration in milliseconds
        val value: Int = selectHourPosition * 60 * 60 * 1000 + selectMinutePosition * 60 * 1000
        // Example: hour index 0 and minute index 45 give 2700000 ms; a null interval is compared
        // as 0.
        if (value.toLong() <= algoDialog.requestModel.algo_interval ?:0L) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_greater_interval))
            return false
        }
        algoDialog.requestModel.durationHour = hourSelected
        algoDialog.requestModel.durationMinute = minuteSelected
        Applanga.r(algoDialog.binding.durationValueTV, GridUtil.getShowHMSAbbreviation(algoDialog.context, value.toLong()))
        algoDialog.requestModel.duration = value
        // Dismissal comes only after the model and view are updated, so a rejected pick never
        // closes the tips dialog.
        tipsDialog.dismiss()
        return true
    }


}
