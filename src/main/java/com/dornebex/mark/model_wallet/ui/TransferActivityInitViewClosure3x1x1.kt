/*
 * Handles a withdraw check result: loading always closes first. On true, an in-address transfer
 * completes with the view model's txId. Otherwise the verify-step-2 dialog opens with amount,
 * address, preTxId and random. False does nothing further.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.model_wallet.state.TransferViewModel

class TransferActivityInitViewClosure3x1x1(private val activity: TransferActivity, private val model: TransferViewModel): Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        activity.dismissLoading()
        if (state) {
            val isInAdress = activity.mViewModel?.isInAddress?.value == true
            if (isInAdress){
                activity.doWithdrawSuccess(activity.mViewModel?.txId)
                return
            }
            activity.showVerifyStep2Dialog("","",
                model.amount,
                model.address,
                model.withdrawInfoBean?.preTxId,
                model.withdrawInfoBean?.random
            )
        }
    }
}
