/*
 * Models one trading pair for a trade screen: the exchange's quantity, notional and price filters,
 * commissions, and mutable display state (selection, last price, 24h change, trend colour). Room
 * stores it with each filter flattened into columns by @Embedded and skips trendColor. It is
 * Parcelable so it can be passed between screens. Getters turn the filter strings into limits,
 * decimal precisions and display text, falling back to "-" or fixed defaults when data is missing.
 */
package com.dornebex.mark.api_trade.model

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.LocaleResources
import app.decimal.TextFormat
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BNTradePairBean(
    var itemType: Int? = 0,
    val base_symbol: String,
    @Embedded
    val lot_size_filter: LotSizeFilter?,
    @Embedded
    val market_lot_size_filter: LotSizeFilter?,
    val maker_commission: String,
    @Embedded
    val notional_filter: NotionalFilter?,
    @Embedded
    val price_filter: PriceFilter?,
    val quote_symbol: String,
    val symbol: String,
    val taker_commission: String,

    var isSelected: Boolean? = false,
    var lastPrice: String? = "",
    var change24H: String? = "",

    @Ignore
    var trendColor: Int = LocaleResources.getColor2(R.color.textColorLBDark),
) : Parcelable {
  /**
   * The form BNExchangeInfoSymbol.toBNTradePairBean builds a pair in: the exchange-info names of
   * the fields; leverage, index price, cash amount, margin status, name and icon have no field here.
   */
  @Ignore
  constructor(
      maxLeverage: Int, baseCurrency: String, lotSizeFilter: LotSizeFilter?, lotSizeMarketFilter: LotSizeFilter?,
      indexPrice: String, notionalFilter: NotionalFilter?, priceFilter: PriceFilter?, quoteCurrency: String,
      symbol: String, cashAmount: String, isCoinMarginStatus: Boolean, name: String, icon: String, commonColor: Int
  ) : this(0, baseCurrency, lotSizeFilter, lotSizeMarketFilter, "", notionalFilter, priceFilter, quoteCurrency, symbol, "", trendColor = commonColor)

  /**
   * Declared in the body, so equals, hashCode, copy and the parcel all leave it out; after
   * unparcelling it is null again.
   */
  var bnExchangeInfoSymbol: com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol? = null

  // Numeric id built from the symbol's character codes, cut to at most 17 digits.
  val pairId: Long
    get() {
      // An empty code string gives 0. Keeping at most 17 digits keeps the number below
      // Long.MAX_VALUE, which has 19 digits.
      val charCodes = TextFormat.toCharCodes(symbol)
      return if (android.text.TextUtils.isEmpty(charCodes)) 0 else
        if (charCodes.length > 17) charCodes.substring(0, 17).toLong()
        else charCodes.toLong()
    }

  val formattedLastPrice: String
    get() = if (android.text.TextUtils.isEmpty(lastPrice)) {
      "-"
    } else {
      // The digit count comes from the scale of min_price, not from tick_size.
      AmountFormat.formatExactDigits(lastPrice, quote_precision())
    }

  val formatted24Change: String
    get() = if (android.text.TextUtils.isEmpty(change24H)) {
      "-"
    } else {
      val showChange = TextFormat.formatChange(change24H)
      // Any result not starting with "-" gets a plus sign: a formatted 2.3 shows as +2.3, while
      // -1.2 is left as is.
      if (!showChange.startsWith("-")) "+$showChange" else showChange
    }

  /**
   * Builds a new blank row with itemType 2 on every read; it copies nothing from this pair.
   */
  val newBean: BNTradePairBean
    get() = BNTradePairBean(2, "", null, null, "", null, null, "", "", "", false, "", "", trendColor = 0)

  /**
   * A missing filter yields "0" rather than null.
   */
  val baseMinAmount: String
    get() = lot_size_filter?.values?.min_qty ?: "0"

  val baseMaxAmount: String
    get() = lot_size_filter?.values?.max_qty ?: "0"

  /**
   * Unlike the base limits, the quote limits stay null when absent.
   */
  val quoteMinAmount: String?
    get() = notional_filter?.values?.min_notional

  val quoteMaxAmount: String?
    get() = notional_filter?.values?.max_notional

  /**
   * With no price filter, prices step by 0.01.
   */
  val tickSize: String
    get() = price_filter?.values?.tick_size ?: "0.01"

  /**
   * Precision is the scale of the normalised value: if formatShowAmount yields 0.001, the result
   * is 3.
   */
  fun base_precision(): Int {
    val min_qty = lot_size_filter?.values?.min_qty
    return DecimalUtils.toBigDecimal(NumberUtil.formatShowAmount(min_qty)).scale()
  }

  fun quote_precision(): Int {
    val min_price = price_filter?.values?.min_price
    return DecimalUtils.toBigDecimal(NumberUtil.formatShowAmount(min_price)).scale()
  }

  /**
   * Same scale rule as quote_precision, but measured on tick_size.
   */
  fun stepPrecision(): Int {
    val tick_size = price_filter?.values?.tick_size
    return DecimalUtils.toBigDecimal(NumberUtil.formatShowAmount(tick_size)).scale()
  }

  /**
   * Each filter wraps its fields in a nested values object.
   */
  @Parcelize
  data class LotSizeFilter(
      val values: Values
  ) : Parcelable {
    @Parcelize
    data class Values(
        val max_qty: String,
        val min_qty: String,
        val step_size: String
    ) : Parcelable
  }

  @Parcelize
  data class PriceFilter(
      val values: Values
  ) : Parcelable {
    @Parcelize
    data class Values(
        val max_price: String,
        val min_price: String,
        val tick_size: String
    ) : Parcelable
  }

  @Parcelize
  data class NotionalFilter(
      val values: Values
  ) : Parcelable {
    @Parcelize
    data class Values(
        val avg_price_mins: String,
        val max_notional: String?,
        val min_notional: String?
    ) : Parcelable
  }
}
