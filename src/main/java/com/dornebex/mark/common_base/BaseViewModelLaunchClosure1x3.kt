/*
 * Usable wherever a suspend (CoroutineScope) -> Unit is expected; invoke never suspends or touches
 * scope.
 */
package com.dornebex.mark.common_base

import kotlinx.coroutines.CoroutineScope

/**
 * 空的作用域块，不做任何操作
 */
class BaseViewModelLaunchClosure1x3 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
