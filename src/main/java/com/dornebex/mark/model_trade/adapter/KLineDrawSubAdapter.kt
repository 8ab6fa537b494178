/*
 * Binds a K-line drawing-tool entry with its icon and name. When the item is flagged as selected,
 * it switches to the selected icon and the accent text color.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.bn_link.model.KLineDrawSubBean
import com.dornebex.mark.model_trade.databinding.ItemKlineDrawSubBinding
import app.resource.ResourceUtil

class KLineDrawSubAdapter : BaseBindingQuickAdapter<ItemKlineDrawSubBinding, KLineDrawSubBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemKlineDrawSubBinding>, item: KLineDrawSubBean) {
        holder.viewBinding.run {
            // Both branches set the icon and the color, so a reused row never keeps the previous
            // item's selected look.
            if (item.isSelected) {
                this.ivIcon.setImageResource(item.selectedIcon)
                this.tvName.setTextColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.usdcColor))

            } else {
                this.ivIcon.setImageResource(item.unSelectedIcon)
                this.tvName.setTextColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.textColorBody))
            }
            Applanga.r(tvName, item.name)
        }
    }

}
