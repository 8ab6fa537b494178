/*
 * Holds the state for one placed grid plan. Each public method builds a request map from planId
 * (or a pair string), calls the repository inside launch, and hands the result to resolveResponse.
 * The outcomes are published through LiveData fields, and callers are notified through finished
 * callbacks. planId must be set before getGridDetailHold or abortGridPlan, which both return at
 * once while it is empty.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridDetailHoldBean
import com.dornebex.mark.model_trade.model.GridPlacedPairBean
import com.dornebex.mark.model_trade.repository.GridRepository
import com.dornebex.mark.model_ws.model.WSOrderBookBean

class GridPlacedViewModel : BaseViewModel() {
    /**
     * Built only on first access, through lazy with the given initializer object.
     */
    val repository: GridRepository by lazy(GridPlacedViewModelRepositoryClosure2)

    val gridDetailHoldData = MutableLiveData<GridDetailHoldBean?>()
    /**
     * Empty by default, so getGridDetailHold and abortGridPlan do nothing until a caller assigns
     * it.
     */
    var planId: String = ""
    var firstPlacedPairData: GridPlacedPairBean? = null

    val httpBitOrderbookData = MutableLiveData<WSOrderBookBean.DataBean?>()

    val abortSupportBothSidePayBack = MutableLiveData<Boolean?>()

    val abortGridSuccess = MutableLiveData<Boolean?>()

    fun getGridDetailHold(finished: () -> Unit) {
        if (TextUtils.isEmpty(planId)) return
        launch({
            val params = HashMap<String, String>()
            params["plan_id"] = planId
            val result = repository.getGridDetailHold(params)

            resolveResponse(
                result,
                GridPlacedViewModelGetGridDetailHoldClosure1x1(finished, result, this@GridPlacedViewModel),
                GridPlacedViewModelGetGridDetailHoldClosure1x2(finished)
            )
        }, GridPlacedViewModelGetGridDetailHoldClosure2(finished))
    }

    /****
     * 获取orderbook http方式
     */
    fun getBitOrderbook(bitPair: String) {
        // An empty pair string sends no request, and httpBitOrderbookData keeps its previous
        // value.
        if (TextUtils.isEmpty(bitPair)) return
        launch({
            val result = repository.getBitOrderbook(bitPair)
            resolveResponse(
                result,
                GridPlacedViewModelGetBitOrderbookClosure1x1(result, this@GridPlacedViewModel),
                GridPlacedViewModelGetBitOrderbookClosure1x2()
            )
        })
    }

    fun abortGridPlan(type: String, finished: () -> Unit) {
        // Both the plan id and the abort type are required, so either one being empty skips the
        // request.
        if (TextUtils.isEmpty(planId) || TextUtils.isEmpty(type)) return

        launch({
            val hashMap = HashMap<String, String>()
            hashMap["plan_id"] = planId
            hashMap["type"] = type
            val result = repository.abortGrid(hashMap)
            // On success, finished runs before abortGridSuccess becomes true.
            resolveResponse(result, {
                finished()
                abortGridSuccess.value = true
            }, {
                // On failure the order is reversed: false is posted first, then finished runs.
                abortGridSuccess.value = false
                finished()
            })
        }, {
            // This second block for launch also posts false and calls finished, so the caller is
            // released on this path as well.
            abortGridSuccess.value = false
            finished()
        })
    }

    fun getAbortType(isPositive: Boolean, finished: () -> Unit) {
        launch({
            val map = HashMap<String, String>()
            map["plan_id"] = planId
            // For example, isPositive true sends type "11" and false sends type "10".
            if (isPositive) {
                map["type"] = "11"
            } else {
                map["type"] = "10"
            }
            val result = repository.getGridAbortType(map)
            resolveResponse(result, {
                finished()
                abortSupportBothSidePayBack.value = result.data
            }, GridPlacedViewModelGetAbortTypeClosure1x2(finished))
        }, GridPlacedViewModelGetAbortTypeClosure2(finished))
    }
}
