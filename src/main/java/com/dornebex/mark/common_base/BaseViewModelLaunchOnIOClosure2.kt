package com.dornebex.mark.common_base

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block in the scope it is given (launchOnIO hands it the IO context).
 */
class BaseViewModelLaunchOnIOClosure2(
    private val block: suspend CoroutineScope.() -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return scope.block()
    }
}
