/*
 * Opens the order-type picker when tvType is clicked. It disables tvType, turns the arrow up and
 * shows a BNContractSelectTypeWindow under rlType at rlType's width, preselected from the
 * fragment's current orderType. A chosen type is stored on the fragment and in UserPrefs, and then
 * setOrderType and getLimit are called. On dismissal tvType is enabled again and the arrow turns
 * back down.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding
import com.dornebex.mark.widget.MediumTextView
import app.core.UserPrefs
import unnamed.disable
import unnamed.enable

class LeadTradeOKXSpotFragmentSetListenerClosure2x22(
    private val binding: FragmentLeadTradeOkxSpotBinding,
    private val fragment: LeadTradeOKXSpotFragment
) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        binding.tvType.disable()
        val type = fragment.orderType
        // "limit" maps to 0 and "market" to 1; every other value, including an unknown string,
        // maps to 2.
        var selectIndex = when (type) {
            "limit" -> 0
            "market" -> 1
            else -> 2
        }
        binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_up16)
        val activity = fragment.activity ?: return
        BNContractSelectTypeWindow().showWindow(
            activity,
            fragment.binding.rlType,
            fragment.binding.rlType.width,
            fragment.orderTypeData,
            selectIndex
        ) { selectType, isDismiss ->
            if (selectType != null) {
                // orderType is assigned first so that the saved preference and the later calls all
                // see the new selection.
                fragment.orderType = selectType.type
                UserPrefs.setOkxSpotOrderType(fragment.orderType)
                fragment.setOrderType()
                fragment.getLimit()
            }
            // Selection and dismissal are checked separately, so one callback can apply a type and
            // also restore tvType.
            if (isDismiss) {
                binding.tvType.enable()
                binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_down16)
            }
        }
    }
}
