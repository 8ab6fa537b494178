/*
 * Handles a delete result. An empty message means success, so it shows a toast, reloads the
 * activity's data and disables the delete view. Otherwise it shows the message. Loading is
 * dismissed in every case.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class PriceAlertDeleteCallback(private val activity: PriceAlertCurrencyActivity) : ((String) -> (Unit)) {
    override fun invoke(it: String) {
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            activity.updateData()
            activity.binding.delTV.isEnabled = false
        } else {
            ToastUtil.showToast(it)
        }
        // Runs on both outcomes and ends the loading state that was started before deleteAlert.
        activity.dismissLoading()
    }
}
