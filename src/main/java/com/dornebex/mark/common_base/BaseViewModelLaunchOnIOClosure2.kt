package com.dornebex.mark.common_base

import kotlinx.coroutines.CoroutineScope

/**
 * 返回传入的block本身，并不执行它
 */
class BaseViewModelLaunchOnIOClosure2(
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // block is returned as a value and never invoked here; callers must run it.
        return block
    }
}
