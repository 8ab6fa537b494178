/*
 * Handles the confirm button of the stop profit and loss introduction dialog, saving the reminder
 * choice and then closing the dialog.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.DialogOkStopProfitAndLossIntroduceBinding
import com.dornebex.mark.widget.BoldTextView
import app.core.UserPrefs

class IntroduceConfirmClickListener(
    private val binding: DialogOkStopProfitAndLossIntroduceBinding,
    private val dialog: OKStopProfitAndLossIntroduceDialog
) : (BoldTextView) -> Unit {
    /**
     * A checked "not remind" box stores false, so the flag is true only when the box is left
     * unchecked.
     */
    override fun invoke(p1: BoldTextView) {
        // stored flag: whether the introduction should be shown again
        UserPrefs.setBooleanByKey(
            "ok_stop_profit_loss_introduce", !binding.cbNotRemind.isChecked
        )
        dialog.dismiss()
    }
}
