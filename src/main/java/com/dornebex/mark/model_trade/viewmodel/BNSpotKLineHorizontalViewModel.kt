/*
 * Loads candlestick history for the selected trade pair and turns it into chart data items, paging
 * backwards in time by remembering the oldest candle's open time. A first load asks for 300
 * candles, clears that marker and then starts the live kline subscription. Later loads ask for 100
 * candles ending at the marker. Ticker subscriptions are separate but keyed by the same pair
 * symbol. initData should run first, because getKLineData, subscribeKLine, subscribeWS and
 * unsubcribeWS return early while tradePairBean is null.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Intent
import app.prefs.MarkDataStore
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import sp.aicoin_kline.chart.data.DataItem

class BNSpotKLineHorizontalViewModel : BaseViewModel() {

    val repository by lazy { BNLinkSpotRepository() }
    var tradePairBean: BNTradePairBean? = null

    // Open time of the oldest loaded candle; sent as endTime when loading more
    var kLineDataOldestTime: Long = 0

    /**
     * Chooses which volume column feeds each DataItem; initData sets it from the intent's "data"
     * extra, and it stays BASE when that extra is absent.
     */
    var currentOpenCurrency = OpenCurrencyType.BASE

    private fun getVolumeWithUnit(volumeBase: Float, volumeQuote: Float): Double {
        return if (currentOpenCurrency == OpenCurrencyType.BASE) {
            volumeBase.toDouble()
        } else {
            volumeQuote.toDouble()
        }
    }

    fun getKLineData(isLoadMore: Boolean, finished: (ArrayList<DataItem>) -> Unit) {

        val symbol = tradePairBean?.symbol ?: return

        val pt = MarkDataStore.getBNContractKlineTab()
        // The stored tab maps to a period, and an unknown value falls back to 15 minutes;
        // subscribeKLine repeats this lookup so the live stream uses the same interval as the
        // loaded history.
        val periodType = MKlinePeriodType.from(pt) ?: MKlinePeriodType.Min15

        val params = hashMapOf<String, Any>(
            "symbol" to symbol,
            "interval" to periodType.binanceValue
        )

        if (isLoadMore) {
            // Zero means no page has loaded yet, or the last refresh returned no rows, so there is
            // no point to page back from.
            if (kLineDataOldestTime == 0L) {
                return
            }
            params["endTime"] = kLineDataOldestTime
            params["limit"] = 100
        } else {
            // Cleared before the request, so a failed or empty refresh leaves load-more doing
            // nothing.
            kLineDataOldestTime = 0
            params["limit"] = 300
        }

        launch({
            val baseModel = repository.getKLineData(params)
            baseModel.resolveResponse({
                val kLineData = JsonUtil.jsonToNestedStringList(baseModel.data)


                // On an empty page finished is never invoked, so the caller gets no callback at
                // all.
                if (kLineData.isEmpty()) {
                    return@resolveResponse
                }

                // The marker comes from the first row's first field, taken before the reverse;
                // after reversing, the rows run from the last returned row to the first.
                kLineDataOldestTime = kLineData[0][0].toLong()
                kLineData.reverse()

                val kLineEntity = KLineEntity().apply {
                    initBNDataString(kLineData)
                    pair = symbol
                }

                val dataList = kLineEntity.timestamps.mapIndexed { index, timestamp ->
                    val open = kLineEntity.open[index].toDouble()
                    val high = kLineEntity.high[index].toDouble()
                    val low = kLineEntity.low[index].toDouble()
                    val close = kLineEntity.close[index].toDouble()
                    val volumeBase = kLineEntity.volumeBase[index].toFloat()
                    val volumeQuote = kLineEntity.volumeQuote[index].toFloat()
                    val volume = getVolumeWithUnit(volumeBase, volumeQuote)

                    DataItem(timestamp, open, high, low, close, volume)
                }
                // Only a full refresh subscribes, so paging back never resubscribes.
                if (!isLoadMore) {
                    subscribeKLine()
                }
                finished.invoke(dataList as ArrayList<DataItem>)
            }, {
                showToast(baseModel.showMsg)
            })
        }, {

        })
    }

    fun subscribeKLine() {
        val symbol = tradePairBean?.symbol ?: return

        val pt = MarkDataStore.getBNContractKlineTab()
        val periodType = MKlinePeriodType.from(pt) ?: MKlinePeriodType.Min15

        BNSpotWSSubscribeUtil.subscribeKLine(symbol, periodType.binanceValue, true)
    }

    fun unsubscribeKLine() {
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
    }

    fun subscribeWS() {
        val symbol = tradePairBean?.symbol ?: return
        BNSpotWSSubscribeUtil.subscribeTicker(symbol, true)
    }

    fun unsubcribeWS() {
        val symbol = tradePairBean?.symbol ?: return
        // Makes the same call as subscribeWS, with the flag set to false.
        BNSpotWSSubscribeUtil.subscribeTicker(symbol, false)
    }

    fun initData(intent: Intent?) {
        intent?.let { i ->
            tradePairBean = i.getParcelableExtra("productItemBean")
            i.getSerializableExtra("data")?.let {
                currentOpenCurrency = it as OpenCurrencyType
            }
        }
    }


}
