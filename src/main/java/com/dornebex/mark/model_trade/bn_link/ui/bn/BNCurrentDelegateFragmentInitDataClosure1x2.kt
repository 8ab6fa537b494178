/*
 * Shared no-op callback for when nothing should happen on completion.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

object BNCurrentDelegateFragmentInitDataClosure1x2 : () -> Unit {
    override fun invoke() = Unit
}
