/*
 * Binds per-symbol trading summaries to rows showing the symbol, an optional revenue, and the long
 * and short order ratios as two side-by-side weighted bars. isSet and isShowAmount are public
 * flags read on each count and bind, so after changing them the caller must refresh the adapter
 * for rows to update. With isSet true the list collapses to its first item.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.widget.LinearLayout
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.persion.Summary
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemPreferenceBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

/**
 * 偏好
 */
class PreferenceAdapter() :
    BaseBindingQuickAdapter<ItemPreferenceBinding, Summary>() {

    var isSet: Boolean = false
    var isShowAmount: Boolean = true

    override fun getItemCount(): Int {
        // Example: with isSet true and 5 summaries the adapter reports 1 row, so only position 0
        // is bound. With 0 or 1 summaries the real count is returned unchanged.
        return if (isSet && super.getItemCount() > 1) {
            1
        } else {
            super.getItemCount()
        }
    }

    override fun convert(holder: VBViewHolder<ItemPreferenceBinding>, item: Summary) {
        holder.viewBinding.run {
            val ccy = item.quote_ccy
            Applanga.r(nameTV, item.symbol)
            if (isShowAmount) {
                ResourceUtil.setRevenueColor(pnlTV, item.revenue)
                if (ccy == "USDT" || ccy == "USDC") {
                    Applanga.r(pnlTV, AmountFormat.formatNum(item.revenue, 2) + " $ccy")
                } else {
                    val amt = NumberUtil.getPriceByCommonRule(item.revenue)
                    Applanga.r(pnlTV, AmountFormat.formatWithScale(amt, 16, 0) + " $ccy")
                }
            } else {
                Applanga.r(pnlTV, "")
            }
            Applanga.r(longTV, NumberUtil.getRate(item.long_orders_ratio))
            Applanga.r(shortTV, NumberUtil.getRate(item.short_orders_ratio))

            // When the other side's ratio is zero, each bar switches to its _2_2 background
            // variant, so a lone bar is drawn differently from a split pair.
            if (DecimalUtils.isZero(item.short_orders_ratio)) {
                longbgTV.setBackgroundResource(R.drawable.bg_green_2_2_solid)
            } else {
                longbgTV.setBackgroundResource(R.drawable.bg_green_2_solid)
            }
            val longLayoutParams = longbgTV.layoutParams as LinearLayout.LayoutParams
            // The ratio strings become LinearLayout weights, so the bars share space in
            // proportion. For example, ratios 0.6 and 0.4 split it 3:2.
            longLayoutParams.weight = item.long_orders_ratio.toFloat()

            if (DecimalUtils.isZero(item.long_orders_ratio)) {
                shortbgTV.setBackgroundResource(R.drawable.bg_f9584a_2_2_solid)
            } else {
                shortbgTV.setBackgroundResource(R.drawable.bg_f9584a_2_solid)
            }
            val shortLayoutParams = shortbgTV.layoutParams as LinearLayout.LayoutParams
            shortLayoutParams.weight = item.short_orders_ratio.toFloat()
        }
    }
}
