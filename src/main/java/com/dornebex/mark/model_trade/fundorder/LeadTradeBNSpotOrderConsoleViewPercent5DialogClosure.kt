/*
 * Wraps the stored createOrder callback as a no-argument function and forwards each call to it.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNSpotOrderConsoleViewPercent5DialogClosure(private val createOrder: () -> Unit) : () -> Unit {
    override fun invoke() {
        createOrder()
    }
}
