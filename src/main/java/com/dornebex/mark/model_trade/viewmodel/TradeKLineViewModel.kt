/*
 * Holds the candlestick chart state for one trading pair. setData reads the pair from the intent,
 * restores the saved bar interval, computes the history window and subscribes to ticker and pair
 * updates. updateKLineData subscribes to the bar channel and fetches history for the range from
 * now minus timeOff to now, posting it to recordData. updateTimeType and refreshData unsubscribe
 * the current bar channel before switching. setData must run first because pariBean is lateinit,
 * and updateKLineData must run before updateTimeType because mError is lateinit.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.market.ws.BitSubscribeUtil
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.repository.TradeRepository

class TradeKLineViewModel : BaseViewModel() {

    private val repository: TradeRepository by lazy { TradeRepository() }

    lateinit var pariBean: TradePairBean
    var recordData: MutableLiveData<KLineEntity> = MutableLiveData()

    var mId = ""
    var timeOff: Long = 0
    private var indexPair: String = ""
    var timeTypeField = ""
    var baseCurrency = ""
    var quoteCurrency = ""

    /**
     * "nol" is sent as a one-minute bar. For interval "15", start_time is end_time minus
     * 900,000,000 ms. An empty instId returns with no request and no callback. A server-side
     * failure reports response.showMsg, and a thrown failure reports a fixed text.
     */
    private fun getKlineById(instId: String, barType: String, timeoff: Long, error: (errorStr: String) -> Unit) {
        if (TextUtils.isEmpty(instId)) return
        var bar = barType
        if ("nol" == barType) {
            bar = "1"
        }
        val map = ArrayMap<String, Any>(4)
        map["pair"] = instId
        map["timeframe_min"] = bar
        val endTime = System.currentTimeMillis()
        map["end_time"] = endTime
        map["start_time"] = endTime - timeoff

        launch({
            val response = repository.getKlineById(map)
            resolveResponse(response, {
                recordData.value = response.data
            }, {
                error(response.showMsg)
            })
        }, {
            error("Request failed.")
        })
    }

    fun setData(bundle: Intent) {
        // The cast throws if the extra is missing or is not a TradePairBean.
        pariBean = bundle.getSerializableExtra("productItemBean") as TradePairBean
        mId = pariBean.bitSubscribePair
        baseCurrency = pariBean.base_currency
        quoteCurrency = pariBean.quote_currency
        // Dashes are stripped, so "BTC-USDT" becomes "BTCUSDT".
        indexPair = mId.replace("-", "")
        timeTypeField = MarkDataStore.getKlineTab()
        setTime()
        BitSubscribeUtil.subscribeTicker(mId, "subscribe")
        BitSubscribeUtil.subscribePairChannel(mId, "1", "20", "subscribe")
    }

    fun refreshData(pariBean: TradePairBean) {
        // With no interval chosen, it defaults to 15 minutes. The unsubscribe still uses the old
        // mId, so it releases the previous pair's channel. Nothing is resubscribed here.
        if (TextUtils.isEmpty(timeTypeField)) {
            timeTypeField = "15"
            setTime()
        }
        BitSubscribeUtil.subscribeChannel(mId, timeTypeField, "unsubscribe")
        this.pariBean = pariBean
        mId = pariBean.bitSubscribePair
        indexPair = mId.replace("-", "")
    }

    fun setTime() {
        // Window is the bar length in minutes times 60,000,000 ms, i.e. 1000 bars; "15" gives
        // 900,000,000 ms, about 10.4 days. Unknown values fall back to the 1-minute window.
        timeOff = if ("1" == timeTypeField) {
            60000000
        } else if ("3" == timeTypeField) {
            180000000
        } else if ("5" == timeTypeField) {
            300000000
        } else if ("15" == timeTypeField) {
            900000000
        } else if ("30" == timeTypeField) {
            1800000000
        } else if ("60" == timeTypeField) {
            3600000000
        } else if ("240" == timeTypeField) {
            14400000000
        } else if ("360" == timeTypeField) {
            21600000000
        } else if ("1440" == timeTypeField) {
            86400000000
        } else if ("720" == timeTypeField) {
            43200000000
        } else {
            60000000
        }
    }

    private lateinit var mError: (errorStr: String) -> Unit
    /**
     * The callback is stored for updateTimeType to reuse. Pairs without order book support return
     * before subscribing or fetching.
     */
    fun updateKLineData(error: (errorStr: String) -> Unit) {
        this.mError = error
        if (!pariBean.isSupportOrderbook) {
            return
        }
        BitSubscribeUtil.subscribeChannel(mId, timeTypeField, "subscribe")
        getKlineById(mId, timeTypeField, timeOff, error)
    }

    fun updateTimeType(type: String?) {
        // A null type becomes the string "null", which setTime maps to the 1-minute window.
        if (!TextUtils.isEmpty(timeTypeField)) {
            BitSubscribeUtil.subscribeChannel(mId, timeTypeField, "unsubscribe")
        }
        timeTypeField = type.toString()
        setTime()
        updateKLineData(mError)
    }
}
