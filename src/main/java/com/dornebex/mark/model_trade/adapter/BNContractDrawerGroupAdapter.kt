/*
 * Lists futures trading pairs in a drawer with a fixed footer row. Each row shows the base and
 * quote assets, the signed 24h change in a trend color, the last price at the pair's precision and
 * a channel label. The row whose symbol matches selectedPair gets a distinct background.
 * updateSelected changes that selection and redraws. Taps go to the OperationListener given at
 * construction.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.LayoutNoMoreDataBinding
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemSwapDrawerPairBinding
import com.dornebex.mark.model_ws.util.SwapUtilWS
import unnamed.click

class BNContractDrawerGroupAdapter(
    tradePairBeans: List<BNFuturePairBean>?,
    val listener: BNContractDrawerGroupAdapter.OperationListener?
) :
    BaseBindingAdapter<BNFuturePairBean>(tradePairBeans) {

    /**
     * Matched by symbol, not by identity, so a fresh bean for the same pair still highlights.
     * While it is null, no row is highlighted.
     */
    var selectedPair: BNFuturePairBean? = null

    interface OperationListener {
        fun itemClick(pairBean: BNFuturePairBean)
    }


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemSwapDrawerPairBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutNoMoreDataBinding.inflate(inflater, parent, false)
    }


    /**
     * Ids are plain positions, so they stay the same even when the pairs at those positions
     * change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun updateIndexData() {
        notifyDataSetChanged()
    }

    /**
     * A null pair is ignored, so this method cannot clear the highlight.
     */
    fun updateSelected(pair: BNFuturePairBean?) {
        if (pair == null) return
        selectedPair = pair
        notifyDataSetChanged()
    }

    /**
     * The footer row is always counted, so it shows even when the pair list is empty.
     */
    override fun footerCount(): Int {
        return 1
    }

    override fun onRenderDataView(binding: ViewBinding?, data: BNFuturePairBean?, position: Int) {
        val dataBinding = binding as ItemSwapDrawerPairBinding
        data?.let {
            if (it.symbol == selectedPair?.symbol) {
                dataBinding.layoutPair.setBackgroundResource(R.drawable.bg_label_p)
            } else {
                dataBinding.layoutPair.setBackgroundResource(R.drawable.bg_label_selector)
            }

            Applanga.r(dataBinding.tvAheadCurrency, it.baseAsset)
            Applanga.r(dataBinding.tvBehindCurrency, it.quoteAsset)
            if (TextUtils.isEmpty(it.change24H)) {
                Applanga.r(dataBinding.tv24hChange, "-")
            } else {
                // Only values greater than zero get a "+" prefix. For example, "1.25" shows as "+"
                // followed by getRate's output, while zero and negative values show getRate's
                // output unchanged.
                val change24H = if (DecimalUtils.compare(it.change24H ,"0") > 0) {
                    "+" + NumberUtil.getRate(it.change24H, false)
                } else {
                    NumberUtil.getRate(it.change24H, false)
                }
                Applanga.r(dataBinding.tv24hChange, change24H)
                dataBinding.tv24hChange.setTextColor(SwapUtilWS.getTrendColor(it.change24H ?: ""))
            }

            if (TextUtils.isEmpty(it.lastPrice)) {
                Applanga.r(dataBinding.tvLastPrice, "-")
            } else {
                // Digits follow the pair's own pricePrecision, so different pairs can show
                // different decimal places.
                Applanga.r(
                    dataBinding.tvLastPrice,
                    NumberUtil.formatShowAmount(
                        it.lastPrice,
                        false,
                        it.pricePrecision
                    )
                )
            }
            // Every row shows the same channel label from resources.
            Applanga.r(dataBinding.tvChannel, ResourceUtil.getStr(R.string.trade_pair_bn))

            // The handler passes the bean bound at this position, and nothing happens when no
            // listener was given.
            dataBinding.layoutPair.click { _ ->
                listener?.itemClick(it)
            }
        }

    }


}
