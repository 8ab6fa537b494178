/*
 * Holds two non-null lists of currency and available-amount pairs, M_TO_EX and EX_TO_M.
 */
package com.dornebex.mark.model_trade.model

data  class  OKTradeQuickenAmountBean(
        val M_TO_EX :List<OKQuickenBean>,
        val EX_TO_M :List<OKQuickenBean>,
)
