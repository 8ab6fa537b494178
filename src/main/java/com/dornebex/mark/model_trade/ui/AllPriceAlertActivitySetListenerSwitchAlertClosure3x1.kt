/*
 * Handles the result of toggling one alert's switch. It toasts success or the returned message,
 * and on failure reverts config.switch between "1" and "2" before the adapter redraws.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.Config

class AllPriceAlertActivitySetListenerSwitchAlertClosure3x1(private val activity: AllPriceAlertActivity, private val config: Config) : (String) -> Unit {


    override fun invoke(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
        } else {
            ToastUtil.showToast(msg)
            // The request failed, so flip the switch state back
            config.switch =
                if ("1" == config.switch) {
                    "2"
                } else {
                    "1"
                }
        }

        // This runs on both paths, so the list reflects the switch state, including a state that
        // was just reverted.
        activity.adapter.notifyDataSetChanged()
    }
}
