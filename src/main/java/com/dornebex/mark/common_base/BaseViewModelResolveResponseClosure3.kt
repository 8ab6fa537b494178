/*
 * Picks one of two blocks with a scope receiver from a BaseModel's code and runs it in the scope
 * passed to invoke.
 */
package com.dornebex.mark.common_base

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * 处理http业务请求结果，code为0时执行successBlock，否则执行errorBlock
 */
class BaseViewModelResolveResponseClosure3(
    private val result: BaseModel<*>,
    private val successBlock: suspend CoroutineScope.() -> Unit,
    private val errorBlock: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only code 0 counts as success; for example, code 1 or -1 both run errorBlock.
        if (result.code == 0) {
            scope.successBlock()
        } else {
            scope.errorBlock()
        }
    }
}
