/*
 * Handles the result of a menu delete in the same way as PriceAlertDeleteCallback. On an empty
 * message it shows a success toast, refreshes the data and disables delTV. Otherwise it shows the
 * error text.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class PriceAlertDeleteFromMenuCallback(private val activity: PriceAlertCurrencyActivity) : ((String) -> (Unit)) {
    override fun invoke(it: String) {
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            activity.updateData()
            activity.binding.delTV.isEnabled = false
        } else {
            ToastUtil.showToast(it)
        }
        // Always runs, so the loading state shown by the caller is closed after success or
        // failure.
        activity.dismissLoading()
    }
}
