/*
 * Binds one leverage option as a label such as 10x and highlights it when the item is selected.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ok_broker.LeverageSelectBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemLeverageSelectViewBinding
import app.resource.ResourceUtil

class LeverageSelectAdapter :
    BaseBindingQuickAdapter<ItemLeverageSelectViewBinding, LeverageSelectBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemLeverageSelectViewBinding>, item: LeverageSelectBean) {
        holder.viewBinding.run {
            // The leverage value goes through toInt() before the x suffix is added, so the label
            // shows only a whole number.
            Applanga.r(tvLeverage, item.leverage.toInt().toString() + "x")
            // The selected flag is set on the view so state-dependent drawables in the layout can
            // follow it. The text color is switched here by hand.
            if (item.isSelected) {
                tvLeverage.isSelected = true
                tvLeverage.setTextColor(ResourceUtil.getColor(R.color.white))
            } else {
                tvLeverage.isSelected = false
                tvLeverage.setTextColor(ResourceUtil.getColor(R.color.textColor_777C7D))
            }
        }
    }

}
