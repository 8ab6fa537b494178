/*
 * Acts as a no-argument factory that returns a newly constructed BNLinkSpotRepository on every
 * call and keeps no state.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository

object BNTransferViewModelBnSpotLinkRepositoryClosure2 : () -> BNLinkSpotRepository {
    override fun invoke(): BNLinkSpotRepository {
        return BNLinkSpotRepository()
    }
}
