/*
 * Handler for a successful list response: it calls TradePairItemDbUtil.queryTradePairItems, stores
 * the response list on the view model, then hands the data to finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.currency.TradePairItemDbUtil
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.PriceAlertListBean
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetListClosure1x1(private val viewModel: PriceAlertViewModel, private val baseModel: BaseModel<PriceAlertListBean>, private val finish: (PriceAlertListBean?, String) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        TradePairItemDbUtil.queryTradePairItems()
        // This is set before finish runs, so the callback already sees the updated viewModel.list.
        viewModel.list = baseModel.data.list
        finish(baseModel.data, "")
    }
}
