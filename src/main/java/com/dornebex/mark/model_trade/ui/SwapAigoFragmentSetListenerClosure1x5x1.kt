/*
 * Passes the pay and receive currency strings straight to fragment.changeCurrency.
 */
package com.dornebex.mark.model_trade.ui

class SwapAigoFragmentSetListenerClosure1x5x1(private val fragment: SwapAigoFragment) : (String, String) -> Unit {
    override fun invoke(pay: String, receive: String) {
        fragment.changeCurrency(pay, receive)
    }
}
