/*
 * Singleton Boolean callback that does nothing when invoked, serving as a no-op handler.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

object BNHistoryDelegateDetailActivityInitDataClosure1x2 : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) = Unit
}
