/*
 * Binds one fund product row in a lead-trading selection list. The product whose bizId equals the
 * current one held by LeadTradeSubAccountManager gets a check icon and a grey background.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.LeadTradeFundProductBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.databinding.ItemSelectListBinding
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class LeadTradeSelectFundAdapter : BaseBindingQuickAdapter<ItemSelectListBinding, LeadTradeFundProductBean>(),
    LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemSelectListBinding>, item: LeadTradeFundProductBean) {
        holder.viewBinding.run {
            // A null title is passed on as an empty string before the manager turns it into the
            // shown text.
            Applanga.r(tvContent, LeadTradeSubAccountManager.getProductTitleByLang(item.title ?: ""))
            // The selection is read from the manager on every bind, not stored on the item. After
            // it changes, the list has to be rebound for the check mark to move.
            if (item.bizId == LeadTradeSubAccountManager.getCurrentBizId()) {
                ivSelect.visible()
                rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.color_f7f7f7))
            } else {
                ivSelect.gone()
                rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            }
        }
    }
}
