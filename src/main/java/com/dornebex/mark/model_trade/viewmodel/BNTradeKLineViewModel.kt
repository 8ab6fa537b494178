/*
 * Drives a K-line chart: candle data loads through BNKLineRepository into kLineDataModel, and a WS
 * token is fetched before subscribing a pair to stats. Helper methods map a timeframe to a refresh
 * period and a time offset.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import app.market.ws.SubscribeMessages
import com.dornebex.mark.api_trade.annotation.BNKLineTimeType
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.bn_link.repository.BNKLineRepository
import com.dornebex.mark.model_ws.WSRepository
import kotlinx.coroutines.Job

class BNTradeKLineViewModel : BaseViewModel() {

    private val repository by lazy { BNKLineRepository() }
    private val wsRepository by lazy { WSRepository() }

    //------------------------------获取K线----------------------------------


    var kLineDataModel: MutableLiveData<KLineEntity> = MutableLiveData()

    private var kLineJob: Job? = null

    /**
     * Refresh period, 10 * 1000 for M1 and NOL, 15 * 1000 for M3 and 30 * 1000 for every other
     * timeframe.
     */
    fun getIntervalTime(timeType: BNKLineTimeType): Long {
        return when (timeType) {
            BNKLineTimeType.M1, BNKLineTimeType.NOL -> 10 * 1000L
            BNKLineTimeType.M3 -> 15 * 1000L
            else -> 30 * 1000L
        }
    }

    fun getKlineData(
        params: java.util.HashMap<String, Any>,
        isInit: Boolean = true,
        error: () -> Unit
    ) {
        // Only an initial load cancels the previous job; with isInit false the earlier job keeps
        // running while kLineJob is repointed to the new one.
        if (isInit) kLineJob?.cancel()
        kLineJob = launch({
            val model = repository.getKLine(params)
            // On an error response the caller's error callback runs first, then the server message
            // is toasted.
            resolveResponse(model, successBlock = {
                kLineDataModel.value = model.data
            }, errorBlock = {
                error()
                showToast(model.showMsg)
            })

        }, {
            showToast("Request failed.")
        })
    }

    //-------------------------------订阅 MARK WS------------------------------------------

    fun getTimeOff(timeType: BNKLineTimeType): Long {
        // Scales 60000000L by the timeframe's minutes, e.g. H4 gives 4 * 60 * 60000000 =
        // 14400000000; M1 and any unlisted type fall to one minute's 60000000.
        return when (timeType) {
            BNKLineTimeType.M3 -> 3 * 60000000L
            BNKLineTimeType.M5 -> 5 * 60000000L
            BNKLineTimeType.M15 -> 15 * 60000000L
            BNKLineTimeType.M30 -> 30 * 60000000L
            BNKLineTimeType.H1 -> 60 * 60000000L
            BNKLineTimeType.H4 -> 4 * 60 * 60000000L
            BNKLineTimeType.H6 -> 6 * 60 * 60000000L
            BNKLineTimeType.H12 -> 12 * 60 * 60000000L
            BNKLineTimeType.D1 -> 24 * 60 * 60000000L
            else -> 60000000L
        }
    }

    internal val wsTokenModel = MutableLiveData<String>()

    fun subscribeCurrentPair(action: String, pair: String) {
        launch {
            val model = wsRepository.getMarkWSToken()
            resolveResponse(model, {
                // A success with a null token neither publishes a token nor subscribes.
                model.data?.token?.let {
                    wsTokenModel.value = it
                    SubscribeMessages.subscribeStat(action, pair, it)
                }
            }, {
                showToast(model.showMsg)
            })
        }
    }

}
