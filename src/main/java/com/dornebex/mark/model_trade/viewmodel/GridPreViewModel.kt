/*
 * Loads one grid plan by id, publishes it through gridPlanData, and handles index subscription,
 * the grid-pair check and aborting the plan. setData must run first to set planId. getPlanInfo
 * then fills gridPlanData and the precisions, and the pair getters and subscription calls only
 * take effect after that. Each network call runs inside launch, and resolveResponse sends success,
 * error and thrown exceptions to the caller's callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.currency.GridPairDbUtil
import app.market.ws.IndexSubscribeUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.repository.GridRepository

class GridPreViewModel : BaseViewModel() {

    val repository: GridRepository by lazy(GridPreViewModelRepositoryClosure2)
    val gridPlanData = MutableLiveData<GridPlanItemBean>()
    var planId = ""
    /**
     * Precision defaults stay in place unless getPlanInfo finds a stored grid pair for the plan's
     * symbol.
     */
    var basePrecision = 6
    var quotePrecision = 2

    val showPair get() = gridPlanData.value?.showPair ?: ""

    fun getIndexPair(): String = gridPlanData.value?.indexSubscribePair ?: ""

    val quotaCurrency get() = gridPlanData.value?.quoteCurrency ?: ""

    val baseCurrency get() = gridPlanData.value?.baseCurrency ?: ""

    val isPositive get() = gridPlanData.value?.isPositive ?: false

    fun setData(intent: Intent?) {
        intent?.let {
            // A missing extra gives null, and toString turns it into the text "null", not an empty
            // id.
            planId = intent.getStringExtra("currPlanId").toString()
        }
    }

    fun subscribeIndex() {
        // This does nothing until getPlanInfo has set gridPlanData.
        gridPlanData.value?.let {
            IndexSubscribeUtil.subscribeIndex("subscribe", it.indexSubscribePair)
        }
    }

    fun unsubscribeIndex() {
        gridPlanData.value?.let {
            IndexSubscribeUtil.subscribeIndex("unsubscribe", it.indexSubscribePair)
        }
    }

    // Stores the grid pairs and reports whether the current plan's index pair is among them.
    fun getGridPairs(finished: (isExist: Boolean) -> Unit) {
        launch({
            val response = repository.getGridConfig()
            resolveResponse(result = response, successBlock = {
                val gridPairs = response.data
                GridPairDbUtil.saveGridPairs(gridPairs)
                finished(gridPairs?.any { it.indexSubscribePair.equals(getIndexPair()) } ?: false)
            }, errorBlock = { finished(false) })
        }, catchBlock = { finished(false) })
    }

    fun getPlanInfo(finished: () -> Unit) {
        launch({
            val param = HashMap<String, String>()
            // The plan query sends the id as plan_id, while stopPlan sends it as id.
            param["plan_id"] = planId
            val response = repository.getGridPlans(param)
            resolveResponse(result = response, successBlock = {
                finished()
                response.data?.let {
                    if (it.isNotEmpty()) {
                        // Only the first returned plan is used.
                        val pair = it[0]
                        val gridPair = GridPairDbUtil.findGridPairBySymbol(pair.symbol)
                        if (gridPair != null) {
                            basePrecision = gridPair.basePrecision
                            quotePrecision = gridPair.quotePrecision
                        }
                        // The precisions are set before the value is posted, so observers read the
                        // updated precisions.
                        gridPlanData.value = pair
                    }
                }
            }, errorBlock = GridPreViewModelGetPlanInfoClosure1x2(finished))
        }, catchBlock = GridPreViewModelGetPlanInfoClosure2(finished))
    }

    fun stopPlan(finished: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit) {
        launch({
            val param = HashMap<String, String>()
            param["id"] = planId
            val response = repository.abortPreGrid(param)
            resolveResponse(
                result = response,
                successBlock = GridPreViewModelStopPlanClosure1x1(finished, response),
                errorBlock = GridPreViewModelStopPlanClosure1x2(finished, response)
            )
        }, catchBlock = GridPreViewModelStopPlanClosure2(finished))
    }
}
