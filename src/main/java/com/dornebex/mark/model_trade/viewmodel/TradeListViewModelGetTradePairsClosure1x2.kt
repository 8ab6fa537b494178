/*
 * Shows a failed pairs response as a toast through the view model, using TradeErrorUtil to turn
 * the response into message text.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class TradeListViewModelGetTradePairsClosure1x2(
    private val viewModel: TradeListViewModel,
    private val baseModel: BaseModel<List<PairGroupBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the records error path, this one does not use a callback, so the message reaches
        // the user only as a toast.
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
