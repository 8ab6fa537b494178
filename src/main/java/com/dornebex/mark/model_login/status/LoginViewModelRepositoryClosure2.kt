/*
 * Factory that builds a new RegisterRepository on each call and serves as a () ->
 * RegisterRepository.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.mark.model_login.repository.RegisterRepository

object LoginViewModelRepositoryClosure2 : () -> RegisterRepository {

    override fun invoke(): RegisterRepository = RegisterRepository()
}
