/*
 * Validates a minute/second interval picked from the tips flow with the rules of
 * AlgoDialogSetListenerClosure1x10x1. Without a second list, minute index 0 is rejected; with one,
 * minute index 0 needs a second index of at least 30. In both cases the value must stay below the
 * request's duration. The second list comes from the AtomicReference shared with
 * AlgoDialogShowInterceptTipsDialogClosure. On success it updates the model and the interval view
 * through algoDialog.binding, then dismisses tipsDialog.
 */
package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.util.GridUtil

import java.util.concurrent.atomic.AtomicReference

import app.resource.ResourceUtil

class InterceptTipsIntervalSelect(val minuteData: List<String>, val secondData: AtomicReference<List<String>?>, val algoDialog: AlgoDialog, val tipsDialog: AlgoTipsDialog): Function2<String, String, Boolean> {

    override fun invoke(minuteSelected: String, secondSelected: String): Boolean {
        val selectMinutePosition = minuteData.indexOf(minuteSelected)
        // Without a second list the second index defaults to 0.
        val selectSecondPosition = secondData.get()?.indexOf(secondSelected) ?:0
        // interval in milliseconds; without second data at least one minute is required
        val value = if (secondData.get() == null) {
            if (selectMinutePosition == 0) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_min_1_minute))
                return false
            } else {
                // Example: minute index 3 gives 180000 ms.
                selectMinutePosition * 60* 1000
            }
        } else {
            if (selectMinutePosition == 0 && selectSecondPosition < 30) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_min_30_seconds))
                return false
            }
            selectMinutePosition * 60 * 1000 + selectSecondPosition * 1000
        }

        // A null duration is compared as 0, and a rejected pick returns false before any field
        // changes.
        if (value >= algoDialog.requestModel.duration ?:0) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_less_duration))
            return false
        }
        algoDialog.requestModel.intervalMinute = minuteSelected
        algoDialog.requestModel.intervalSecond = secondSelected
        Applanga.r(algoDialog.binding.intervalValueTV, GridUtil.getShowHMSAbbreviation(algoDialog.context, value.toLong()))
        algoDialog.requestModel.algo_interval = value.toLong()
        // Dismissal comes last, so a rejected pick never closes the tips dialog.
        tipsDialog.dismiss()
        return true
    }
}
