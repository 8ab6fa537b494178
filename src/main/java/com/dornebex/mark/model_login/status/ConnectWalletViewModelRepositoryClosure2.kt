/*
 * Singleton factory function that builds a new RegisterRepository on every call, so no instance is
 * shared.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.mark.model_login.repository.RegisterRepository

object ConnectWalletViewModelRepositoryClosure2 : () -> RegisterRepository {
    override fun invoke(): RegisterRepository {
        return RegisterRepository()
    }
}
