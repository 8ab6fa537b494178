/*
 * Shared no-op Boolean callback, used where a result needs no handling.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal object EmptyBooleanCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
