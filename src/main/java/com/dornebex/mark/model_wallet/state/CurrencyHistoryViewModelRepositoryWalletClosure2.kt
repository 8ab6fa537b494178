/*
 * Singleton factory that builds a new WalletRepository on every call rather than handing back a
 * cached one.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.WalletRepository

object CurrencyHistoryViewModelRepositoryWalletClosure2 : () -> WalletRepository {
    override fun invoke(): WalletRepository = WalletRepository()
}
