/*
 * Failure callback for the spot transfer record request: it ignores the scope and calls
 * finish(false).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetMAndBNSpotRecordListClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
