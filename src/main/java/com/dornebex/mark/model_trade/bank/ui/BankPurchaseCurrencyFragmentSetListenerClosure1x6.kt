/*
 * Handles the custom keyboard's two actions for the purchase form: done starts a purchase, and
 * dismiss hides the keyboard, shows the confirm button again and drops focus from the amount
 * field.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.model_trade.databinding.FragmentBankTransferPurchaseCurrencyBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone
import unnamed.visible

class BankPurchaseCurrencyFragmentSetListenerClosure1x6(
    private val binding: FragmentBankTransferPurchaseCurrencyBinding,
    private val fragment: BankPurchaseCurrencyFragment
) : MarkKeyboard.DoneClickListener {
    override fun done() {
        // Purchases only while the confirm button is enabled.
        if (binding.btnConfirm.isEnabled)
            fragment.purchase()
    }

    override fun dismiss() {
        binding.keyboard.gone()
        binding.btnConfirm.visible()
        binding.etPayAmount.clearFocus()
    }
}
