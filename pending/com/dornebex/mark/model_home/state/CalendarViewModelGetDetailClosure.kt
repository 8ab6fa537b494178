package com.dornebex.mark.model_home.state

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a DCA plan detail by id through the shared trade pair DAO.
 */
class CalendarViewModelGetDetailClosure(
    private val id: String,
    private val viewModel: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tradePairDao = TradeARouterCommon.tradePairDao
        val response = tradePairDao.getDcaPlanDetail(id)
        viewModel.resolveResponse(
            response = response,
            success = { viewModel.planDetailModel.value = response.data }
        )
    }
}
