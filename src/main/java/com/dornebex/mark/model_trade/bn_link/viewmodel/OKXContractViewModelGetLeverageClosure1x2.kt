/*
 * Handles the leverage read by only calling finish, leaving the view model's leverageModel
 * unchanged.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

//获取杠杆
class OKXContractViewModelGetLeverageClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }
}
