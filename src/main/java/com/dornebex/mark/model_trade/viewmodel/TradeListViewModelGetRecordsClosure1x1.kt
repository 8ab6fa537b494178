/*
 * Applies a successful records response to the view model by storing its paging info and then
 * publishing its record list.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import kotlinx.coroutines.CoroutineScope

class TradeListViewModelGetRecordsClosure1x1(
    private val viewModel: TradeListViewModel,
    private val baseModel: BaseModel<ArrayList<ExchangeRecordItemBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Paging is stored before the data is published, so a reader triggered by the new records
        // finds the matching page.
        viewModel.currPageBean = baseModel.paging
        viewModel.recordData.value = baseModel.data
    }
}
