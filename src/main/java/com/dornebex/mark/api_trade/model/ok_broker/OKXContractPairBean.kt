/*
 * Stores an OKX contract instrument as a Room entity that is also Parcelable, read from JSON by
 * Gson with ctValCcy, settleCcy and instId mapped to baseAsset, quoteAsset and symbol. Its helpers
 * derive names, precisions and a minimum quantity from the string fields through DecimalUtils.
 * Most helpers branch on isCurrencyStandard(), which is true only when baseAsset is exactly "USD";
 * that swaps the currency order and fixes precisions at 4 or 6.
 */
package com.dornebex.mark.api_trade.model.ok_broker

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.decimal.DecimalUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class OKXContractPairBean(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val alias: String,
    val baseCcy: String,
    val category: String,
    val ctMult: String,
    val ctType: String,
    var ctVal: String,
    @SerializedName(value = "ctValCcy") var baseAsset: String,
    @SerializedName(value = "settleCcy") var quoteAsset: String,
    @SerializedName(value = "instId") val symbol: String,
    val instType: String,
    val lever: String,
    val lotSz: String,
    val maxIcebergSz: String,
    val maxLmtSz: String,
    val maxMktSz: String,
    val maxStopSz: String,
    val maxTriggerSz: String,
    val maxTwapSz: String,
    val minSz: String,
    val optType: String,
    val quoteCcy: String,
    val state: String,
    val stk: String,
    val tickSz: String,
    val uly: String,
) : Parcelable {
    /**
     * Decimal places are the scale of tickSz, e.g. "0.01" gives 2.
     */
    fun pricePrecision() = DecimalUtils.toBigDecimal(tickSz).scale()

    fun lotSzPrecision() = DecimalUtils.toBigDecimal(lotSz).scale()

    fun quotePrecision() = if (isCurrencyStandard()) 4 else 2

    /**
     * Passes ctVal and minSz to DecimalUtils.multiplyStr and returns its string.
     */
    fun getMinQty(): String = DecimalUtils.multiplyStr(ctVal, minSz)

    fun amountPrecision() = if (isCurrencyStandard()) 4 else DecimalUtils.toBigDecimal(ctVal).scale()

    /**
     * With baseAsset "USD" and quoteAsset "BTC" this gives "BTCUSD"; otherwise baseAsset leads,
     * e.g. "BTCUSDT".
     */
    fun getName() = if (isCurrencyStandard()) "$quoteAsset${baseAsset}" else "$baseAsset$quoteAsset"

    // Contracts whose value currency is USD are treated as currency-standard
    fun isCurrencyStandard() = if (baseAsset == "USD") true else false

    /**
     * Gives the first half of getName(), and getBehindCurrency() the second.
     */
    fun getBeforeCurrency() = if (isCurrencyStandard()) quoteAsset else baseAsset

    fun getBehindCurrency() = if (isCurrencyStandard()) baseAsset else quoteAsset

    fun getSpotName() = "$baseAsset/$quoteAsset"

    fun spotQuotePrecision() = DecimalUtils.toBigDecimal(tickSz).scale()


    fun marginPrecision() = if (isCurrencyStandard()) 6 else 2

    // Property forms of the functions above, as the contract and lead-trade screens read them.
    @get:JvmName("isCurrencyStandardValue")
    val isCurrencyStandard: Boolean get() = isCurrencyStandard()

    /**
     * Without these JvmName renames the getters would be getName and similar, clashing with the
     * functions above on the JVM.
     */
    @get:JvmName("nameValue")
    val name: String get() = getName()

    @get:JvmName("minQtyValue")
    val minQty: String get() = getMinQty()

    @get:JvmName("beforeCurrencyValue")
    val beforeCurrency: String get() = getBeforeCurrency()

    @get:JvmName("behindCurrencyValue")
    val behindCurrency: String get() = getBehindCurrency()
}
