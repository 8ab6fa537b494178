/*
 * Shows a list of type strings with a check icon and a light background on the item equal to
 * selectType. Updating selectType changes nothing on screen until rows are bound again.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemPriceAlertTypeBinding
import unnamed.gone
import unnamed.visible

class PriceAlertTypeAdapter(var selectType: String) :
    BaseBindingQuickAdapter<ItemPriceAlertTypeBinding, String>(),
    LoadMoreModule {

    override fun convert(holder: VBViewHolder<ItemPriceAlertTypeBinding>, item: String) {
        val viewBinding = holder.viewBinding
        Applanga.r(viewBinding.tvContent, item)
        // The match is an exact string comparison, so at most the rows equal to selectType are
        // highlighted.
        if(item == selectType){
            viewBinding.ivSelect.visible()
            viewBinding.rlItem.setBackgroundResource(R.color.background_FAFAFA)
        }else{
            viewBinding.rlItem.setBackgroundResource(R.color.bgWhite)
            viewBinding.ivSelect.gone()
        }
    }

    interface OperationListener {
        fun select(type: String)
    }
}
