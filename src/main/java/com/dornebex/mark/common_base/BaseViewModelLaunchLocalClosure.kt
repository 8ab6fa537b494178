/*
 * Runs tryBlock to completion and swallows anything it throws directly.
 */
package com.dornebex.mark.common_base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 在新的coroutineScope作用域中执行tryBlock，异常全部忽略
 */
class BaseViewModelLaunchLocalClosure(
    private val tryBlock: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The given scope is ignored; coroutineScope waits for coroutines that tryBlock launches
        // before invoke returns.
        coroutineScope {
            try {
                tryBlock()
            } catch (e: Throwable) {
            }
        }
    }
}
