/*
 * Binds each row in the spot pair selection list. On each bind it looks up the latest ticker for
 * the row's channel in the Binance or OKX websocket cache or in the index hub, and writes the
 * price and 24h change back into the item. It then formats those values for display. BN_LIMIT rows
 * get no live update and use a different change format from the other channels.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.ItemSwapDrawerPairBinding
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.market.ws.IndexDataHub
import app.resource.ResourceUtil
import unnamed.visible

class SpotPairSelectGroupAdapter :
    BaseBindingQuickAdapter<ItemSwapDrawerPairBinding, SpotPairSelectBean>() {

    override fun convert(
        holder: VBViewHolder<ItemSwapDrawerPairBinding>,
        item: SpotPairSelectBean
    ) {
        holder.viewBinding.apply {
            // Both branches set a background, so a recycled view never keeps the previous row's
            // selected look.
            if (item.isSelected) {
                layoutPair.setBackgroundResource(R.drawable.bg_label_p)
            } else {
                layoutPair.setBackgroundResource(R.drawable.bg_label_selector)
            }
            // The item is changed in place. When a lookup returns null, or the channel is not
            // listed here, the row shows the last stored lastPrice and change24h.
            when (item.channel) {
                SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> {
                    val bnTickerWSBean = BNSpotWSManager.getTickerPrice(item.symbol)
                    bnTickerWSBean?.apply {
                        item.lastPrice = lastPrice
                        // A null rateChange becomes an empty string, which the change formatter
                        // later shows as "-".
                        item.change24h = rateChange ?: ""
                    }
                }
                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> {
                    val bean = OKPublicWSManager.getTickerPrice(item.symbol)
                    bean?.apply {
                        item.lastPrice = last
                        item.change24h = rateChange
                    }
                }
                SpotPairSelectFragment.SpotIndex.BIT.value -> {
                    val indexItemBean = IndexDataHub.getInstance().getIndexItem(item.symbol)
                    indexItemBean?.apply {
                        item.lastPrice = px
                        item.change24h = change_percentage
                    }
                }
                SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> {}
            }
            Applanga.r(
                tvLastPrice,
                getFormattedLastPrice(item)
            )//价格可能为空会导致tv显示为空，所以此处需要判断为空则显示为"-"
            Applanga.r(tv24hChange, getFormatted24Change(item))
            tv24hChange.setTextColor(getChangeColor(item))
            Applanga.r(tvAheadCurrency, item.baseSymbol)
            Applanga.r(tvBehindCurrency, item.quoteSymbol)
            Applanga.r(tvChannel, getChannelName(item))
            tvCurrencyDivider.visible()
        }
    }

    /**
     * Non-empty prices go through AmountFormat.formatExactDigits with the item's pricePrecision
     * and then through stripTrailingZeros.
     */
    private fun getFormattedLastPrice(item: SpotPairSelectBean): String {
        return if (TextUtils.isEmpty(item.lastPrice)) {
            "-"
        } else {
            item.lastPrice.let {
                AmountFormat.stripTrailingZeros(
                    AmountFormat.formatExactDigits(
                        it,
                        item.pricePrecision)
                )
            }
        }
    }

    /**
     * Only BN_LIMIT rows use getRateChange. The other channels show "-" when empty, or else a
     * toPercentString value with a "+" prefix.
     */
    private fun getFormatted24Change(item: SpotPairSelectBean): String {
        return if (item.channel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) {
            getRateChange(item.change24h)
        } else {
            var result: String
            result = if (TextUtils.isEmpty(item.change24h)) "-" else TextFormat.toPercentString(item.change24h)
            // An empty change stays "-" here, because it already starts with "-" and so never
            // becomes "+-".
            if (!result.startsWith("-") && !result.startsWith("+")) {
                result = "+${result}"
            }
            result
        }
    }

    /**
     * An empty change gives "0", not "-". A "+" is added only when the raw value compares greater
     * than zero, so "0" stays unsigned and a negative value keeps the formatter's own sign.
     */
    private fun getRateChange(change: String): String {
        if (TextUtils.isEmpty(change)) return "0"
        var rateChange = TextFormat.toPercentWithSign(
            AmountFormat.formatDigitsGrouping(
                change,
                2,
                2,
                false
            )
        )
        if (DecimalUtils.compare(change, "0") > 0) {
            rateChange = "+$rateChange"
        }
        return rateChange
    }

    /**
     * A trailing "%" is removed before getTrendColor is called, so "2.5%" and "2.5" give the same
     * colour.
     */
    private fun getChangeColor(item: SpotPairSelectBean): Int {
        val price = if (item.change24h.endsWith("%")) {
            item.change24h.removeSuffix("%")
        } else {
            item.change24h
        }
        return SwapUtilWS.getTrendColor(price)
    }


    /**
     * A channel value not listed here gets an empty label.
     */
    private fun getChannelName(item: SpotPairSelectBean): String {
        return when (item.channel) {
            SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> ResourceUtil.getString(R.string.bn_spot_name)
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> ResourceUtil.getString(R.string.okx_spot_name)
            SpotPairSelectFragment.SpotIndex.BIT.value -> ResourceUtil.getString(R.string.bit_spot_name)
            SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> ResourceUtil.getString(R.string.spot_bn_limit_vip)
            else -> ""
        }
    }
}
