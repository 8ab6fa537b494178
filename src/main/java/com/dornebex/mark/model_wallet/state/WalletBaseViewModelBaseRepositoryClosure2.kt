/*
 * Supplies a new WalletBaseRepository each time this object is invoked as a function.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.WalletBaseRepository

object WalletBaseViewModelBaseRepositoryClosure2 : () -> WalletBaseRepository by {
    WalletBaseRepository()
}
