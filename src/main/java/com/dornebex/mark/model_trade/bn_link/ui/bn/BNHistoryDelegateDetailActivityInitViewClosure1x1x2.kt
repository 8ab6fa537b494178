/*
 * Stateless singleton callback whose invoke discards its Boolean argument and returns Unit.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

object BNHistoryDelegateDetailActivityInitViewClosure1x1x2 : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) = Unit
}
