/*
 * Backs a spot-market kline screen: initData or updateParams sets the trading pair, getKLineData
 * pages candles over REST and hands them to the chart as DataItem lists, and the subscribe methods
 * open websocket streams for klines, ticker and order book. A fresh load resets the paging cursor
 * kLineDataOldestTime, and each successful page moves it back to its earliest candle, so load-more
 * only works after a successful fresh load. spotPairInfo is the shared state that getKLineData and
 * the symbol-specific subscribe methods read; while it is null they return early.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import app.prefs.MarkDataStore
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager

class BNSpotMarketKLineViewModel : BaseViewModel() {

    var limit = 0
    var isFromPlaceOrder = true
    var isLeadTrade = false
    var spotPairInfo: BNTradePairBean? = null
    /**
     * Open time of the earliest candle loaded so far, sent as endTime for the next older page; 0
     * means nothing is loaded, which makes load-more do nothing.
     */
    var kLineDataOldestTime: Long = 0

    val repository by lazy {
        BNLinkSpotRepository()
    }

    var lastSubscribeTime: Long = 0

    fun initData(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // A pair object passed in the bundle wins; otherwise the pair is rebuilt from the stored
        // exchange-info record for the plain symbol string, and it stays null if neither key is
        // present.
        spotPairInfo = bundle.getParcelable("bn_spot_pair_info")
        isFromPlaceOrder = bundle.getBoolean("is_from_place_order")
        isLeadTrade = bundle.getBoolean("from", false)
        if (spotPairInfo == null)
            spotPairInfo = bundle.getString("symbol")
                ?.let { BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(it) }
                ?.toBNTradePairBean()
    }

    fun getKLineData(    //app 行情获取k线数据
        isLoadMore: Boolean,
        kLineTimePeriod: MKlinePeriodType = MKlinePeriodType.from(MarkDataStore.getBNContractKlineTab()) ?: MKlinePeriodType.Min15,
        finished: (ArrayList<DataItem>) -> Unit
    ) {
        // A fresh load first drops all kline subscriptions and re-subscribes only after data
        // arrives; load-more keeps the current subscription.
        if (!isLoadMore) unsubscribeKLine()
        val symbol = spotPairInfo?.symbol ?: return
        val params = hashMapOf<String, Any>()
        params["symbol"] = symbol
        params["interval"] = kLineTimePeriod.binanceValue

        if (isLoadMore) {
            // No cursor yet, so there is no older page to request.
            if (kLineDataOldestTime == 0L) return
            params["endTime"] = kLineDataOldestTime
            params["limit"] = 100
        } else {
            // A fresh load clears the cursor and asks for the 300 newest candles, while load-more
            // asks for 100 older ones.
            kLineDataOldestTime = 0
            params["limit"] = 300
        }

        launch({
            val response = repository.getKLineData(params)
            resolveResponse(response, {
                val data = JsonUtil.jsonToNestedStringList(response.data)
                // An empty page calls neither subscribeKLine nor finished, so the caller gets no
                // callback.
                if (data.isNotEmpty()) {
                    // Rows arrive oldest first with the open time in column 0, so row 0 gives the
                    // new cursor before the list is reversed to newest first; for example, rows
                    // opening at 1000, 2000 and 3000 set the cursor to 1000.
                    kLineDataOldestTime = data[0][0].toLong()
                    data.reverse()
                    val kLineEntity = KLineEntity()
                    kLineEntity.initBNDataString(data)
                    kLineEntity.pair = symbol
                    val tmpList = kLineEntity.timestamps.mapIndexed { index, time ->
                        DataItem(
                            time = time,
                            open = kLineEntity.open[index].toDouble(),
                            high = kLineEntity.high[index].toDouble(),
                            low = kLineEntity.low[index].toDouble(),
                            close = kLineEntity.close[index].toDouble(),
                            volume = getVolumeWithUnit(kLineEntity.volumeBase[index], kLineEntity.volumeQuote[index])
                        )
                    }

                    // Load-more pages leave the existing stream subscription in place.
                    if (!isLoadMore) subscribeKLine()
                    finished(tmpList as ArrayList<DataItem>)
                }
            }, {
                // On a failed response the user sees the message, and finished is not called.
                showToast(response.showMsg)
            })
        }, {})
    }

    // Always reports the base-asset volume.
    fun getVolumeWithUnit(volumeBase: Float, volumeQuote: Float): Double {
        return volumeBase.toDouble()
    }

    fun subscribeKLine() {
        val symbol = spotPairInfo?.symbol ?: return
        // The stream interval is read from the stored tab, not from the period passed to
        // getKLineData.
        val kLineTimePeriod = MKlinePeriodType.from(MarkDataStore.getBNContractKlineTab()) ?: MKlinePeriodType.Min15
        BNSpotWSSubscribeUtil.subscribeKLine(symbol, kLineTimePeriod.binanceValue, true)
    }

    fun unsubscribeKLine() {
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
    }

    fun subscribeWS() {
        val now = System.currentTimeMillis()
        // Drops a call made in the same millisecond as the previous one.
        if (now - lastSubscribeTime < 1) {
            return
        }
        lastSubscribeTime = now
        spotPairInfo?.let {
            BNSpotOrderBookManager.updateSymbol(it.symbol)
            BNSpotOrderBookManager.updateParams(10, it.tickSize)
            BNSpotWSSubscribeUtil.subscribeTicker(it.symbol, true)
        }
    }

    fun unsubcribeWS() {
        val symbol = spotPairInfo?.symbol ?: return
        // Undoes subscribeWS by stopping the order book and sending the ticker subscription with
        // false.
        BNSpotOrderBookManager.stop()
        BNSpotWSSubscribeUtil.subscribeTicker(symbol, false)
    }

    fun updateParams(tradePairBean: BNTradePairBean, isFromPlaceOrder: Boolean) {
        spotPairInfo = tradePairBean
        this.isFromPlaceOrder = isFromPlaceOrder
        // Chart decimals follow the new pair's quote precision, and subscribeWS then opens the
        // ticker and order-book feeds for that pair.
        KLineManager.getInstance().setDecimal(tradePairBean.quote_precision())
        BNSpotOrderBookManager.updateTiers(tradePairBean.tickSize)
        subscribeWS()
    }
}
