/*
 * Holds one posMode string returned by a position-mode setting call, empty by default.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKBrokerSetPositionModeResult(val posMode: String = "")
