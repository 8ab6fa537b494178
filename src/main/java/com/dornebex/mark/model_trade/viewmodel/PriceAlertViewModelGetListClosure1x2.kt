/*
 * Failure branch of the list request: passes null data and the model's showMsg text to finish, and
 * leaves viewModel.list unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.PriceAlertListBean
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetListClosure1x2(private val finish: (PriceAlertListBean?, String) -> Unit, private val baseModel: BaseModel<PriceAlertListBean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        finish(null, baseModel.showMsg)
    }
}
