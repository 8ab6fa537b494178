/*
 * Singleton factory that builds a new BNSpotRepository on each call.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.mark.model_wallet.repository.BNSpotRepository

object BNSpotAssetViewModelRepositoryClosure2 : (() -> BNSpotRepository) {
    override fun invoke(): BNSpotRepository = BNSpotRepository()
}
