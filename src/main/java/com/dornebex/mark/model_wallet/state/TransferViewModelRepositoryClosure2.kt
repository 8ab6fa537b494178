/*
 * Factory that builds a new TransferRepository each time it is invoked.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.TransferRepository

object TransferViewModelRepositoryClosure2 : () -> TransferRepository {
    override fun invoke(): TransferRepository = TransferRepository()
}
