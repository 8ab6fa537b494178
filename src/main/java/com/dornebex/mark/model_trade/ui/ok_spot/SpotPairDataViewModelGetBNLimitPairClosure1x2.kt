/*
 * Suspend-function object that writes a debug log tagged "dev" and then calls
 * viewModel.getBNLimitPairFromDB(), without using its scope argument.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.frame.util.LogUtils
import kotlinx.coroutines.CoroutineScope

class SpotPairDataViewModelGetBNLimitPairClosure1x2(
    private val viewModel: SpotPairDataViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.d("dev", "errorBlock")

        viewModel.getBNLimitPairFromDB()
    }
}
