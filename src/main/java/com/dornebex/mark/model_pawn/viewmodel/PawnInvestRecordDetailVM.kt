/*
 * Holds one pawn invest order for a detail screen, with its price index. initData takes either a
 * whole order or only an order id from the bundle. getPawnOrderInfo fills orderData from that id,
 * and getCurrIndex reads orderData to request a price for the order's currency pair, publishing
 * the first result in indexData.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

class PawnInvestRecordDetailVM : BaseViewModel() {
    val repository: PawnInvestRepository by lazy(PawnInvestRecordDetailVMRepositoryClosure2)
    val orderData = MutableLiveData<PawnInvestOrderBean>()
    var orderId = ""
    val indexData = MutableLiveData<MatrixIndexBean>()

    /**
     * Needs orderData already set; when it is null nothing is launched and finished is not called.
     */
    fun getCurrIndex(finished: () -> Unit) {
        val order = orderData.value
        order?.let {
            launch({
                val baseCurrencies = arrayListOf<String>()
                val quotedCurrencies = arrayListOf<String>()
                // Each list holds exactly one entry, and a null currency is sent as an empty
                // string.
                baseCurrencies.add(it.pledge_currency ?: "")
                quotedCurrencies.add(it.invest_currency ?: "")
                val queryMap = ArrayMap<String, ArrayList<String>>()
                queryMap.put("baseCurrencies", baseCurrencies)
                queryMap.put("quotedCurrencies", quotedCurrencies)
                val res = repository.getPrice(queryMap)
                resolveResponse(res, {

                    res.data?.let {
                        if (it.isNotEmpty()) {
                            // Only the first index returned is kept; an empty or null list leaves
                            // indexData unchanged.
                            indexData.value = it[0]
                        }
                    }
                    finished()
                }, {
                    finished()
                })
            }, {
                finished()
            })
        }
    }

    fun getPawnOrderInfo(finished: () -> Unit) {
        launch({
            // Uses the id stored by initData.
            val res = repository.getOrderInfo(orderId)
            resolveResponse(res, {
                res.data?.let {
                    orderData.value = it
                }
                finished()
            }, {
                finished()
            })
        }, PawnInvestRecordDetailVMGetPawnOrderInfoClosure2(finished))
    }

    fun initData(bundle: Bundle?) {
        bundle?.let {
            // A passed order wins, and orderId then keeps its default.
            if (it.containsKey("orderItemBean")) {
                orderData.value = it.getParcelable("orderItemBean")
            } else {
                val orderId = it.getString("orderId", "")
                this.orderId = orderId
            }


        }
    }


}
