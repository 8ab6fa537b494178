/*
 * Suspend error callback that ignores the scope and exception and reports false for both flags to
 * finished.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class ForgetPwdCodeViewModelGetVCodeClosure2(val finished :(showVerification: Boolean,show2FA: Boolean) -> Unit): suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke(false,false)
    }
}
