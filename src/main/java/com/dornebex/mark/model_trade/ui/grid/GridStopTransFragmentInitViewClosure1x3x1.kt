/*
 * A parameterless callback whose invoke does nothing, for callers that require a () -> Unit.
 */
package com.dornebex.mark.model_trade.ui.grid

object GridStopTransFragmentInitViewClosure1x3x1 : () -> Unit {
    override fun invoke() {
    }
}
