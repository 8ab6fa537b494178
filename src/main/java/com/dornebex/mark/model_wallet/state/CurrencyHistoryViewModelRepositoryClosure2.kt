/*
 * Singleton factory that builds a new CurrencyRepository on every call, never returning a shared
 * instance.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.CurrencyRepository

object CurrencyHistoryViewModelRepositoryClosure2 : () -> CurrencyRepository  {
    override fun invoke(): CurrencyRepository = CurrencyRepository()
}
