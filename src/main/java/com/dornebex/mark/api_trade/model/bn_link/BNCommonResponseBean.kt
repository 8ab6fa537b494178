/*
 * Carries a response as one raw string body, left to the caller to interpret.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNCommonResponseBean(val body: String)
