/*
 * Stateless function object that builds a new Web3WalletManageRepository each time it is invoked.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.mark.model_me.repository.Web3WalletManageRepository

object Web3ManageViewModelRepositoryClosure2 : () -> Web3WalletManageRepository {

    override fun invoke(): Web3WalletManageRepository {
        return Web3WalletManageRepository()
    }
}
