/*
 * Adapts a price alert callback into a suspend block that takes a coroutine scope and always
 * reports no message.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.model_me.model.MessageBean
import kotlinx.coroutines.CoroutineScope

/**
 * 回调 null 的价格警报结果
 */
class MultiMessageCenterViewModelGetPriceAlertMessagesClosure1x2(
    val finished: (MessageBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke(null)
    }
}
