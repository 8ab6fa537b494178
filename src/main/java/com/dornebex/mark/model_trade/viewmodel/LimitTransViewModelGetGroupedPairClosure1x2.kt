/*
 * Shows the error message that TradeErrorUtil derives from a grouped pair response as a toast,
 * then reports failure to finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetGroupedPairClosure1x2(
    private val viewModel: LimitTransViewModel,
    private val baseModel: BaseModel<List<PairGroupBean>>,
    private val finished: (success: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
        // groupedPairs keeps its previous value, because only the success path writes to it.
        finished.invoke(false)
    }
}
