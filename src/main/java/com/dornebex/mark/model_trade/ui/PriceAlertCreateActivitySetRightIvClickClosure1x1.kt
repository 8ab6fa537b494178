/*
 * Handles a string result by dismissing loading first. An empty string counts as success, which
 * shows a success toast and closes the activity, while any other string is shown as an error.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class PriceAlertCreateActivitySetRightIvClickClosure1x1(
    private val activity: PriceAlertCreateActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.dismissLoading()
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(Applanga.d(activity, R.string.success))
            activity.finish()
        } else {
            ToastUtil.showToast(it)
        }
    }
}
