package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

// Failures while loading OKX spot open orders are deliberately ignored.
private suspend fun CoroutineScope.handleOKXSpotOpenOrderError(e: Throwable) {
}
