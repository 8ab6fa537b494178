/*
 * Builds and shows an interval picker for an algo order, as a no-argument function. The first
 * column always holds minute values from AlgoUtil, and the second holds seconds only for TWAP. The
 * picker opens on the fragment's current intervalMinute and intervalSecond. Both lists, the
 * fragment and the tips dialog go to the selection callback.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dialog.AlgoInterceptIntervalDialog
import com.dornebex.mark.model_trade.dialog.AlgoTipsDialog
import com.dornebex.mark.model_trade.util.AlgoUtil
import app.resource.ResourceUtil
import java.util.concurrent.atomic.AtomicReference

class AlgoFragmentShowInterceptTipsDialogClosure(
    private val isTWAP: Boolean,
    private val intervalArr: Array<String?>,
    private val fragment: AlgoFragment,
    private val tipsDialog: AlgoTipsDialog
) : () -> Unit {

    override fun invoke() {
        // Seconds are only offered for TWAP orders
        val data2 = AtomicReference<List<String>?>()
        // For non-TWAP orders the reference stays null, so setData2 gets null and the callback
        // holds that same empty reference.
        if (isTWAP) {
            data2.set(AlgoUtil.getIntervalSecondData())
        }
        val data1 = AlgoUtil.getIntervalMinuteData()
        // The callback receives the same data1 list and data2 reference the dialog shows, so it
        // can read the picked values against those lists.
        AlgoInterceptIntervalDialog().setTitle(
            ResourceUtil.getString(R.string.trade_algo_order_detail_time_interval)
        )
            .setMinMax(intervalArr)
            .setData1(data1)
            .setData2(data2.get())
            .setSelect(fragment.intervalMinute, fragment.intervalSecond)
            .setOnSelect(AlgoFragmentShowInterceptTipsDialogClosure1x1(data1, data2, fragment, tipsDialog))
            .show(fragment.parentFragmentManager)
    }

}
