/*
 * Error handler for the check-login call that reports every Throwable to finished as code 0 with
 * an empty message.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class LoginViewModelCheckLoginClosure2(
    private val finished: (Int, String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(0, "")
    }
}
