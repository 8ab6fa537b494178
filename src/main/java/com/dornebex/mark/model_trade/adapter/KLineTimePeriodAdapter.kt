/*
 * Binds a chart period chip from a period selection item. It shows the period's display text and
 * uses the same stroked or filled chip styles as the K-line index chips for selected and
 * unselected items.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ok_broker.MKLinePeriodSelectBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemKlinePeriodBinding
import app.resource.ResourceUtil

class KLineTimePeriodAdapter : BaseBindingQuickAdapter<ItemKlinePeriodBinding, MKLinePeriodSelectBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemKlinePeriodBinding>, item: MKLinePeriodSelectBean) {
        holder.viewBinding.run {
            // The label comes from the wrapped period's display field, not from a name on the item
            // itself.
            Applanga.r(this.tvName, item.period.display)

            // Both styles are applied in full on every bind so that recycled chips stay
            // consistent.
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
