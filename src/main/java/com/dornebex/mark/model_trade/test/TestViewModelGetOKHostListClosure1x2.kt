/*
 * Same as the 1x1 host-list class: an empty suspend callable that ignores its CoroutineScope.
 */
package com.dornebex.mark.model_trade.test

import kotlinx.coroutines.CoroutineScope

/**
 * getOKHostList 中的协程块，不做任何处理。
 */
class TestViewModelGetOKHostListClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
