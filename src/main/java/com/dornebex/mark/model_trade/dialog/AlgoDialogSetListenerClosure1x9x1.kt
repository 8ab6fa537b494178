/*
 * Validates an hour/minute duration picked in the algo dialog and, when it is accepted, writes it
 * into the shared request model and the duration text view. The picked labels become list indexes,
 * and those indexes make up the millisecond value. Under hour index 0, minute indexes below 5 are
 * rejected. The duration must also exceed requestModel.algo_interval, which the interval picker
 * sets, so the two pickers keep the duration above the interval.
 */
package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoBinding
import com.dornebex.mark.model_trade.util.GridUtil

import app.resource.ResourceUtil

class AlgoDialogSetListenerClosure1x9x1(val hourData: List<String>, val minuteData: List<String>, val algoDialog: AlgoDialog, val binding: DialogAlgoBinding): Function2<String, String, Boolean> {

    override fun invoke(hourSelected: String, minuteSelected: String): Boolean {
        val selectHourPosition = hourData.indexOf(hourSelected)
        val selectMinutePosition = minuteData.indexOf(minuteSelected)
        if (selectHourPosition == 0 && selectMinutePosition < 5) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_min_5_minutes))
            return false
        }
        // duration in milliseconds
        val value: Int = selectHourPosition * 60 * 60 * 1000 + selectMinutePosition * 60 * 1000
        // Example: hour index 1 and minute index 30 give 3600000 + 1800000 = 5400000 ms; a null
        // interval is compared as 0.
        if (value.toLong() <= algoDialog.requestModel.algo_interval ?:0L) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_greater_interval))
            return false
        }
        algoDialog.requestModel.durationHour = hourSelected
        algoDialog.requestModel.durationMinute = minuteSelected
        Applanga.r(binding.durationValueTV, GridUtil.getShowHMSAbbreviation(algoDialog.context, value.toLong()))
        algoDialog.requestModel.duration = value
        return true
    }
}
