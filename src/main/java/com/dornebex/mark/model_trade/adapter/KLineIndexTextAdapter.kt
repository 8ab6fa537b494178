/*
 * Binds a text-only K-line selection entry. Unlike the chip variant, it leaves the background
 * alone and shows selection by text color only: dark when selected, grey otherwise.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemKlineIndexBinding
import app.resource.ResourceUtil

class KLineIndexTextAdapter : BaseBindingQuickAdapter<ItemKlineIndexBinding, KLineSelectBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemKlineIndexBinding>, item: KLineSelectBean) {
        holder.viewBinding.run {
            Applanga.r(this.tvName, item.name)

            // Both branches set the color, so a recycled row does not carry over the previous
            // item's state.
            if (item.isSelected) {
                this.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                this.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }
        }
    }

}
