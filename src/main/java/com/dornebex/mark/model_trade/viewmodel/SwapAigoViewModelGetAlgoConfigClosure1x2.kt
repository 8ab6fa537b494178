/*
 * Handles the non-success branch of the algo-config response by showing the server-supplied
 * showMsg as a toast, applying no config.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.model.AlgoConfigModel
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetAlgoConfigClosure1x2(
    val records: BaseModel<AlgoConfigModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(records.showMsg)
    }
}
