package com.dornebex.mark.model_trade.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BNSpotOpenOrderViewShowDataClosure(
    private val isFilter: Boolean,
    private val view: BNSpotOpenOrderView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Filter off the main thread, then hand the result to the adapter on the main thread
        val data =
            withContext(Dispatchers.IO) {
                (if (isFilter)
                        view.list.filter { it.symbol == view.mCurrentSymbol }
                    else
                        view.list).toMutableList()
            }
        // The adapter is only updated on the main thread.
        withContext(Dispatchers.Main) {
            view.openOrderAdapter.setNewInstance(data)
        }
    }
}
