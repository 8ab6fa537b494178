/*
 * Factory that builds a new LPOARepository on each call and serves as a () -> LPOARepository.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.mark.model_login.repository.LPOARepository

object LoginViewModelLpoaRepositoryClosure2 : () -> LPOARepository {

    override fun invoke(): LPOARepository = LPOARepository()
}
