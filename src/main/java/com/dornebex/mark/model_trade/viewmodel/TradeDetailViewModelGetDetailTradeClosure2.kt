package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Catch handler whose empty body drops the error, leaving recordTradeData unchanged.
 */
class TradeDetailViewModelGetDetailTradeClosure2: suspend (@ParameterName(name = "scope") coroutinesScope: CoroutineScope, @ParameterName(name = "e") e: Throwable) -> Unit {

    override suspend operator fun invoke(coroutinesScope: CoroutineScope, e: Throwable) {

    }
}
