/*
 * Callback that, when invoked, only hides the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

internal class LimitTradeBNFragmentInitViewCancelOrderClosure1x1x1(private val fragment: LimitTradeBNFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
