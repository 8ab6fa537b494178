/*
 * Turns the order console's balance and open price into the largest order size it can show, as a
 * number and symbol, or "--" when it cannot. All state comes from the wrapped view: its side, base
 * and quote symbols, balance provider, open price and precision. Callers run it as a suspend
 * function, though the scope argument is never used. The balance is checked first; only then does
 * the side pick the conversion and which symbol follows the figure.
 */
package com.dornebex.mark.model_trade.fundorder

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.widget.BNSpotOrderConsoleView
import kotlinx.coroutines.CoroutineScope

/**
 * Computes the maximum amount that can be opened from the current balance at the open price,
 * formatted with its symbol, or "--" when it can't be computed.
 */
class LeadTradeBNSpotOrderConsoleViewUpdateMaxCanValueValueClosure1x1(
    val view: BNSpotOrderConsoleView,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        with(view) {
            val markPrice = getOpenPrice()
            // Selling spends the base asset and any other side spends the quote asset, so this
            // picks which balance the zero check below looks at.
            val balanceSymbol = if (mSide == "SELL") mBaseSymbol else mQuoteSymbol
            // If the balance or the open price is zero, there is nothing to convert, so the result
            // is "--" before any division or multiplication happens.
            if ((DecimalUtils.isZero(mOrderConsoleViewProvider?.getBalance(balanceSymbol)) || DecimalUtils.isZero(markPrice))) {
                LogUtils.d("robinvaleqwzzz", "${balanceSymbol} -> ${mOrderConsoleViewProvider?.getBalance(balanceSymbol)}  openPrice -> $markPrice")
                return "--"
            }

            val format: String
            // The value is declared without a value first, and each branch below sets it once, so
            // every path reaches the return with a value.
            when (mSide) {
                "BUY" -> {
                    // Buying turns the quote balance into base units by dividing by the price,
                    // with 8 as the precision argument. For example, 100 quote at price 4 gives
                    // 25, shown with the base symbol.
                    val buyAmount =
                        DecimalUtils.divideDown(
                            mOrderConsoleViewProvider?.getBalance(mQuoteSymbol),
                            markPrice,
                            8,
                        )
                    LogUtils.d(
                        LeadTradeBNSpotOrderConsoleView.TAG,
                        "买入： balance = ${
                            mOrderConsoleViewProvider?.getBalance(
                                mQuoteSymbol,
                            )
                        } openPrice = $markPrice  buyAmount = $buyAmount"
                    )

                    format =
                        String.format(
                            "%s %s",
                            AmountFormat.formatDigitsGrouping(
                                buyAmount,
                                getMaxOpenPrecision(),
                                0,
                                true,
                            ),
                            mBaseSymbol,
                        )
                }

                "SELL" -> {
                    // Selling turns the base balance into its quote value by multiplying by the
                    // price. For example, 2 base at price 150 gives 300, shown with the quote
                    // symbol.
                    val sellAmount =
                        DecimalUtils.multiplyScaled(
                            mOrderConsoleViewProvider?.getBalance(mBaseSymbol),
                            markPrice,
                            8,
                        )
                    LogUtils.d(
                        LeadTradeBNSpotOrderConsoleView.TAG,
                        "卖出： balance = ${
                            mOrderConsoleViewProvider?.getBalance(
                                mBaseSymbol,
                            )
                        } openPrice = $markPrice  sellAmount = $sellAmount"
                    )
                    format =
                        String.format(
                            "%s %s",
                            AmountFormat.formatDigitsGrouping(
                                sellAmount,
                                getMaxOpenPrecision(),
                                0,
                                true,
                            ),
                            mQuoteSymbol,
                        )
                }

                else -> {
                    // Any side other than BUY or SELL gets the placeholder, even when the balance
                    // check above passed.
                    format = "--"
                }
            }
            return format
        }
    }
}
