/*
 * Shows the message of a failed matrix index response as a toast, leaving the view model's index
 * list and hint as they were.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelQueryMatrixIndexClosure1x2(
    private val records: BaseModel<List<MatrixIndexBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(records.showMsg)
    }
}
