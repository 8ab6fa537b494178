/*
 * Pairs an action and instId with a list of depth entries.
 */
package com.dornebex.mark.api_trade.model.ok_broker

/**
 * No property has a default, and only instId can be reassigned.
 */
data class OKDepthBean(val action: String,
                       var instId: String ,
                       val data: List<OKDepthDataBean>)
