/*
 * Stateless no-op callback for anywhere a () -> Unit is required.
 */
package com.dornebex.mark.model_trade.viewmodel

object BNSpotFragmentViewModelSubscribeCurrentPairClosure : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
