/*
 * Carries ts, checksum, and asks and bids, each row a list of strings.
 */
package com.dornebex.mark.api_trade.model.ok_broker

/**
 * All four properties are vars without defaults, so each must be supplied.
 */
data class OKDepthDataBean(
    var ts: String,
    var checksum: String,
    var asks: List<List<String>>,
    var bids: List<List<String>>
)
