/*
 * Holds process-wide flags saying whether each order kind counts in base units. The const flags
 * are fixed true, while the var flags for market orders and currentCanSwitchUnit can change at
 * runtime.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

object OKSpotUnitUtil {
    const val limitBuyIsBase: Boolean = true
    const val limitSellIsBase: Boolean = true

    var marketBuyIsBase: Boolean = true
    var marketSellIsBase: Boolean = true

    var currentCanSwitchUnit: Boolean = false

    const val ocoBuyLimitIsBase: Boolean = true

    const val ocoSellIsBase: Boolean = true

    var ocoBuyMarketIsBase: Boolean = true

    const val conditionalBuyLimitIsBase: Boolean = true

    const val conditionalSellIsBase: Boolean = true

    var conditionalBuyMarketIsBase: Boolean = true
}
