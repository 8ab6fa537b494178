/*
 * Shared no-op callback with no arguments, for completions that need no handling.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal object EmptyPositionCallback : () -> Unit {
    override fun invoke() {

    }
}
