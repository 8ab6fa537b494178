/*
 * Callback that hides the loading indicator first and then shows the captured content string as a
 * toast.
 */
package com.dornebex.mark.model_trade.ui

class DcaPlanDetailActivitySwitchPlanStatusClosure(
    private val activity: DcaPlanDetailActivity,
    private val content: String
) : () -> Unit {

    override fun invoke() {
        activity.dismissLoading()
        activity.showToast(content)
    }
}
