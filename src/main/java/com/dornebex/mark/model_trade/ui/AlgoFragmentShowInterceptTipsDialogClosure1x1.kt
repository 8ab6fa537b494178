/*
 * Interval picker callback used from the intercept tips dialog. It applies the same checks and
 * arithmetic as the interval listener: minutes only need at least one minute, otherwise at least
 * 30 seconds, and the result must be below duration. It reaches the label through fragment.binding
 * and dismisses the tips dialog after a successful save. On rejection it shows a toast, returns
 * false and leaves the dialog open.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dialog.AlgoTipsDialog
import com.dornebex.mark.model_trade.util.GridUtil
import app.resource.ResourceUtil
import java.util.concurrent.atomic.AtomicReference

class AlgoFragmentShowInterceptTipsDialogClosure1x1(
    val minuteData: MutableList<String>,
    val secondData: AtomicReference<List<String>?>,
    val fragment: AlgoFragment,
    val tipsDialog: AlgoTipsDialog
) : ((String, String) -> Boolean) {
    override fun invoke(minute: String, second: String): Boolean {
        val selectMinute = minuteData.indexOf(minute)
        val secondList = secondData.get()
        var selectSecond = 0
        if (secondList == null) {
            if (selectMinute == 0) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_min_1_minute))
                return false
            }
        } else {
            selectSecond = secondList.indexOf(second)
            if (selectMinute == 0 && selectSecond < 30) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_min_30_seconds))
                return false
            }
        }
        // For example, minute index 0 and second index 45 give 45,000 ms, which is accepted only
        // if duration is above 45,000. Indexes 0 and 20 are rejected earlier by the 30-second
        // rule.
        val intervalMillis =
            selectMinute * 60 * 1000 + selectSecond * 1000

        if (intervalMillis >= (fragment.createRequestModel.duration ?: 0)) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_less_duration))
            return false
        }

        fragment.intervalMinute = minute
        fragment.intervalSecond = second
        Applanga.r(
            fragment.binding.tvIntervalValue,
            GridUtil.getShowHMSAbbreviation(fragment.context, intervalMillis.toLong())
        )
        fragment.createRequestModel.algo_interval = intervalMillis.toLong()
        // Dismissal comes only after the fragment and request are updated, so a rejected pick
        // never closes the dialog.
        tipsDialog.dismiss()
        return true
    }

}
