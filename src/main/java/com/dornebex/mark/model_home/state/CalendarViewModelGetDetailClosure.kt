/*
 * Loads a plan detail by id from the trade pair DAO and, when resolveResponse accepts it,
 * publishes its data to planDetailModel.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelGetDetailClosure(
    private val id: String,
    private val viewModel: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tradePairDao = TradeARouterCommon.getTradePairDao()
        // A null response ends the call silently, leaving planDetailModel unchanged.
        val response = tradePairDao.getDcaPlanDetail(id) ?: return
        viewModel.resolveResponse(
            response,
            { viewModel.planDetailModel.value = response.data }
        )
    }
}
