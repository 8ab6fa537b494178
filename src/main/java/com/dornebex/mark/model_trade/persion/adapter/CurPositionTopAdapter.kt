/*
 * Binds each UplItem to one row. The row shows the amount, colored by ResourceUtil.setAmountColor,
 * then two spaces and the currency code. USDT and USDC amounts are formatted to two places. Any
 * other currency first goes through NumberUtil.getPriceByCommonRule and then
 * AmountFormat.formatWithScale.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.databinding.ItemCurpositionTopBinding
import com.dornebex.mark.model_trade.persion.modle.UplItem
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

/**
 * 当前头寸头部代币
 */
class CurPositionTopAdapter :
    BaseBindingQuickAdapter<ItemCurpositionTopBinding, UplItem>(),
    LoadMoreModule {

    override fun convert(holder: VBViewHolder<ItemCurpositionTopBinding>, item: UplItem) {
        holder.viewBinding.run {
            ResourceUtil.setAmountColor(text, item.amount)
            // Only a strictly positive amount gets a '+' prefix; zero and negative amounts get no
            // added prefix.
            val add = if (DecimalUtils.compare(item.amount, "0") > 0) "+" else ""
            if (item.ccy == "USDT" || item.ccy == "USDC") {
                Applanga.r(text, add + AmountFormat.formatNum(item.amount, 2) + "  ${item.ccy}")
            } else {
                val amt = NumberUtil.getPriceByCommonRule(item.amount)
                Applanga.r(text, add + AmountFormat.formatWithScale(amt, 16, 0) + "  ${item.ccy}")
            }
        }
    }
}
