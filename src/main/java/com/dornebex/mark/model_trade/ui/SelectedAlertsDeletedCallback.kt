/*
 * Handles the result of deleting the selected alerts. Success toasts, reloads data and disables
 * the delete button, while failure toasts the message. Either way the activity's isShowEdit runs
 * and loading is dismissed.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class SelectedAlertsDeletedCallback(private val activity: AllPriceAlertActivity) : (String) -> Unit {


    override fun invoke(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            activity.updateData()
            activity.binding.delTV.isEnabled = false
        } else {
            ToastUtil.showToast(msg)
        }
        activity.isShowEdit()
        activity.dismissLoading()
    }
}
