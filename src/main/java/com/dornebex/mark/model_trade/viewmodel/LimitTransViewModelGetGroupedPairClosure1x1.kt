/*
 * Publishes the grouped pair list to the view model and then reports success to finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PairGroupBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetGroupedPairClosure1x1(
    private val baseModel: BaseModel<List<PairGroupBean>>,
    private val viewModel: LimitTransViewModel,
    private val finished: (success: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When data is null, neither groupedPairs nor finished is touched, so the caller receives
        // no callback at all.
        baseModel.data?.let {
            viewModel.groupedPairs.value = it
            finished.invoke(true)
        }
    }
}
