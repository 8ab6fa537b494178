/*
 * Builds request parameter maps from the caller's time range, currency and type filters, then
 * sends them through a lazily created TradeSummaryRepository inside launch. The summary result is
 * published through summaryData, while the detail result goes to a success callback. In both
 * calls, server errors pass showMsg to error, and launch failures pass a fixed message.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.SummaryBean
import com.dornebex.mark.model_trade.repository.TradeSummaryRepository

class TradeSummaryViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request, not when the view model is built.
     */
    private val repository by lazy {
        TradeSummaryRepository()
    }

    var summaryData : MutableLiveData<SummaryBean> = MutableLiveData()

    /**
     * 获取交易数量总览
     */
    fun getTradeSummary(startTime: Long,
                        endTime: Long,
                        type: String,
                        pay: String,
                        buy: String,
                        error: ((String) -> Unit) ) {

        // Currency pairs written with slashes are sent comma-separated, so "BTC/ETH" becomes
        // "BTC,ETH".
        val map = ArrayMap<String, Any>(5).apply {
            put("start_at", startTime)
            put("end_at", endTime)
            put("payment_currency", pay.replace("/", ","))
            put("purchase_currency", buy.replace("/", ","))
            put("type", type)
        }

        launch({
            repository.getTradeSummary(map).run {
                resolveResponse(this, {
                    // The requested type is written onto the bean before posting, so observers
                    // receive it along with the summary data.
                    data.type = type
                    summaryData.value = data
                }, {
                    error.invoke(showMsg)
                })
            }

        }, {
            error.invoke("Request failed.")
        })

    }

    /**
     * 获取交易数量详情
     */
    fun getTradeSummaryDetail(startTime: Long,
                              endTime: Long,
                              type: String,
                              pay: String,
                              buy: String,
                              mail: String,
                              success: ((String) -> Unit),
                              error: ((String) -> Unit) ) {

        val map = ArrayMap<String, Any>(5).apply {
            put("start_at", startTime)
            put("end_at", endTime)
            put("payment_currency", pay)
            // Here pay and buy are sent unchanged, and type is rewritten by plain substring
            // replacement, so "SWAP/GRID" becomes "2/3".
            put("purchase_currency", buy)
            // Trade type names are sent as numeric codes
            put("type", type.replace("SWAP","2")
                .replace("LIMIT","1")
                .replace("AIP","0")
                .replace("GRID","3")
                .replace("ALGO","5")
            )
            put("email", mail)
        }

        launch({
            repository.getTradeSummaryDetail(map).run {
                resolveResponse(this, {
                    // The data is read as a Gson map, and its "password" entry is passed to
                    // success as text; if the entry is missing, success receives "null".
                    val result = data as LinkedTreeMap<*, *>
                    result["password"]
                    success.invoke("${result["password"]}")


                }, {
                    error.invoke(showMsg)
                })
            }

        }, {
            // A failed launch reports through error, so callers receive "Request failed." as
            // the failure message.
            error.invoke("Request failed.")
        })

    }


}
