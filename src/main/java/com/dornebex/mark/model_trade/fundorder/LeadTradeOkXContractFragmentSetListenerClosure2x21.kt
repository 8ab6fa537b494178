/*
 * Click handler for the order-type view. It disables the type text, flips the selector arrow to
 * point up, and opens a BNContractSelectTypeWindow under rlType at that view's width. The window
 * lists the view model's orderTypeData and passes the selection on to
 * LeadTradeOkXContractFragmentSetListenerClosure2x21x1x1.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

class LeadTradeOkXContractFragmentSetListenerClosure2x21(val binding: FragmentLeadTradeOkxContractBinding,
                             val fragment: LeadTradeOkXContractFragment) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        binding.tvType.disable()
        // Only "limit" preselects row 0; any other orderType string preselects row 1.
        val initPosition = if (fragment.orderType != "limit") 1 else 0
        binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_up16)
        // The window opens only while the fragment has an activity, but the text is disabled and
        // the arrow flipped either way.
        fragment.activity?.let {
            BNContractSelectTypeWindow().apply {
                showWindow(it, fragment.binding.rlType, fragment.binding.rlType.width,
                    fragment.mViewModel?.orderTypeData!!, initPosition,
                    LeadTradeOkXContractFragmentSetListenerClosure2x21x1x1(fragment, binding))
            }
        }
    }
}
