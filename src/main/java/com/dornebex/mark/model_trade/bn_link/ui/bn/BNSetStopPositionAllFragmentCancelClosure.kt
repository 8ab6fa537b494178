/*
 * Calls next only when invoked with true and ignores a false argument.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNSetStopPositionAllFragmentCancelClosure(
    val next: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            next()
        }
    }
}
