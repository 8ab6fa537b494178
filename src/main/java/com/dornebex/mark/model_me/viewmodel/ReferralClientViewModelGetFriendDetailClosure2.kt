/*
 * Suspend callback taking a coroutine scope and a Throwable that just calls finish, passing no
 * result.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 好友详情获取异常
 */
class ReferralClientViewModelGetFriendDetailClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
