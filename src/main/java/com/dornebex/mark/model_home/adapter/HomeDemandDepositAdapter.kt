/*
 * Binds one demand-deposit row per list item, called by the base adapter for each visible
 * position. It loads the currency icon with Glide, falling back to a default drawable on error,
 * while loading, or for a null source. It fills the currency name and the yield, colors the yield
 * per currency, and shows the divider on every row except the last one in the data list.
 */
package com.dornebex.mark.model_home.adapter

import com.applanga.android.Applanga
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomepageDemandDepositBinding
import com.dornebex.mark.model_home.model.HomeDemandDepositBean
import app.resource.CurrencyUtil
import app.decimal.TextFormat
import com.bumptech.glide.Glide
import unnamed.gone
import unnamed.visible

class HomeDemandDepositAdapter :
    BaseBindingQuickAdapter<ItemHomepageDemandDepositBinding, HomeDemandDepositBean.DemandDepositItemBean>() {
    override fun convert(
        holder: VBViewHolder<ItemHomepageDemandDepositBinding>,
        item: HomeDemandDepositBean.DemandDepositItemBean
    ) {
        val viewBinding = holder.viewBinding
        // Glide is given the application context, so the load is not tied to any activity or
        // fragment lifecycle.
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencyIcon(item.currency))
            .error(R.drawable.ic_default_currency)
            .placeholder(R.drawable.ic_default_currency)
            .fallback(R.drawable.ic_default_currency)
            .into(viewBinding.ivCurrency)
        Applanga.r(viewBinding.tvCurrency, item.currency)
        viewBinding.tvYield.setTextColor(
            CurrencyUtil.getCurrencyColor(context, item.currency)
        )
        // The formatted rate is passed with pixel sizes converted from 22dp and 12dp, which
        // scaleDecimalPart receives as its size arguments.
        Applanga.r(
            viewBinding.tvYield,
            TextFormat.scaleDecimalPart(
                TextFormat.formatRate(item.deposit_apy),
                UnitUtil.dip2px(context, 22f),
                UnitUtil.dip2px(context, 12f)
            )
        )
        // The last item has no divider below it
        if (data.indexOf(item) == itemCount - 1) {
            viewBinding.viewDivider.gone()
        } else {
            // Both branches are needed because view holders are recycled, and a holder that was
            // bound as the last row would otherwise keep its hidden divider.
            viewBinding.viewDivider.visible()
        }
    }
}
