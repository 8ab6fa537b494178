/*
 * Click handler for the order-type selector. It disables tvType, turns the arrow icon upward and
 * opens a BNContractSelectTypeWindow anchored to rlType, as wide as rlType, listing orderTypeData
 * with the current type preselected. The pick is handled by
 * OKXSpotFragmentSetListenerClosure2x24x1x1, built from the fragment and binding.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetListenerClosure2x24 (
    private val binding: FragmentOkxSpotBinding,
    private val fragment: OKXSpotFragment
) : (MediumTextView) -> Unit {

    override fun invoke(it: MediumTextView) {
        binding.tvType.disable()
        // "limit" preselects index 0 and "market" index 1; any other string, including an
        // unexpected one, falls through to 2.
        val position = when (fragment.orderType) {
            "limit" -> 0
            "market" -> 1
            else -> 2
        }
        binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_up16)
        // With no activity, no window opens, but tvType stays disabled and the arrow still points
        // up.
        fragment.activity?.apply {
            BNContractSelectTypeWindow().showWindow(
                this,
                fragment.binding.rlType,
                fragment.binding.rlType.width,
                fragment.orderTypeData,
                position,
                OKXSpotFragmentSetListenerClosure2x24x1x1 (
                    fragment, binding
                )
            )
        }
    }
}
