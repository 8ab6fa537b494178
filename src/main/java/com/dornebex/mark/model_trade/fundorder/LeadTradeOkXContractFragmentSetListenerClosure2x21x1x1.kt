/*
 * Receives the chosen order type and an input-box refresh flag. A non-null bean stores its type on
 * the fragment and in UserPrefs, then re-applies the order type and refreshes limits.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import app.core.UserPrefs
import unnamed.enable

/**
 * Order type selection callback handler.
 * Stores the selected order type and re-enables the type selector when asked to.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x21x1x1(
    val fragment: LeadTradeOkXContractFragment,
    val binding: FragmentLeadTradeOkxContractBinding
) : (SelectItemBean?, Boolean) -> Unit {

    override fun invoke(bean: SelectItemBean?, needRefreshInputBox: Boolean) {
        bean?.let {
            fragment.orderType = it.type
            UserPrefs.setOkxContractOrderType(fragment.orderType)
            fragment.setOrderType()
            fragment.getLimit()
        }
        // Runs even when bean is null, so tvType is re-enabled and the arrow icon reset either
        // way.
        if (needRefreshInputBox) {
            binding.tvType.enable()
            binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_down16)
        }
    }
}
