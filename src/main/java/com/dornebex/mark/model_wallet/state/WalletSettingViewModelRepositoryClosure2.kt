/*
 * Singleton factory that builds a new WalletRepository on every call.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.WalletRepository

object WalletSettingViewModelRepositoryClosure2 : () -> WalletRepository {
  override fun invoke(): WalletRepository = WalletRepository()
}
