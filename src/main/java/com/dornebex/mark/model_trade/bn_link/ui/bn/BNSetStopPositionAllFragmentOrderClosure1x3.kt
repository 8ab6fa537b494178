/*
 * An empty no-argument callback for places that require one.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

object BNSetStopPositionAllFragmentOrderClosure1x3 : () -> Unit {
    override fun invoke() {
        // Intentionally empty callback
    }
}
