/*
 * Writes toError and then fromError into the activity's view model; the safe calls skip any write
 * when the view model or field is null.
 */
package com.dornebex.mark.model_trade.ui

class BNTransferActivitySetListenerClosure1x5x1(
    val activity: BNTransferActivity
) : (Int, Int) -> Unit {
    override fun invoke(fromError: Int, toError: Int) {
        activity.mViewModel?.to?.value = toError
        activity.mViewModel?.from?.value = fromError
    }

}
