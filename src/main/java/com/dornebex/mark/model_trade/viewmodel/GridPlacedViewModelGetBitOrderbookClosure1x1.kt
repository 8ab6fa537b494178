/*
 * Suspend callback that copies a response's data into the view model's httpBitOrderbookData value
 * when that data is present.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.WSOrderBookBean
import kotlinx.coroutines.CoroutineScope

class GridPlacedViewModelGetBitOrderbookClosure1x1(
    val result: BaseModel<WSOrderBookBean.DataBean>,
    val viewModel: GridPlacedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data leaves the current value untouched instead of clearing it.
        result.data?.let { viewModel.httpBitOrderbookData.value = it }
    }
}
