/*
 * Logs a debug line and has the view model load the OKX spot pairs from the database when this
 * error block runs.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.frame.util.LogUtils
import kotlinx.coroutines.CoroutineScope

class SpotPairDataViewModelGetOKXSpotPairClosure1x2(private val viewModel: SpotPairDataViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.d("tqr", "errorBlock")
        viewModel.getOKXSpotPairFromDB()
    }
}
