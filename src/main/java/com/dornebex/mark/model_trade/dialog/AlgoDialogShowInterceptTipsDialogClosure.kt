/*
 * Opens the interval picker from the algo tips dialog, with the bounds in intervalArr and the
 * request's current interval labels preselected. The same AtomicReference of second labels goes to
 * the picker and to InterceptTipsIntervalSelect, so both get a second list only when isTWAP filled
 * it. On an accepted pick, that handler updates the algo dialog and closes the tips dialog.
 */
package com.dornebex.mark.model_trade.dialog

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.util.AlgoUtil

import java.util.concurrent.atomic.AtomicReference

import app.resource.ResourceUtil

class AlgoDialogShowInterceptTipsDialogClosure(val isTWAP: Boolean, val intervalArr: Array<String?>, val algoDialog: AlgoDialog, val tipsDialog: AlgoTipsDialog) : Function0<Unit> {
    override fun invoke() {
        val minuteData = AlgoUtil.getIntervalMinuteData()
        // second data is only offered for TWAP orders
        val secondData = AtomicReference<List<String>?>()
        if (isTWAP) {
            secondData.set(AlgoUtil.getIntervalSecondData())
        }
        // secondData is filled before setData2 reads it; when it stays null, the picker gets no
        // second list.
        val dialog = AlgoInterceptIntervalDialog().setTitle(ResourceUtil.getString(R.string.trade_algo_order_detail_time_interval)).setMinMax(intervalArr)
            .setData1(minuteData).setData2(secondData.get())
            .setSelect(algoDialog.requestModel.intervalMinute, algoDialog.requestModel.intervalSecond)
            .setOnSelect(InterceptTipsIntervalSelect(minuteData, secondData, algoDialog, tipsDialog))
        dialog.show(algoDialog.parentFragmentManager)

    }
}
