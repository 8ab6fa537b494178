/*
 * Ignores its scope and always calls callback with null, so callers receive no file id.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelUploadFileClosure1x2(
    val callback: (fileId: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(null)
    }
}
