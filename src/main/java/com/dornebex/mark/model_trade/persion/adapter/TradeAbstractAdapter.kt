/*
 * Lists amount entries as signed text followed by the currency code, with USDT and USDC shown to
 * two decimals and other currencies passed through the common price rule first. LoadMoreModule
 * adds the list library's load-more paging to this adapter.
 */
package com.dornebex.mark.model_trade.persion.adapter

import app.resource.ResourceUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.databinding.ItemTradeAbstractBinding
import com.dornebex.mark.model_trade.persion.modle.UplItem

class TradeAbstractAdapter : BaseBindingQuickAdapter<ItemTradeAbstractBinding, UplItem>(),
    LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemTradeAbstractBinding>, item: UplItem) {
        holder.viewBinding.run {
            ResourceUtil.setText(text, item.amount)

            // Positive amounts get an explicit plus sign
            val sign = if (DecimalUtils.compare(item.amount, "0") > 0) "+" else ""
            // Other currencies go through NumberUtil.getPriceByCommonRule and a scale range of 16
            // to 0; for example, amount "12.5" in USDT becomes "+" followed by the two-decimal
            // form of 12.5, two spaces and "USDT".
            if (item.ccy != "USDT" && item.ccy != "USDC") {
                Applanga.r(
                    text,
                    sign + AmountFormat.formatWithScaleRange(NumberUtil.getPriceByCommonRule(item.amount), 16, 0) + "  " + item.ccy
                )
            } else {
                Applanga.r(text, sign + AmountFormat.formatWithScale(item.amount, 2) + "  " + item.ccy)
            }
        }
    }

}
