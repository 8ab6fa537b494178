/*
 * Holds one contract account position as immutable values, with prices, margins and amounts kept
 * as strings rather than parsed numbers.
 */
package com.dornebex.mark.api_trade.model.bn_link

/**
 * Being a data class, equality, hashing and copy cover all constructor fields, so two positions
 * match only if every value matches.
 */
data class BNContractAccountPositionBean(
	val askNotional: String,
	val bidNotional: String,
	val entryPrice: String,
	val initialMargin: String,
	val isolated: Boolean,
	val isolatedWallet: String,
	val leverage: Int,
	val maintMargin: String,
	val maxNotional: String,
	val notional: String,
	val openOrderInitialMargin: String,
	val positionAmt: String,
	val positionInitialMargin: String,
	val positionSide: String,
	val symbol: String,
	val unrealizedProfit: String,
	val updateTime: Long
)
