/*
 * Renders each pair string as a row. The row whose string equals selectPair gets blue text, the
 * selected state and a visible check icon. Every other row gets dark text, the unselected state
 * and a hidden icon. OperationListener declares a select callback taking a string.
 */
package com.dornebex.mark.model_trade.adapter

import android.widget.ImageView

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemRebateChoosePairBinding

import unnamed.gone
import unnamed.visible

/**
 * @Description: 返佣活动对应交易对筛选
 *
 */
class RebateChoosePairAdapter(private var selectPair: String) :
    BaseBindingQuickAdapter<ItemRebateChoosePairBinding, String>() {

    /**
     * Both branches set the text color, the selected state and the icon visibility, so a recycled
     * row never keeps the look of the item it showed before.
     */
    override fun convert(holder: VBViewHolder<ItemRebateChoosePairBinding>, item: String) {
        holder.viewBinding.apply {
            pairTV.text=item
            // The match is exact string equality, so the selected pair must be spelled exactly as
            // it appears in the list.
            if (selectPair == item){
                pairTV.setTextColor( context.getColor(R.color.textColorBlue))
                llCurrencyItem.isSelected = true
                ivSelect.visible()
            }else{
                pairTV.setTextColor( context.getColor(R.color.textColorLBDark))
                llCurrencyItem.isSelected = false
                ivSelect.gone()
            }
        }
    }

    interface OperationListener {
        fun select(type:String)
    }
}
