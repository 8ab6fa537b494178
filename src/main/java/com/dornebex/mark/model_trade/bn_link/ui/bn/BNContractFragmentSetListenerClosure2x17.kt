/*
 * Opens the order-type picker when the type label is clicked, anchored to the fragment's rlType
 * row and as wide as it. A picked item becomes the fragment's order type, is saved to UserPrefs
 * and is applied to the form.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.core.UserPrefs
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable
import unnamed.enable

class BNContractFragmentSetListenerClosure2x17(
    private val binding: ActivityBnContractBinding,
    private val fragment: BNContractFragment
) :
    Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        // The label stays disabled until a picker callback arrives with bottom set to true.
        binding.tvType.disable()
        //Dialog
        fragment.activity?.let {
            // The last argument is 0 when orderType is "LIMIT" and 1 for any other type.
            BNContractSelectTypeWindow().showWindow(
                it,
                fragment.binding.rlType,
                fragment.binding.rlType.width,
                BNContractFragment.getOrderTypeData(),
                if (fragment.orderType != "LIMIT") 1 else 0
            ) { bean: SelectItemBean?, bottom: Boolean ->
                //订单类型选择回调
                bean?.also {
                    fragment.orderType = it.type
                    UserPrefs.setBnContractOrderType(fragment.orderType)
                    fragment.setOrderType()
                }
                if (bottom) binding.tvType.enable()
            }
        }
    }
}
