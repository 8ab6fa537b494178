/*
 * Handles the order-type picker: a chosen item updates fragment.orderType and its UserPrefs copy,
 * then refreshes the order type and limits; dismissal re-enables tvType and resets its arrow.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import app.core.UserPrefs
import unnamed.enable

class OKXSpotFragmentSetListenerClosure2x24x1x1(
    private val fragment: OKXSpotFragment,
    private val binding: FragmentOkxSpotBinding
) : (SelectItemBean?, Boolean) -> Unit {

    override fun invoke(item: SelectItemBean?, dismissed: Boolean) {
        item?.let {
            fragment.orderType = it.type
            UserPrefs.setOkxSpotOrderType(fragment.orderType)
            fragment.setOrderType()
            fragment.getLimit()
        }
        // Checked separately from item, so a dismissal without a selection still restores the
        // control.
        if (dismissed) {
            binding.tvType.enable()
            binding.ivTypeSelect.setImageResource(R.drawable.ic_triangle_down16)
        }
    }
}
