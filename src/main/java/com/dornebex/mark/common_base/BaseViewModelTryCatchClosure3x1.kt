/*
 * Runs tryBlock with the given scope as its receiver; nothing is caught, so its exceptions reach
 * invoke's caller.
 */
package com.dornebex.mark.common_base

import kotlinx.coroutines.CoroutineScope

/**
 * 在当前作用域中执行tryBlock
 */
class BaseViewModelTryCatchClosure3x1(
    private val tryBlock: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.tryBlock()
    }
}
