/*
 * Supplies a suspend callable over a CoroutineScope whose empty body completes without suspending
 * or using the scope.
 */
package com.dornebex.mark.model_trade.test

import kotlinx.coroutines.CoroutineScope

/**
 * getOKHostList 中的协程块，不做任何处理。
 */
class TestViewModelGetOKHostListClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
