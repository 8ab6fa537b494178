/*
 * Turns a successful matrix index response into the view model's index list, then refreshes the
 * hint.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.api_trade.model.MatrixIndexListBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelQueryMatrixIndexClosure1x1(
    private val records: BaseModel<List<MatrixIndexBean>>,
    private val viewModel: SwapAigoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data returns early, so the stored index list and the hint stay as they were.
        if (records.data == null) return
        viewModel.pairIndexListBean = MatrixIndexListBean().apply {
            data = records.data
        }.takeIf { it.isValid(viewModel.payCurrency, viewModel.toCurrency) }
        viewModel.updateHint()
    }
}
