package com.dornebex.mark.api_trade.model.ok_broker

//资金费率
data class OKFundingRateBean(
    val fundingRate: String,
    val fundingTime: Long,
    val instId: String,
    val instType: String,
    val nextFundingRate: String,
    val nextFundingTime: Long
)
