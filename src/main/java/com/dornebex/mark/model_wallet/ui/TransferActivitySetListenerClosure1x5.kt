/*
 * Click handler that fills the withdraw amount field with getMaxAmount(false) and moves the cursor
 * to its end. Clicks that ViewUtil.isFastClick reports are ignored.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.model_wallet.databinding.ActivityTransferBinding
import com.dornebex.mark.widget.MediumTextView
import app.resource.ViewUtil

class TransferActivitySetListenerClosure1x5(private val binding: ActivityTransferBinding,
private val activity: TransferActivity
) : Function1<MediumTextView, Unit> {
    override fun invoke(view: MediumTextView) {
        if (ViewUtil.isFastClick()) {
            return
        }
        binding.etWithdrawAmount.setContent(activity.mViewModel?.getMaxAmount(false))
        binding.etWithdrawAmount.setSelectionTail()
    }

}
