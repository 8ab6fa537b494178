package com.dornebex.mark.api_trade.model.ok_broker

/**
 * Describes one OKX REST call: method and path under /api/v5; the payload (JSON text of the body)
 * is set before a call is forwarded.
 */
data class OKBrokerAPIBean(
    val method: String,
    val path: String,
    var payload: String = ""
)
