/*
 * Hides the fragment's loading indicator when invoked and holds no other state.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

class LimitTradeMFragmentInitViewCancelOrderClosure1x25x1(private val fragment: LimitTradeMFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
