/*
 * Stores the parsed date and time as the request's start time and shows them in the time text
 * view, joined by one space for parsing and five spaces for display.
 */
package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.model_trade.databinding.DialogAlgoBinding

class AlgoDialogSetListenerClosure1x12x1(val algoDialog: AlgoDialog, val binding: DialogAlgoBinding) : Function2<String, String, Unit> {

    override fun invoke(date: String, time: String) {
        algoDialog.requestModel.start_time = DateUtil.getTimeFromYMDHM(date + " " + time)
        Applanga.r(binding.timeValueTV, date + "     " + time)
    }
}
