/*
 * Error callback for the margin-asset-mode request; the failure is ignored and nothing changes.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetMarginAssetModeClosure2 : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
    }
}
