/*
 * Handles the custom keyboard's done events on the purchase screen. dismiss hides the keyboard,
 * shows the confirm button again and clears focus from the amount field. done starts a purchase
 * only when the confirm button is enabled.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.model_trade.databinding.FragmentCreditPurchaseCurrencyBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone
import unnamed.visible

class CreditPurchaseCurrencyFragmentSetListenerClosure1x2(
    private val binding: FragmentCreditPurchaseCurrencyBinding,
    private val fragment: CreditPurchaseCurrencyFragment
) : MarkKeyboard.DoneClickListener {
    override fun dismiss() {
        binding.keyboard.gone()
        binding.btnConfirm.visible()
        binding.etPayAmount.clearFocus()
    }

    override fun done() {
        if (binding.btnConfirm.isEnabled) fragment.purchase()
    }
}
