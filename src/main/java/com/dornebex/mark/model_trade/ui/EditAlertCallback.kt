/*
 * Handles the result of editing a price alert: an empty string means success, which shows a toast,
 * posts the change event and closes the screen, while any other string is shown as an error.
 */
package com.dornebex.mark.model_trade.ui

import android.os.Message
import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import app.core.RxEventBus

class EditAlertCallback(
    private val activity: PriceAlertCreateActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.dismissLoading()
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            val message = Message.obtain().apply {
                obj = activity.mCurrency
                // The edit path always posts the event and sends isFromAll as arg1, with 1 for
                // true and 0 for false.
                arg1 = if (activity.isFromAll) 1 else 0
            }
            RxEventBus.getInstance().post("price_alert_changeCountry", message)
            activity.finish()
        } else {
            ToastUtil.showToast(it)
        }
    }
}
