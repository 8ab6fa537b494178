/*
 * Renders a drawer list of trading pairs. Rows whose itemType is 2 become title rows, and all
 * others become pair rows showing the symbols, last price, 24h change and a channel label.
 * getItemViewType turns itemType into ITEM_TYPE_TITLE or ITEM_TYPE_PAIR, and
 * provideContentViewBinding uses that to pick the layout. onRenderDataView checks itemType again
 * to cast the binding, so the two checks must stay in step. updateIndexData and updateSelected
 * change what is shown and redraw every row, and a tap on a pair row goes to the listener.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.ItemSwapDrawerBnPairNonsupportBinding
import com.dornebex.mark.model_trade.databinding.ItemSwapDrawerPairBinding
import com.dornebex.mark.model_ws.util.SwapUtilWS

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.market.ws.ExchangeDataHub
import app.resource.ResourceUtil

import unnamed.click
import unnamed.visible

class BNSwapDrawerGroupAdapter(
    tradePairBeans: List<BNTradePairBean>?,
    private val currentChannel: Int,
    val listener: OperationListener?,
) : BaseBindingAdapter<BNTradePairBean>(tradePairBeans) {

    /**
     * Compared by symbol, not by identity, so a fresh bean for the same pair still shows as
     * selected.
     */
    var selectedPair: BNTradePairBean? = null

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        itemType: Int
    ): ViewBinding {
        return if (itemType == ITEM_TYPE_TITLE) {
            ItemSwapDrawerBnPairNonsupportBinding.inflate(inflater, parent, false)
        } else {
            ItemSwapDrawerPairBinding.inflate(inflater, parent, false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or null itemType counts as 0 and so becomes a pair row.
        return when (getItem(position)?.itemType ?: 0) {
            2 -> ITEM_TYPE_TITLE
            else -> ITEM_TYPE_PAIR
        }
    }

    fun updateIndexData() {
        // Writes the hub's current index price, rate change and trend colour onto each bean in
        // place; pairs the hub has no index price for keep their old values.
        data?.forEach { pair ->
            val indexPriceBean = ExchangeDataHub.getInstance().getIndexPrice(pair.symbol)
            indexPriceBean?.let {
                pair.lastPrice = indexPriceBean.c
                pair.change24H = indexPriceBean.rateChange
                pair.trendColor = SwapUtilWS.getTrendColor(indexPriceBean.P)
            }
        }
        notifyDataSetChanged()
    }

    fun updateSelected(pair: BNTradePairBean?) {
        // A null pair is ignored, so the previous selection stays highlighted.
        if (pair == null) {
            return
        }

        selectedPair = pair
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: BNTradePairBean?, position: Int) {
        when (data?.itemType ?: 0) {
            2 -> {
                binding as ItemSwapDrawerBnPairNonsupportBinding
            }

            else -> {
                binding as ItemSwapDrawerPairBinding
                data?.let {
                    // The highlight background appears only when the symbol matches the selection
                    // and this adapter was built for the BN_LIMIT channel; in any other channel
                    // every row uses the selector background.
                    if (it.symbol == selectedPair?.symbol && currentChannel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) {
                        binding.layoutPair.setBackgroundResource(R.drawable.bg_label_p)
                    } else {
                        binding.layoutPair.setBackgroundResource(R.drawable.bg_label_selector)
                    }
                    Applanga.r(binding.tvAheadCurrency, it.base_symbol)
                    Applanga.r(binding.tvBehindCurrency, it.quote_symbol)
                    Applanga.r(binding.tvLastPrice, it.formattedLastPrice)
                    Applanga.r(binding.tv24hChange, getRateChange(it.change24H ?: ""))
                    // The text colour comes from the raw change string, not from the stored
                    // trendColor.
                    binding.tv24hChange.setTextColor(SwapUtilWS.getTrendColor(it.change24H ?: ""))

                    Applanga.r(binding.tvChannel, ResourceUtil.getString(R.string.trade_pair_binance))

                    binding.tvCurrencyDivider.visible()
                    binding.layoutPair.click { _ ->
                        listener?.itemClick(it)
                    }
                }
            }
        }
    }

    companion object {
        const val ITEM_TYPE_PAIR = 101
        const val ITEM_TYPE_TITLE = 102
    }

    // Formats the 24h change as a percentage, prefixed with "+" when positive
    private fun getRateChange(change: String): String {
        // A null change arrives here as "" and shows as "0" without formatting.
        if (TextUtils.isEmpty(change)) return "0"

        var rateStr = TextFormat.toPercentWithSign(
            AmountFormat.formatDigitsGrouping(
                change,
                2,
                2,
                false
            )
        )

        // Only a strictly positive change gets an added "+"; "0" compares equal and stays
        // unprefixed, and negatives keep whatever the formatter produced.
        if (DecimalUtils.compare(change, "0") > 0) {
            rateStr = "+$rateStr"
        }

        return rateStr
    }

    interface OperationListener {
        fun itemClick(pairBean: BNTradePairBean)
    }
}
