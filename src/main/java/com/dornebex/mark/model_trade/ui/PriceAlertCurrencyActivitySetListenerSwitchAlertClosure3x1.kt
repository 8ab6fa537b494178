/*
 * Handles the result of changing an alert's switch. An empty string means success and shows a
 * success toast. Otherwise it shows the message and flips config.switch back, and then the list is
 * redrawn in both cases.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.Config

class PriceAlertCurrencyActivitySetListenerSwitchAlertClosure3x1(
    private val activity: PriceAlertCurrencyActivity,
    private val config: Config
) : ((String) -> (Unit)) {
    override fun invoke(it: String) {
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
        } else {
            ToastUtil.showToast(it)
            // 设置失败 改回原来的状态
            if ("1" == config.switch) {
                config.switch = "2"
            } else {
                config.switch = "1"
            }
        }
        // Runs on both paths, so the list shows the kept state or the restored one.
        activity.adapter.notifyDataSetChanged()
    }
}
