/*
 * Failure branch of the remark request: it hands the model's showMsg text to finish and leaves
 * viewModel.remarkList unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.PriceAlertRemarkBean
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetRemarkClosure1x2(private val finish: (String) -> Unit, private val baseModel: BaseModel<PriceAlertRemarkBean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        finish(baseModel.showMsg)
    }
}
