/*
 * Stateless callback object whose invoke body is intentionally empty here.
 */
package com.dornebex.mark.model_trade.ui.grid

object GridPlacedFragmentStartObserveClosure1x2x1x4x1 : () -> Unit {

    override fun invoke() {
    }
}
