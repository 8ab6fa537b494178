/*
 * Validates a duration picked from hour and minute wheels. Only if it passes does it store the
 * choice on the fragment, the label and the request's duration. Each rejection shows a toast and
 * returns false.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import com.dornebex.mark.model_trade.util.GridUtil
import app.resource.ResourceUtil

class AlgoFragmentSetListenerClosure2x19x1(val hourData: MutableList<String>, val minuteData: MutableList<String>,
                                           val fragment: AlgoFragment, val binding: FragmentAlgoBinding
) : ((String, String) -> Boolean) {
    override fun invoke(hour: String, minute: String): Boolean {
        // Each list index is treated as the count of hours or minutes, so index 0 stands for zero.
        // An item that is not in the list gives -1.
        val selectHour = hourData.indexOf(hour)
        val selectMinute = minuteData.indexOf(minute)
        // The minimum is five minutes, and it is only checked when the hour index is 0.
        if (selectHour == 0 && selectMinute < 5) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_min_5_minutes))
            return false
        }
        // For example, hour index 1 and minute index 30 give 3,600,000 + 1,800,000 = 5,400,000 ms.
        // The duration must be strictly above the current algo_interval, and a null interval
        // counts as 0.
        val durationMillis = selectHour * 60 * 60 * 1000 + selectMinute * 60 * 1000
        if (durationMillis.toLong() <= (fragment.createRequestModel.algo_interval ?: 0L)) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_greater_interval))
            return false
        }

        fragment.durationHour = hour
        fragment.durationMinute = minute
        Applanga.r(
            binding.tvDurationValue,
            GridUtil.getShowHMSAbbreviation(fragment.context, durationMillis.toLong())
        )
        fragment.createRequestModel.duration =
            durationMillis
        return true
    }

}
