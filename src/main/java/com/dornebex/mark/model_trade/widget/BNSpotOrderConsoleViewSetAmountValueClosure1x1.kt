package com.dornebex.mark.model_trade.widget

import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

internal class BNSpotOrderConsoleViewSetAmountValueClosure1x1(
    private val amount: String,
    private val calculateMaxCanOpen: String,
) : suspend (CoroutineScope) -> String {

    // Caps the amount at the maximum that can be opened; empty when that maximum is zero.
    override suspend fun invoke(scope: CoroutineScope): String {
        // Example: amount 12 with maximum 10 gives 10; with maximum 0 gives an empty field rather
        // than "0".
        if (DecimalUtils.compare(amount, calculateMaxCanOpen) > 0) {
            return if (DecimalUtils.compare(calculateMaxCanOpen, "0") == 0) {
                ""
            } else {
                calculateMaxCanOpen
            }
        }
        return amount
    }
}
