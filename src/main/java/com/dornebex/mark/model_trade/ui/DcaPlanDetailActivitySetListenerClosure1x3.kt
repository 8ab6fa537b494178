/*
 * Opens the history screen for this plan with its purchase currency; the `!!` throws if the view
 * model, the plan detail or the currency is null.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.widget.MediumTextView

class DcaPlanDetailActivitySetListenerClosure1x3(private val activity: DcaPlanDetailActivity) : (MediumTextView) -> Unit {

    override fun invoke(t: MediumTextView) {
        DcaHistoryActivity.startActivity(
            activity, activity.planId,
            activity.mViewModel?.planDetailModel?.value?.purchase_currency!!
        )
    }
}
