package com.dornebex.mark.model_trade.fundorder

import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

class LeadTradeBNSpotOrderConsoleViewSetAmountValueClosure1x1(
    private val amount: String,
    private val calculateMaxCanOpen: String
) : suspend (CoroutineScope) -> String {
    // Caps the amount at the maximum that can be opened; empty when that maximum is zero.
    override suspend fun invoke(scope: CoroutineScope): String {
        // Amounts are compared as decimals; for example, amount 5 with maximum 3 yields "3", and
        // with maximum 0 yields "".
        return if (DecimalUtils.compare(amount, calculateMaxCanOpen) > 0) {
            if (DecimalUtils.compare(calculateMaxCanOpen, "0") == 0) {
                ""
            } else {
                calculateMaxCanOpen
            }
        } else {
            amount
        }
    }
}
