/*
 * Suspend callback that reports a failed reset: finished gets result false, not locked and an
 * empty account, and the scope is not used.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class ForgetPwdCheckCodeViewModelResetLoginPwdClosure1x1x2(val finished: (result: Boolean, isLock: Boolean, account: String) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        finished(false,false,"")
    }
}
