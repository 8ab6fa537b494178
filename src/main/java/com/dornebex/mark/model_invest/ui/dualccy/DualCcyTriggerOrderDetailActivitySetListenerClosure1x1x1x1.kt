/*
 * When invoked, dismisses the activity's loading dialog and shows the given message as a toast.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import com.dornebex.frame.util.ToastUtil

class DualCcyTriggerOrderDetailActivitySetListenerClosure1x1x1x1(private val activity: DualCcyTriggerOrderDetailActivity)  : Function1<String, Unit> {
    override fun invoke(msg: String) {
        activity.dismissLoading()
        ToastUtil.showToast(activity, msg)
    }

}
