/*
 * Validates an interval picked from a minute wheel and an optional second wheel, then stores it on
 * the fragment, the label and algo_interval. The second list is read from an AtomicReference. When
 * it holds null, the interval is whole minutes and must be at least one minute; otherwise it must
 * be at least 30 seconds. The interval must also stay below the current duration. Each rejection
 * shows a toast and returns false.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import com.dornebex.mark.model_trade.util.GridUtil
import app.resource.ResourceUtil
import java.util.concurrent.atomic.AtomicReference

class AlgoFragmentSetListenerClosure2x20x1(
    val minuteData: MutableList<String>,
    val secondData: AtomicReference<List<String>?>,
    val fragment: AlgoFragment,
    val binding: FragmentAlgoBinding
) : ((String, String) -> Boolean) {
    override fun invoke(minute: String, second: String): Boolean {
        val selectMinute = minuteData.indexOf(minute)
        val secondList = secondData.get()
        var selectSecond = 0
        // With no second list, selectSecond stays 0, so the second argument adds nothing to the
        // sum but is still saved in intervalSecond.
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
        // For example, minute index 2 and second index 15 give 120,000 + 15,000 = 135,000 ms.
        val intervalMillis =
            selectMinute * 60 * 1000 + selectSecond * 1000

        // A null duration counts as 0, so every interval is rejected until a duration has been
        // set.
        if (intervalMillis >= (fragment.createRequestModel.duration ?: 0)) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_interval_less_duration))
            return false
        }

        fragment.intervalMinute = minute
        fragment.intervalSecond = second
        Applanga.r(
            binding.tvIntervalValue,
            GridUtil.getShowHMSAbbreviation(fragment.context, intervalMillis.toLong())
        )
        fragment.createRequestModel.algo_interval = intervalMillis.toLong()
        return true
    }

}
