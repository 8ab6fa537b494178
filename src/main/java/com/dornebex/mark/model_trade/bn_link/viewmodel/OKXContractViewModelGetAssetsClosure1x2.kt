/*
 * Handles the asset load by only calling finished, leaving the view model's accountModel
 * unchanged.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

//资产
class OKXContractViewModelGetAssetsClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
