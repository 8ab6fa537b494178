/*
 * Supplies a new BNLinkSpotRepository on every call, acting as a no-argument factory function.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository

object BNSpotFragmentViewModelBnSpotRepositoryClosure2 : () -> BNLinkSpotRepository {
    override fun invoke(): BNLinkSpotRepository {
        return BNLinkSpotRepository()
    }
}
