/*
 * A Room entity for one trading pair: its currencies, amount limits, precisions, fees, order-book
 * flag and exchange channel id. It also holds per-screen display state (selection, last price, 24h
 * change, trend colour) that the formatting getters read and that equals and hashCode leave out.
 * Derived getters build a subscription symbol, a numeric id and channel flags from the stored
 * fields.
 */
package com.dornebex.mark.api_trade.model

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.decimal.AmountFormat
import com.dornebex.frame.AppConfig
import app.decimal.TextFormat
import com.dornebex.mark.api_trade.R
import java.io.Serializable

@Entity
data class TradePairBean(
    @PrimaryKey(true)
    var id: Int,
    var base_currency: String,
    var base_max_amount: String,
    var base_min_amount: String,
    var base_precision: Int,
    var taker_fee_rate: String,
    var maker_fee_rate: String,
    var limit_base_max_amount: String,
    var limit_base_min_amount: String,
    var pair: String,
    var quote_currency: String,
    var quote_max_amount: String,
    var quote_min_amount: String,
    var quote_precision: Int,
    var support_limit: Int,
    var show_orderbook: Int,
    var limit_min_notional: String,


    @Ignore
    var bit_group_steps: List<String>?,
    @Ignore
    var bit_groups: List<String>?,

    var exch_id: String?
) : Serializable {
    /**
     * None of the body properties take part in equals or hashCode, so two beans that differ only
     * in selection, price or change still compare equal.
     */
    var isSelected = false

    var lastPrice: String = ""

    var change24H: String = ""

    /**
     * The colour is looked up through AppConfig once, when each instance is built.
     */
    var trendColor = AppConfig.getColor(R.color.textColorLBDark)

    /**
     * Both currencies are empty here, so bitSubscribePair returns "" until they are set.
     */
    constructor() : this("", "")

    // pay is the base currency, to is the quote currency
    constructor(pay: String, to: String) : this(
        0, pay, "","", 0, "", "", "","","",to,"","",0,0,0,""
    ,
        emptyList(),
        emptyList(),
    "")


    /**
     * Either currency empty gives "". USDC on either side is written as USD, and the base side is
     * checked first. For example, BTC/USDC gives "BTC-USD", USDC/ETH gives "USD-ETH", and
     * USDC/USDC gives "USD-USDC".
     */
    val bitSubscribePair: String
        get() {
            return if (!TextUtils.isEmpty(quote_currency) && !TextUtils.isEmpty(base_currency)) {
                if (base_currency == "USDC") {
                    "USD-${quote_currency}"
                } else if (quote_currency == "USDC") {
                    "${base_currency}-USD"
                } else {
                    "${base_currency}-${quote_currency}"
                }
            } else {
                ""
            }
        }


    /**
     * Empty change24H shows "-". Otherwise the value is converted to percent text, and any result
     * without a leading minus gets "+", so zero also reads with a plus sign.
     */
    fun getFormatted24Change(): String {
        return if (TextUtils.isEmpty(change24H)) {
            "-"
        } else {
            val percent = TextFormat.toPercentString(change24H)
            if (percent.startsWith("-")) {
                percent
            } else {
                "+$percent"
            }

        }
    }

    /**
     * An empty price shows "-". Otherwise the price is printed with exactly quote_precision
     * digits.
     */
    fun getFormattedLastPrice(): String {
        return if (TextUtils.isEmpty(lastPrice)) {
            "-"
        } else {
            AmountFormat.formatExactDigits(lastPrice, quote_precision)
        }
    }

    /**
     * The pair text becomes a string of character codes, and empty text gives 0. At most the first
     * 17 characters are kept so the parsed value stays within Long range. Pairs whose code strings
     * share those 17 characters therefore get the same id.
     */
    val pairId: Long
        get() {
            var hexStr = TextFormat.toCharCodes(pair)
            if (TextUtils.isEmpty(hexStr)) return 0
            if (hexStr.length > 17) {
                hexStr = hexStr.substring(0, 17)
            }
            return hexStr.toLong()
        }

    val isSupportOrderbook: Boolean
        get() {
            return show_orderbook == 1
        }

    /**
     * A null or empty exch_id gives false, and only the exact value "6" gives true.
     */
    val isBinanceChannel: Boolean
        get() {
            return if (TextUtils.isEmpty(exch_id)) {
                false
            } else {
                exch_id == "6"
            }
        }
    /**
     * A null or empty exch_id gives false, and only the exact value "5" gives true.
     */
    val isBitChannel: Boolean
        get() {
            return if (TextUtils.isEmpty(exch_id)) {
                false
            } else {
                exch_id == "5"
            }
        }

    /**
     * Every constructor property is compared, including both nullable lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TradePairBean) return false

        if (id != other.id) return false
        if (base_currency != other.base_currency) return false
        if (base_max_amount != other.base_max_amount) return false
        if (base_min_amount != other.base_min_amount) return false
        if (base_precision != other.base_precision) return false
        if (taker_fee_rate != other.taker_fee_rate) return false
        if (maker_fee_rate != other.maker_fee_rate) return false
        if (limit_base_max_amount != other.limit_base_max_amount) return false
        if (limit_base_min_amount != other.limit_base_min_amount) return false
        if (pair != other.pair) return false
        if (quote_currency != other.quote_currency) return false
        if (quote_max_amount != other.quote_max_amount) return false
        if (quote_min_amount != other.quote_min_amount) return false
        if (quote_precision != other.quote_precision) return false
        if (support_limit != other.support_limit) return false
        if (show_orderbook != other.show_orderbook) return false
        if (limit_min_notional != other.limit_min_notional) return false
        if (bit_group_steps != other.bit_group_steps) return false
        if (bit_groups != other.bit_groups) return false
        if (exch_id != other.exch_id) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal beans hash alike. Null lists or a null exch_id
     * count as 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + base_currency.hashCode()
        result = 31 * result + base_max_amount.hashCode()
        result = 31 * result + base_min_amount.hashCode()
        result = 31 * result + base_precision
        result = 31 * result + taker_fee_rate.hashCode()
        result = 31 * result + maker_fee_rate.hashCode()
        result = 31 * result + limit_base_max_amount.hashCode()
        result = 31 * result + limit_base_min_amount.hashCode()
        result = 31 * result + pair.hashCode()
        result = 31 * result + quote_currency.hashCode()
        result = 31 * result + quote_max_amount.hashCode()
        result = 31 * result + quote_min_amount.hashCode()
        result = 31 * result + quote_precision
        result = 31 * result + support_limit
        result = 31 * result + show_orderbook
        result = 31 * result + limit_min_notional.hashCode()
        result = 31 * result + (bit_group_steps?.hashCode() ?: 0)
        result = 31 * result + (bit_groups?.hashCode() ?: 0)
        result = 31 * result + (exch_id?.hashCode() ?: 0)
        return result
    }

}
