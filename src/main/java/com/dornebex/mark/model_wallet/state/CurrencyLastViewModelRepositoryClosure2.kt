/*
 * Factory function object that builds a new CurrencyRepository each time it is invoked.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.CurrencyRepository

object CurrencyLastViewModelRepositoryClosure2 : () -> CurrencyRepository {
    override fun invoke(): CurrencyRepository = CurrencyRepository()
}
