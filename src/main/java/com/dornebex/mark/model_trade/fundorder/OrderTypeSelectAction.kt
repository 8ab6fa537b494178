/*
 * Receives the order type window's selection and dismiss flag: a non-null bean sets the fragment's
 * order type, saves it to UserPrefs and refreshes the form, and a dismissal re-enables tvType.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import com.dornebex.mark.model_trade.model.SelectItemBean

import app.core.UserPrefs

import unnamed.enable

class OrderTypeSelectAction(
    private val fragment: LeadTradeBNContractFragment,
    private val binding: FragmentLeadTradeBnContractBinding
) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(bean: SelectItemBean?, isDismiss: Boolean) {
        bean?.let {
            fragment.orderType = it.type
            UserPrefs.setBnContractOrderType(fragment.orderType)
            fragment.setOrderType()
        }
        if (isDismiss) {
            binding.tvType.enable()
        }
    }
}
