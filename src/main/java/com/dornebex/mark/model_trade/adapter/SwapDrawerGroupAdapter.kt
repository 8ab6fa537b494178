/*
 * Lists trading pairs in a swap drawer and keeps each pair's price, 24h change and trend color up
 * to date from live market data. updateIndexData copies these figures into every TradePairBean
 * from one of three data hubs, chosen by the pair's channel flags, and then redraws the list.
 * updateSelected flags the pair whose pair string matches the chosen one. Binding only reads the
 * fields that these two methods write, and row taps are passed to the optional OperationListener.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.ItemSwapDrawerPairBinding
import com.dornebex.mark.model_ws.model.BinanceTickerBean
import com.dornebex.mark.model_ws.model.WSMarkIndexBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.decimal.DecimalUtils
import app.market.ws.ExchangeDataHub
import app.market.ws.IndexDataHub
import app.market.ws.MarketDataHub
import app.resource.ResourceUtil
import unnamed.click
import unnamed.visible

class SwapDrawerGroupAdapter(tradePairBeans: List<TradePairBean>?,private val currentChannel: Int, val listener: OperationListener?) :
    BaseBindingAdapter<TradePairBean>(tradePairBeans) {

    /**
     * Bit-channel pairs are looked up by bitSubscribePair, Binance pairs by pair, and all others
     * by pair in the index hub; a missing entry leaves that pair's previous figures in place.
     */
    fun updateIndexData() {
        data?.let {
            for (item in it) {
                if (item.isBitChannel) {
                    val tickerData = MarketDataHub.getInstance().getTickerData(item.bitSubscribePair)
                    if (tickerData != null) {
                        item.lastPrice = tickerData.last_price
                        item.change24H = tickerData.price_change24h
                        item.trendColor = SwapUtilWS.getTrendColor(tickerData.price_change24h)
                    }
                } else if (item.isBinanceChannel) {
                    val tickerItem: BinanceTickerBean? = ExchangeDataHub.getInstance().getTicker(item.pair)
                    if (tickerItem != null) {
                        item.lastPrice = tickerItem.price
                        // The Binance percent is divided by 100 at scale 4, so 2.5 becomes 0.025,
                        // while the trend color below is still derived from the raw percent.
                        item.change24H = DecimalUtils.divideStr(tickerItem.dayPriceChangePercent, "100", 4)
                        item.trendColor = SwapUtilWS.getTrendColor(tickerItem.dayPriceChangePercent)
                    }
                } else {
                    val indexItem: WSMarkIndexBean.IndexItemBean? = IndexDataHub.getInstance().getIndexItem(item.pair)
                    if (indexItem != null) {
                        item.lastPrice = indexItem.px
                        item.change24H = indexItem.change_percentage
                        item.trendColor = indexItem.trendColor
                    }
                }

            }
            // The list is redrawn only when data is non-null.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(selectedPair: TradePairBean?) {
        // A null selection returns early and keeps the existing selection flags.
        selectedPair ?: return

        data?.let {
            for (pairBean in it) {
                // Comparing pair strings clears every other entry and flags every entry that
                // shares the selected pair.
                pairBean.isSelected = pairBean.pair == selectedPair.pair
            }
        }
        notifyDataSetChanged()
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemSwapDrawerPairBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: TradePairBean?, position: Int) {
        val mBinding = binding as ItemSwapDrawerPairBinding

        data?.let {
            // The highlighted background is used only for a selected pair on the BIT channel;
            // every other row gets the selector drawable.
            if (data.isSelected&&currentChannel== SpotPairSelectFragment.SpotIndex.BIT.value){
                mBinding.layoutPair.setBackgroundResource(R.drawable.bg_label_p)
            }else{
                mBinding.layoutPair.setBackgroundResource(R.drawable.bg_label_selector)
            }

            Applanga.r(mBinding.tvAheadCurrency, data.base_currency)
            Applanga.r(mBinding.tvBehindCurrency, data.quote_currency)
            Applanga.r(mBinding.tvLastPrice, data.getFormattedLastPrice())
            Applanga.r(mBinding.tv24hChange, data.getFormatted24Change())
            mBinding.tv24hChange.setTextColor(data.trendColor)

            // TODO 更新币对渠道
            Applanga.r(mBinding.tvChannel, ResourceUtil.getString(R.string.trade_pair_dornebex))

            mBinding.tvCurrencyDivider.visible()

            // The click handler is set again on each bind, so a tap reports the item currently
            // bound to the recycled row.
            mBinding.layoutPair.click {
                listener?.itemClick(data)
            }
        }
    }


    /**
     * A row's id is the pair's pairId.
     */
    override fun getItemId(position: Int): Long {
        data?.run {
            // Positions past the end fall back to the base id.
            if (position < this.size) {
                return this[position].pairId
            }
        }
        return super.getItemId(position)
    }


    interface OperationListener {
        fun itemClick(pairBean: TradePairBean)
    }

}
