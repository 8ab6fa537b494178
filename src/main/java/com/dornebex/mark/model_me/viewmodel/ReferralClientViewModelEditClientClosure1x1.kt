/*
 * Suspend callback run with a coroutine scope that reports success by calling finish with true.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 编辑邀请信息成功
 */
class ReferralClientViewModelEditClientClosure1x1(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(true)
    }
}
