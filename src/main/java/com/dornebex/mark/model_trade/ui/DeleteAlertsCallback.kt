/*
 * Handles the delete result for AllPriceAlertActivity. An empty message toasts success and reloads
 * the activity's data; any other message is toasted as is. Loading is dismissed in both cases.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class DeleteAlertsCallback(private val activity: AllPriceAlertActivity) : (String) -> Unit {


    override fun invoke(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            activity.updateData()
        } else {
            ToastUtil.showToast(msg)
        }
        activity.dismissLoading()
    }
}
