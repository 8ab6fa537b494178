/*
 * Supplier that builds a new AccountSecurityRepository on each call, usable as a lazy factory.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.model_me.repository.AccountSecurityRepository

object BindPhoneViewModelRepositoryClosure2 : () -> AccountSecurityRepository {
    override fun invoke() = AccountSecurityRepository()
}
