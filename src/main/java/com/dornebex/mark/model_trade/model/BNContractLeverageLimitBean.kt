/*
 * Pairs a symbol with its list of Bracket tiers; notional bounds and ratios stay String text.
 */
package com.dornebex.mark.model_trade.model

data class BNContractLeverageLimitBean(
   val brackets: List<Bracket>,
   val symbol: String
) {
   data class Bracket(
      val bracket: Int,
      val cum: String,
      val initialLeverage: Int,
      val maintMarginRatio: String,
      val notionalCap: String,
      val notionalFloor: String
   )
}
