/*
 * Wraps an action so it runs only when the callback receives true.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNSetStopPositionPartialFragmentCancelClosure(private val next: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            next.invoke()
        }
    }
}
