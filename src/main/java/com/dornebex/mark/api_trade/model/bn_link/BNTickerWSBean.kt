package com.dornebex.mark.api_trade.model.bn_link

import app.decimal.DecimalUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.google.gson.annotations.SerializedName

/**
 * One 24h ticker of the Binance ticker stream ("24hrTicker"); the keys are the stream's
 * case-sensitive single letters. The REST 24h tickers and last prices are put into this form too.
 */
data class BNTickerWSBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("s")
    val symbol: String,
    @SerializedName("p")
    val priceChange: String,
    @SerializedName("P")
    val priceChangePercent: String,
    @SerializedName("w")
    val weightedAvgPrice: String,
    @SerializedName("c")
    val lastPrice: String,
    @SerializedName("Q")
    val lastQty: String,
    @SerializedName("o")
    val openPrice: String,
    @SerializedName("h")
    val highPrice: String,
    @SerializedName("l")
    val lowPrice: String,
    @SerializedName("v")
    val totalTradedBaseAssetVolume: String,
    @SerializedName("q")
    val totalTradedQuoteAssetVolume: String,
    @SerializedName("O")
    val openTime: Long,
    @SerializedName("C")
    val closeTime: Long,
    @SerializedName("F")
    val firstId: Long,
    @SerializedName("L")
    val lastId: Long,
    @SerializedName("n")
    val count: Long
) {
    /**
     * The 24h change in percent as shown, e.g. "+1.25%"; empty when the ticker has no percent.
     */
    val rateChange: String
        get() {
            val value = NumberUtil.getRate(priceChangePercent, isNeedMultiply100 = false, precision = 2, minPrecision = 2)
            return if (value.isNotEmpty() && DecimalUtils.compare(priceChangePercent, "0") > 0) "+$value" else value
        }
}
