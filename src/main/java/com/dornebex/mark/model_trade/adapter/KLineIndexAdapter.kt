/*
 * Binds a K-line selection chip whose look follows the item's isSelected flag. A selected chip
 * gets a stroked background with dark text, and an unselected one a filled light background with
 * grey text.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemKlinePeriodBinding
import app.resource.ResourceUtil

class KLineIndexAdapter : BaseBindingQuickAdapter<ItemKlinePeriodBinding, KLineSelectBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemKlinePeriodBinding>, item: KLineSelectBean) {
        holder.viewBinding.run {
            Applanga.r(this.tvName, item.name)

            // Each branch resets both the background and the text color because rows are recycled.
            // Otherwise a stale selection style would remain.
            if (item.isSelected) {
                this.tvName.background = ResourceUtil.getDrawable(R.drawable.bg_stroke_1c2526_16_1)
                this.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                this.tvName.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_16)
                this.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }
        }
    }

}
