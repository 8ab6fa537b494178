/*
 * Validation callback that ignores the min-max flag and the message, passing only checkAmount to
 * the activity's confirm state.
 */
package com.dornebex.mark.model_trade.ui

class BNTransferActivityInitViewClosure1x5x1(
    val activity: BNTransferActivity
) : (Boolean, Boolean, String) -> Unit {

    override fun invoke(checkMinMax: Boolean, checkAmount: Boolean, dealErrMsg: String) {
        activity.updateConfirmStatus(checkAmount)
    }
}
