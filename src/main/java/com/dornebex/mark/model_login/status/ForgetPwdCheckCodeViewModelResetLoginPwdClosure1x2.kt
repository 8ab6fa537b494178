/*
 * Suspend error callback that reports a failed reset with false, false and an empty account; the
 * Throwable is not passed on.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class ForgetPwdCheckCodeViewModelResetLoginPwdClosure1x2(val finished: (result: Boolean, isLock: Boolean, account: String) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable){
        finished(false,false,"")
    }
}
