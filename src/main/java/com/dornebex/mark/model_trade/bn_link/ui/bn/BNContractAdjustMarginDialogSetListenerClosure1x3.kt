/*
 * Click handler for the adjust-margin dialog that fills the amount field with the dialog's maximum
 * and puts the cursor at its end.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.DialogBnContractAdjustMarginBinding
import com.dornebex.mark.widget.MediumTextView

class BNContractAdjustMarginDialogSetListenerClosure1x3(
    private val binding: DialogBnContractAdjustMarginBinding,
    private val dialog: BNContractAdjustMarginDialog
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        binding.etAmount.setContent(dialog.getMax())
        // The cursor index is the length of getMax(), so a maximum of "12.5" puts the cursor at 4,
        // after the last character.
        dialog.binding.etAmount.setSelection(dialog.getMax().length)
    }
}
