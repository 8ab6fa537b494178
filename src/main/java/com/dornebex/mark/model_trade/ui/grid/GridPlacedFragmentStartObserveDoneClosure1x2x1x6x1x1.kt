/*
 * No-op completion callback; invoking it changes nothing and returns immediately.
 */
package com.dornebex.mark.model_trade.ui.grid

object GridPlacedFragmentStartObserveDoneClosure1x2x1x6x1x1 : () -> Unit {

    override fun invoke() {
    }
}
