/*
 * Immutable pairing of a currency with its remaining quota, held as text.
 */
package com.dornebex.mark.api_trade.model

data class SwapQuotaItemBean(val currency: String,val remain_quota: String)
