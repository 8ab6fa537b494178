/*
 * Lists contract trading pairs in a drawer, with one no-more-data footer after them. Each row
 * shows the pair's assets, the last price and 24h change from OKPublicWSManager.getTickerPrice,
 * and a fixed channel label. selectedPair holds the highlighted pair. updateSelected sets it and
 * redraws every row, while updateIndexData only redraws, so rows read the latest ticker values.
 * Taps go to the OperationListener, which decides what a selection does.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.LayoutNoMoreDataBinding
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemSwapDrawerPairBinding
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click

class OKXContractDrawerPairAdapter(
    tradePairBeans: MutableList<OKXContractPairBean>?,
    val listener: OperationListener?
) : BaseBindingAdapter<OKXContractPairBean>(tradePairBeans) {

    /**
     * Rows are matched to this by symbol, so a different instance with the same symbol is still
     * highlighted.
     */
    var selectedPair: OKXContractPairBean? = null


    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemSwapDrawerPairBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return LayoutNoMoreDataBinding.inflate(inflater, parent, false)
    }

    fun updateIndexData() {
        notifyDataSetChanged()
    }

    fun updateSelected(pair: OKXContractPairBean?) {
        // A null pair is ignored, so this method cannot clear the highlight.
        if (pair == null) return
        selectedPair = pair
        notifyDataSetChanged()
    }


    override fun onRenderDataView(binding: ViewBinding?, data: OKXContractPairBean?, position: Int) {
        binding as ItemSwapDrawerPairBinding
        // A null item keeps whatever the recycled view last showed.
        if (data == null) return

        //默认选中当前交易对
        if (data.symbol == selectedPair?.symbol) {
            binding.layoutPair.setBackgroundResource(R.drawable.bg_label_p)
        } else {
            binding.layoutPair.setBackgroundResource(R.drawable.bg_label_selector)
        }
        val currencySymbol: String
        // For currency-standard pairs, the quote asset is shown first and the price gets a "$"
        // prefix. Otherwise the base asset comes first and there is no prefix.
        if (data.isCurrencyStandard) {
            Applanga.r(binding.tvAheadCurrency, data.quoteAsset)
            Applanga.r(binding.tvBehindCurrency, data.baseAsset)
            currencySymbol = "$"
        } else {
            Applanga.r(binding.tvAheadCurrency, data.baseAsset)
            Applanga.r(binding.tvBehindCurrency, data.quoteAsset)
            currencySymbol = ""
        }

        val ticker = OKPublicWSManager.getTickerPrice(data.symbol)
        if (ticker != null) {
            Applanga.r(
                binding.tvLastPrice,
                currencySymbol + NumberUtil.formatShowAmount(
                    ticker.last, precision = data.pricePrecision()
                )
            )
            Applanga.r(binding.tv24hChange, ticker.rateChange)
            // The text is ticker.rateChange as given, but its colour comes from last minus
            // open24h.
            val subtract = DecimalUtils.subtract(ticker.last, ticker.open24h)
            binding.tv24hChange.setTextColor(SwapUtilWS.getTrendColor(subtract))
        } else {
            // If no ticker is available yet, both fields show "-", which replaces any stale values
            // in a recycled view.
            Applanga.r(binding.tvLastPrice, "-")
            Applanga.r(binding.tv24hChange, "-")
        }
        Applanga.r(binding.tvChannel, ResourceUtil.getString(R.string.trade_pair_okex))

        //点击选中
        binding.layoutPair.click {
            listener?.itemClick(data)
        }
    }

    /**
     * A footer is always counted, even when the list is empty.
     */
    override fun footerCount(): Int {
        return 1
    }

    /**
     * Ids are row positions, so they identify slots and not pairs.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OperationListener {
        fun itemClick(pairBean: OKXContractPairBean)
    }

}
