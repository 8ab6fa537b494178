/*
 * Factory object that builds a new CurrencyRepository on every call.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.CurrencyRepository

object CurrencyViewModelRepositoryClosure2 : () -> CurrencyRepository {
    override fun invoke(): CurrencyRepository = CurrencyRepository()
}
