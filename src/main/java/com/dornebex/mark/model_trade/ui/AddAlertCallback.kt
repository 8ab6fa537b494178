/*
 * Handles the result of adding a price alert: an empty string means success, and any other string
 * is an error message shown as a toast.
 */
package com.dornebex.mark.model_trade.ui

import android.os.Message
import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import app.core.RxEventBus

class AddAlertCallback(
    private val activity: PriceAlertCreateActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.dismissLoading()
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            // The change event is posted only when isFromAll is false, and it carries mCurrency as
            // the message object.
            if (!activity.isFromAll) {
                val message = Message.obtain().apply {
                    obj = activity.mCurrency
                }
                RxEventBus.getInstance().post("price_alert_changeCountry", message)
            }
            activity.finish()
        } else {
            ToastUtil.showToast(it)
        }
    }
}
