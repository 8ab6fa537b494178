package com.dornebex.mark.model_trade.model

/** 最新行情 */
data class BNSpotLastPriceBean(val symbol: String, val price: String)
