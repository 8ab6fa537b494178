/*
 * Groups three immutable strings, fiat, icon and symbol, with value-based equality and copy().
 */
package com.dornebex.mark.api_trade.model

data class CreditFiatBean(val fiat: String, val icon: String, val symbol: String)
