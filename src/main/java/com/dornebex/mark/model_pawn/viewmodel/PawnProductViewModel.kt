/*
 * Fetches one pawn investment product by id, publishes it in currProductData, and derives an index
 * pair from its pledge currency to subscribe or unsubscribe through IndexSubscribeUtil. setData
 * should run before getProductInfo so productId is set. Subscribe calls do nothing until data with
 * a non-empty pledge_currency is loaded.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.market.ws.IndexSubscribeUtil
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

class PawnProductViewModel : BaseViewModel() {
    val repository by lazy {
        PawnInvestRepository()
    }

    val currProductData = MutableLiveData<PawnInvestProductBean>()

    var productId = ""

    fun setData(bundle: Bundle?) {
        bundle?.apply {
            productId = getString("productId", "")
        }
    }

    /**
     * Passes false if the call throws, the response is rejected, or data is null; passes true only
     * after the data is posted.
     */
    fun getProductInfo(finished: (Boolean) -> Unit) {
        launch({
            val resp = repository.getProductInfo(productId)
            resolveResponse(resp, {
                resp.data?.let {
                    currProductData.value = resp.data
                    finished(true)
                } ?: finished(false)
            }, {
                finished(false)
            })
        }, { _, _ ->
            finished(false)
        })
    }

    /**
     * For example, "BTC" gives "BTCUSD"; no data or an empty currency gives "".
     */
    fun getIndexPair(): String {
        currProductData.value?.apply {
            if (!TextUtils.isEmpty(pledge_currency)) {
                return "${pledge_currency}USD"
            }
        }
        return ""
    }

    fun subscribeIndex() {
        if (!TextUtils.isEmpty(getIndexPair())) {
            IndexSubscribeUtil.subscribeIndex(
                "subscribe",
                getIndexPair()
            )
        }
    }

    fun unsubscribeIndex() {
        if (!TextUtils.isEmpty(getIndexPair())) {
            IndexSubscribeUtil.subscribeIndex(
                "unsubscribe",
                getIndexPair()
            )
        }
    }
}
