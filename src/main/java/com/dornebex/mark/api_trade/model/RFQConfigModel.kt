/*
 * Plain holder of string-typed min and step values for three coins, plus a switch.
 */
package com.dornebex.mark.api_trade.model

class RFQConfigModel(
	val bch_min: String,
	val bch_step: String,
	val btc_min: String,
	val btc_step: String,
	val eth_min: String,
	val eth_step: String,
	val rfq_switch: String
)
