/*
 * Singleton factory returning a new RegisterRepository on every call, so callers never share one.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.mark.model_login.repository.RegisterRepository

object ForgetPwdCodeViewModelRepositoryClosure2 : ()->RegisterRepository {
    override fun invoke(): RegisterRepository {
        return RegisterRepository()
    }

}
