/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.dornebex.mark.model_trade.ui.grid

object GridCreateActivityInitDataClosure1x2 : () -> Unit {
    override fun invoke() = Unit
}
