/*
 * Wraps a createOrder callback, and invoking it simply runs that callback.
 */
package com.dornebex.mark.model_trade.widget

internal class BNSpotOrderConsoleViewPercent5DialogClosure(
    private val createOrder: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        createOrder()
    }
}
