/*
 * Adapts a price alert callback into a suspend error handler that reports no message for any
 * throwable.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.model_me.model.MessageBean
import kotlinx.coroutines.CoroutineScope

/**
 * 价格警报错误时回调 null
 */
class MultiMessageCenterViewModelGetPriceAlertMessagesClosure2(
    val finished: (MessageBean?) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The error itself is dropped.
        finished.invoke(null)
    }
}
