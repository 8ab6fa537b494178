/*
 * Opens the order-type picker under rlType. While the window is open, the type label is disabled
 * and the arrow points up. A chosen type is stored on the fragment, saved to UserPrefs, applied
 * with setOrderType, and limits are refreshed. When the window reports dismissal, the label is
 * re-enabled and the arrow points down again.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.core.UserPrefs
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable
import unnamed.enable

class OkXContractFragmentSetListenerClosure2x23(
    private val binding: ActivityOkxContractBinding,
    private val fragment: OkXContractFragment,
) : (MediumTextView) -> Unit {
    override fun invoke(p1: MediumTextView) {
        // The label is re-enabled only in the dismiss branch of the window callback below.
        binding.tvType.disable()
        // Index of the currently selected order type: 0 for limit, 1 otherwise
        val position = if (fragment.orderType != "limit") 1 else 0
        binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_up16)
        fragment.activity?.let { activity ->
            val selectTypeWindow =
                BNContractSelectTypeWindow()
            selectTypeWindow.showWindow(
                activity,
                fragment.binding.rlType,
                fragment.binding.rlType.width,
                fragment.mViewModel?.orderTypeData!!,
                position
            ) { orderTypeBean, dismiss ->
                orderTypeBean?.let {
                    // orderType is assigned first so the value saved to UserPrefs is the newly
                    // chosen type.
                    fragment.orderType = it.type
                    UserPrefs.setOkxContractOrderType(fragment.orderType)
                    fragment.setOrderType()
                    fragment.getLimit()
                }
                if (dismiss) {
                    binding.tvType.enable()
                    binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_down16)
                }
            }
        }
    }
}
