/*
 * Holds three nullable strings; timestamp is text here, unlike the Long time in BNDealOrderBean.
 */
package com.dornebex.mark.model_trade.model

data class BNKycUrlBean(
    val kycTransId: String?,
    val timestamp: String?,
    val pageUrl: String?
)
