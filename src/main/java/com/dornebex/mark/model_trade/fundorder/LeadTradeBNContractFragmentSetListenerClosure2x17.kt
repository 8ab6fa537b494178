/*
 * Handles a tap on the order type control: disables tvType, then shows a selection window under
 * rlType, matching its width, with the current type preselected and OrderTypeSelectAction
 * receiving the result.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import com.dornebex.mark.widget.MediumTextView

import unnamed.disable

class LeadTradeBNContractFragmentSetListenerClosure2x17(
    private val binding: FragmentLeadTradeBnContractBinding,
    private val fragment: LeadTradeBNContractFragment
) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        // Stays disabled to block repeat taps until OrderTypeSelectAction re-enables it on
        // dismiss.
        binding.tvType.disable()

        // LIMIT maps to index 0 of orderTypeData and every other order type to index 1.
        val selectedPosition =
            if (fragment.orderType == "LIMIT") {
                0
            } else {
                1
            }
        val activity = fragment.activity ?: return
        BNContractSelectTypeWindow().showWindow(
            activity,
            fragment.binding.rlType,
            fragment.binding.rlType.width,
            LeadTradeBNContractFragment.orderTypeData,
            selectedPosition,
            OrderTypeSelectAction(
                fragment,
                binding
            )
        )
    }

}
