/*
 * Factory that builds a new BNKycRepository on every invocation, although the factory object
 * itself is a single shared instance.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.BNKycRepository

object BNSpotFragmentViewModelKycRepositoryClosure2 : () -> BNKycRepository {
    override fun invoke(): BNKycRepository {
        return BNKycRepository()
    }
}
