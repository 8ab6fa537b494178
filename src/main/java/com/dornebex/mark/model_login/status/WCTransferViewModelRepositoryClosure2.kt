/*
 * Stateless factory object that builds a new RegisterRepository on every invoke call.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.mark.model_login.repository.RegisterRepository

object WCTransferViewModelRepositoryClosure2 : Function0<RegisterRepository> {
    override fun invoke(): RegisterRepository = RegisterRepository()
}
