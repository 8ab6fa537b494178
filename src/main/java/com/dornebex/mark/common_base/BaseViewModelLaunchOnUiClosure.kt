/*
 * Turns a lambda with a CoroutineScope receiver into a plain suspend function that takes the scope
 * as an argument.
 */
package com.dornebex.mark.common_base

import kotlinx.coroutines.CoroutineScope

/**
 * 在当前作用域中执行block
 */
class BaseViewModelLaunchOnUiClosure(
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
