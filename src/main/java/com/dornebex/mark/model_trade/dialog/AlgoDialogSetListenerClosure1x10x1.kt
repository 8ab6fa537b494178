/*
 * Validates a minute/second interval picked in the algo dialog and, when it is accepted, writes it
 * into the shared request model and the interval text view. The picked labels are turned into list
 * indexes, and those indexes, not the labels, make up the millisecond value. The interval is
 * checked against requestModel.duration, which AlgoDialogSetListenerClosure1x9x1 sets, so the two
 * pickers together keep the interval below the duration. A rejected pick shows a toast and returns
 * false before any field changes.
 */
package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoBinding
import com.dornebex.mark.model_trade.util.GridUtil

import java.util.concurrent.atomic.AtomicReference

import app.resource.ResourceUtil

class AlgoDialogSetListenerClosure1x10x1(val minuteData: List<String>, val secondData: AtomicReference<List<String>?>, val algoDialog: AlgoDialog, val binding: DialogAlgoBinding): Function2<String, String, Boolean> {
    override fun invoke(minuteSelected: String, secondSelected: String): Boolean {
        val selectMinutePosition = minuteData.indexOf(minuteSelected)
        // Without a second list the second index is 0; indexOf gives -1 for a label that is not in
        // its list.
        val selectSecondPosition = secondData.get()?.indexOf(secondSelected) ?:0
        // interval in milliseconds; without second data at least one minute is required
        val value = if (secondData.get() == null) {
            if (selectMinutePosition == 0) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_min_1_minute))
                return false
            } else {
                selectMinutePosition * 60* 1000
            }
        } else {
            if (selectMinutePosition == 0 && selectSecondPosition < 30) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_min_30_seconds))
                return false
            }
            // Example: minute index 2 and second index 15 give 2*60000 + 15000 = 135000 ms.
            selectMinutePosition * 60 * 1000 + selectSecondPosition * 1000
        }

        // A null duration is compared as 0.
        if (value >= algoDialog.requestModel.duration ?:0) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_less_duration))
            return false
        }
        algoDialog.requestModel.intervalMinute = minuteSelected
        algoDialog.requestModel.intervalSecond = secondSelected
        Applanga.r(binding.intervalValueTV, GridUtil.getShowHMSAbbreviation(algoDialog.context, value.toLong()))
        algoDialog.requestModel.algo_interval = value.toLong()

        return true
    }
}
