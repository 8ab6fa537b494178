/*
 * Acts as a no-argument factory that builds a new BNLinkRepository on every invocation.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository

object BNTransferViewModelBnLinkRepositoryClosure2 : () -> BNLinkRepository {
    override fun invoke(): BNLinkRepository {
        return BNLinkRepository()
    }
}
