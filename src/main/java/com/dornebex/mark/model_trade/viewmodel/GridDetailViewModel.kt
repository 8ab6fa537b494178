/*
 * Holds one grid trading plan for a detail screen. It reads a plan id from the launching Intent,
 * loads the plan into gridPlanData, and computes its currency, subscription and direction
 * properties from that live value. Pair precisions are taken from a local pair lookup while the
 * plan loads. The subscribe and unsubscribe methods send websocket messages for the plan's book,
 * index and plan channels. The pair-based ones do nothing until gridPlanData holds a plan, so
 * getPlanInfo has to succeed first.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import app.currency.GridPairDbUtil
import app.market.ws.BitSubscribeUtil
import app.market.ws.IndexSubscribeUtil
import app.market.ws.SubscribeMessages
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.repository.GridRepository
import com.dornebex.mark.model_ws.WSRepository

class GridDetailViewModel : BaseViewModel() {
    /**
     * Stays empty until setData runs. It is sent as plan_id when loading and as id when setting
     * stop conditions.
     */
    var planId = ""
    var lastGridStatus = -1
    val gridPlanData = MutableLiveData<GridPlanItemBean>()
    /**
     * These defaults apply until getPlanInfo finds a pair record for the plan's symbol; if no
     * record is found, the earlier values stay.
     */
    var basePrecision = 6
    var quotePrecision = 2

    private val repository: GridRepository by lazy(GridDetailViewModelRepositoryClosure2)
    private val wsRepository: WSRepository by lazy(GridDetailViewModelWsRepositoryClosure2)

    val baseCurrency: String
        get() = gridPlanData.value?.baseCurrency ?: ""

    val quotaCurrency: String
        get() = gridPlanData.value?.quoteCurrency ?: ""

    val showPair: String
        get() = gridPlanData.value?.showPair ?: ""

    /**
     * Is false while no plan is loaded, and true for any loaded plan whose status is not 11.
     */
    val isNeedSubscribeData: Boolean
        get() {
            return gridPlanData.value?.run {
                status != 11
            } ?: false
        }

    val isPositive: Boolean
        get() {
            return gridPlanData.value?.isPositive ?: false
        }

    fun setData(data: Intent?) {
        // A null Intent leaves planId unchanged. If the extra is absent, calling toString() on the
        // null result stores the text null as planId.
        data?.let {
            planId = it.getStringExtra("currPlanId").toString()
        }
    }

    fun getPlanInfo(finished: () -> Unit) {
        launch(
            {
                val params = HashMap<String, Any>()
                params["plan_id"] = planId
                val baseModel = repository.getGridPlans(params)
                baseModel.resolveResponse(
                    {
                        // finished runs before the data is checked, so the callback fires even
                        // when data is null or the list is empty. In those cases gridPlanData
                        // keeps its previous value.
                        finished.invoke()
                        val result = baseModel.data ?: return@resolveResponse
                        if (result.isEmpty()) {
                            return@resolveResponse
                        }
                        // Only the first plan in the returned list is used.
                        val planItem = result[0]

                        val pairBean = GridPairDbUtil.findGridPairBySymbol(planItem.symbol)
                        if (pairBean != null) {
                            basePrecision = pairBean.basePrecision
                            quotePrecision = pairBean.quotePrecision
                        }
                        // The precisions are updated before the plan is published, so observers
                        // reading basePrecision or quotePrecision see values for this plan's
                        // symbol.
                        gridPlanData.value = planItem
                    },
                    {
                        finished.invoke()
                    }
                )
            },
            GridDetailViewModelGetPlanInfoClosure2(finished)
        )
    }

    fun setPlanStopCondition(
        isOpen: Boolean,
        takePrice: String,
        stopPrice: String,
        finished: () -> Unit
    ) {
        launch(
            {
                val params = HashMap<String, Any>()
                params["id"] = planId
                params["opening"] = isOpen
                params["take"] = takePrice
                params["stop"] = stopPrice

                val response = repository.setGridStopCondition(params)
                response.resolveResponse(
                    GridDetailViewModelSetPlanStopConditionClosure1x1(this@GridDetailViewModel, finished),
                    GridDetailViewModelSetPlanStopConditionClosure1x2(this@GridDetailViewModel, finished)
                )
            },
            {
                // The second block given to launch reloads the plan with a fixed callback and then
                // runs finished.
                getPlanInfo(GridDetailViewModelSetPlanStopConditionClosure2x1)
                finished.invoke()
            }
        )
    }

    fun subscribeBitOrderbook() {
        // Does nothing until a plan is loaded. The two "1" arguments are passed as they stand.
        gridPlanData.value?.let {
            BitSubscribeUtil.subscribePairChannel(
                it.bitSubscribePair,
                "1",
                "1",
                "subscribe"
            )
        }
    }

    fun subscribeIndex() {
        gridPlanData.value?.let {
            IndexSubscribeUtil.subscribeIndex(
                "subscribe",
                it.indexSubscribePair
            )
        }
    }

    fun subscribeOrderbook() {
        val wsToken = UserPrefs.getWsToken()
        // A stored token is used directly. Otherwise a token is requested through wsRepository,
        // and the shown code sends no subscription itself on that path.
        if (!TextUtils.isEmpty(wsToken)) {
            SubscribeMessages.subscribeGridOrderbook(
                "subscribe",
                wsToken,
                planId
            )
        } else {
            launch(
                {
                    val response = wsRepository.getMarkWSToken()
                    response.resolveResponse(
                        GridDetailViewModelSubscribeOrderbookClosure1x1(response, this@GridDetailViewModel),
                        GridDetailViewModelSubscribeOrderbookClosure1x2(this@GridDetailViewModel, response)
                    )
                }
            )
        }
    }

    fun subscribeGridPlan() {
        val wsToken = UserPrefs.getWsToken()
        if (!TextUtils.isEmpty(wsToken)) {
            // Unlike the orderbook message, this one carries only the token and no planId.
            SubscribeMessages.subscribeGridPlan("subscribe", wsToken)
        } else {
            launch(
                {
                    val response = wsRepository.getMarkWSToken()
                    response.resolveResponse(
                        GridDetailViewModelSubscribeGridPlanClosure1x1(response, wsToken),
                        GridDetailViewModelSubscribeGridPlanClosure1x2(this@GridDetailViewModel, response)
                    )
                }
            )
        }
    }

    fun unsubscribeBitOrderbook() {
        // Sends the same pair as subscribeBitOrderbook with the unsubscribe action, so both calls
        // must see the same loaded plan.
        gridPlanData.value?.let {
            BitSubscribeUtil.subscribePairChannel(
                it.bitSubscribePair,
                "1",
                "1",
                "unsubscribe"
            )
        }
    }

    fun unsubscribeIndex() {
        gridPlanData.value?.let {
            IndexSubscribeUtil.subscribeIndex(
                "unsubscribe",
                it.indexSubscribePair
            )
        }
    }

    fun unsubscribeOrderbook() {
        val wsToken = UserPrefs.getWsToken()
        // Without a stored token this returns silently. Unlike subscribing, it never requests a
        // new token.
        if (TextUtils.isEmpty(wsToken)) return
        SubscribeMessages.subscribeGridOrderbook(
            "unsubscribe",
            wsToken,
            planId
        )
    }

    fun unsubscribeGridPlan() {
        val wsToken = UserPrefs.getWsToken()
        // As with unsubscribeOrderbook, an empty stored token means no message is sent.
        if (TextUtils.isEmpty(wsToken)) return
        SubscribeMessages.subscribeGridPlan("unsubscribe", wsToken)
    }

}
