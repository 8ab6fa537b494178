/*
 * Routes a transfer callback. When transfer is true, it calls onTransferClick with the quote
 * symbol for side "BUY" and with the base symbol otherwise. When false, it calls
 * onUnlockBNAccount.
 */
package com.dornebex.mark.model_trade.widget

internal class BNSpotOrderConsoleViewClosure5x1(
    private val console: BNSpotOrderConsoleView,
) : (Boolean) -> Unit {

    override fun invoke(transfer: Boolean) {
        if (transfer) {
            // The match is exact, so "buy" goes to the base symbol.
            if ("BUY" == console.mSide) {
                console.mIOrderConsoleClickListener?.onTransferClick(console.mQuoteSymbol)
            } else {
                console.mIOrderConsoleClickListener?.onTransferClick(console.mBaseSymbol)
            }
        } else {
            console.mIOrderConsoleClickListener?.onUnlockBNAccount()
        }
    }
}
