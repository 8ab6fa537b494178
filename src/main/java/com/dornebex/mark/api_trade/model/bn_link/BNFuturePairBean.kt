/*
 * Models one futures trading pair, adding filter lookups and display formatting on top of its raw
 * fields. Each limit getter scans filters in order and returns the first entry whose filterType
 * matches. The precision functions take decimal places from those entries' tick and step sizes.
 * lastPrice, change24H and trendColor are vars, so they can be changed on an existing instance,
 * and the formatting getters read whatever values they hold at the time.
 */
package com.dornebex.mark.api_trade.model.bn_link

import android.os.Parcelable
import android.text.TextUtils
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.LocaleResources
import app.decimal.TextFormat
import com.dornebex.mark.api_trade.R
import kotlinx.parcelize.Parcelize
import kotlin.math.min

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type,
 * filters included, has to be parcelable.
 */
@Parcelize
data class BNFuturePairBean(
    val symbol: String,
    val pair: String,
    val contractType: String,
    val deliveryDate: Long,
    val onboardDate: Long,
    val status: String,
    val baseAsset: String,
    val quoteAsset: String,
    val marginAsset: String,
    val pricePrecision: Int,
    val quantityPrecision: Int,
    val baseAssetPrecision: Int,
    val quotePrecision: Int,
    val filters: List<BNFutureFilterBean>,
    val orderTypes: List<String>?,
    val timeInForce: List<String>?,
    var lastPrice: String?,
    var change24H: String?,
    var trendColor: Int? = LocaleResources.getColor2( R.color.textColorLBDark)
) : Parcelable {

    val behindCurrency: String
        get() = quoteAsset

    val beforeCurrency: String
        get() = baseAsset

    /**
     * Returns null when no PRICE_FILTER entry exists, and any later duplicate entries are ignored.
     */
    val priceLimit: BNFutureFilterBean?
        get() {
            for (item in filters) {
                if (item.filterType == "PRICE_FILTER") {
                    return item
                }
            }
            return null
        }

    val amountLimit: BNFutureFilterBean?
        get() {
            for (item in filters) {
                if (item.filterType == "LOT_SIZE") {
                    return item
                }
            }
            return null
        }

    val amountMarketLimit: BNFutureFilterBean?
        get() {
            for (item in filters) {
                if (item.filterType == "MARKET_LOT_SIZE") {
                    return item
                }
            }
            return null
        }

    /**
     * Returns the filter's notional, "0" when the MIN_NOTIONAL entry has no notional, or an empty
     * string when there is no such entry.
     */
    val minNotion: String
        get() {
            for (item in filters) {
                if (item.filterType == "MIN_NOTIONAL") {
                    return item.notional ?: "0"
                }
            }
            return ""
        }

    // Decimal places of the tick size, capped at pricePrecision
    fun pricePrecision(): Int {
        // Example: a stripped tick size of 0.01 has scale 2, and with pricePrecision 4 the result
        // is 2.
        return min(
            DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(priceLimit?.tickSize)).scale(),
            pricePrecision
        )
    }

    // Decimal places of the step size, capped at quantityPrecision
    fun amountPrecision(): Int {
        return min(
            DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(amountLimit?.stepSize)).scale(),
            quantityPrecision
        )
    }

    val formattedLastPrice: String
        get() {
            return if (TextUtils.isEmpty(lastPrice)) {
                "-"
            } else {
                // Uses the pricePrecision field, not pricePrecision(), so the digit count here can
                // differ from the tick-derived one.
                AmountFormat.formatExactDigits(lastPrice, pricePrecision)
            }
        }

    val formatted24Change: String
        get() {
            return if (TextUtils.isEmpty(change24H)) {
                "-"
            } else {
                val s: String = TextFormat.toPercentString(change24H)
                // Any value not starting with "-" gets a "+" prefix, so zero is shown with "+".
                if (!s.startsWith("-")) "+$s" else s
            }
        }
}
