/*
 * Checks an hour and minute picked in the duration dialog. When the pick is valid, it stores the
 * pick on the fragment, shows the duration and closes the tips dialog. Values become indexes in
 * the given lists, so the position, not the text, sets the length. The Boolean result tells the
 * dialog whether the pick was accepted.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dialog.AlgoTipsDialog
import com.dornebex.mark.model_trade.util.GridUtil
import app.resource.ResourceUtil

/**
 * Handles the selection of a duration.
 */
class DurationSelectedHandler(
    private val hourData: List<String>,
    private val minuteData: List<String>,
    private val fragment: AlgoFragment,
    private val tipsDialog: AlgoTipsDialog
) : (String, String) -> Boolean {

    override fun invoke(hour: String, minute: String): Boolean {
        val hourIndex = hourData.indexOf(hour)
        val minuteIndex = minuteData.indexOf(minute)
        // Durations under five minute steps in the first hour are rejected. For example, indexes 0
        // and 3 fail, while 0 and 5 pass.
        if (hourIndex == 0 && minuteIndex < 5) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_min_5_minutes))
            return false
        }
        // Example: hour index 1 and minute index 30 give 3,600,000 + 1,800,000 = 5,400,000 ms.
        val durationMillis = hourIndex * 60 * 60 * 1000 + minuteIndex * 60 * 1000
        // The duration must be strictly longer than algo_interval, and a null interval counts as
        // 0.
        if (durationMillis.toLong() <= (fragment.createRequestModel.algo_interval ?: 0L)) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_duration_greater_interval))
            return false
        }
        // Fragment state changes only after both checks pass, so a rejected pick leaves it
        // untouched.
        fragment.durationHour = hour
        fragment.durationMinute = minute
        Applanga.r(
            fragment.binding.tvDurationValue,
            GridUtil.getShowHMSAbbreviation(fragment.context, durationMillis.toLong())
        )
        fragment.createRequestModel.duration = durationMillis
        tipsDialog.dismiss()

        return true
    }
}
