/*
 * Applies a successful algo-config response by copying min_usd and max_usd into the view model as
 * integers, then asking it to update its hint. It does nothing when data is missing or either
 * bound is empty.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.AlgoConfigModel
import kotlinx.coroutines.CoroutineScope

// Applies the configured USD limits and refreshes the hint
class SwapAigoViewModelGetAlgoConfigClosure1x1(
    val records: BaseModel<AlgoConfigModel>,
    val viewModel: SwapAigoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data: AlgoConfigModel = records.data ?: return
        if (!TextUtils.isEmpty(data.min_usd) && !TextUtils.isEmpty(data.max_usd)) {
            viewModel.minUSD = data.min_usd?.toInt()
            viewModel.maxUSD = data.max_usd?.toInt()
            viewModel.updateHint()
        }
    }
}
