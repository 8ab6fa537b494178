/*
 * Factory object that builds a new RegisterRepository on every call.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.mark.model_login.repository.RegisterRepository

object RegisterViewModelRepositoryClosure2 : () -> RegisterRepository {

  override fun invoke(): RegisterRepository {
    return RegisterRepository()
  }
}
