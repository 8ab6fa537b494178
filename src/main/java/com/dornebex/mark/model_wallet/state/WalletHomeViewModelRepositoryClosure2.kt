/*
 * Singleton factory that builds a new WalletRepository on every invoke.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.WalletRepository

object WalletHomeViewModelRepositoryClosure2 : () -> WalletRepository {
    override fun invoke(): WalletRepository{
        return WalletRepository()
    }
}
