/*
 * Adapts a no-argument callback into a suspend function that takes a CoroutineScope and ignores
 * it.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * description 获取余额失败操作
 */
class GetBalanceError(private val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        error()
    }
}
