/*
 * Runs remarkClick only when the given string is empty; a non-empty string is shown as a toast and
 * stops the handler there.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.dornebex.frame.util.ToastUtil

class PriceAlertCreateActivitySetListenerClosure3x4x1(
    private val activity: PriceAlertCreateActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        if (!TextUtils.isEmpty(it)) {
            ToastUtil.showToast(it)
            return
        }

        activity.remarkClick()
    }
}
