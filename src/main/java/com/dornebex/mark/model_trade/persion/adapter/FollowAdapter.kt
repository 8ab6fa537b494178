/*
 * Binds each followed trader (TradePersonBean) to a row with a circular avatar, the name and a
 * short introduction. The adapter keeps no state of its own, so each row depends only on its item.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemTradePersonFollowBinding
import com.dornebex.mark.model_trade.persion.modle.TradePersonBean
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

/**
 * 关注
 */
class FollowAdapter :
    BaseBindingQuickAdapter<ItemTradePersonFollowBinding, TradePersonBean>(),
    LoadMoreModule {

    override fun convert(holder: VBViewHolder<ItemTradePersonFollowBinding>, item: TradePersonBean) {

        holder.viewBinding.run {
            ImageLoadUtils.loadCircleImageWithDefault(ivHeader, item.avatar, R.drawable.icon_person)
            Applanga.r(tvName, item.name)
            // An empty brief is replaced by the localized default-introduction string, so the row
            // does not show blank introduction text.
            Applanga.r(tvIntroduce, item.brief.ifEmpty { ResourceUtil.getString(R.string.tradeperson_introduce_empty_default) })
        }
    }
}
