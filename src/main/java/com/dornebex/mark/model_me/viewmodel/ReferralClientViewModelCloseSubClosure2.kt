/*
 * Suspend callback taking a coroutine scope and a Throwable that reports failure by calling finish
 * with false.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 解绑邀请码异常
 */
class ReferralClientViewModelCloseSubClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
