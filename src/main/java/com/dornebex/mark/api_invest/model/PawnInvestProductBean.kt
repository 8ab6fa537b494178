/*
 * Holds one pawn-invest product as nullable strings, passes it between Android components as a
 * Parcelable, and derives display values from it. The Parcel constructor reads the 28 fields in
 * the same order that writeToParcel writes them, so a field added or moved in one list must be
 * matched in the other. The computed properties fall back from currency fields to lend_ fields,
 * default scales to 4, and use DecimalUtils decimals for remaining quota, period staking yield and
 * the sold-out test.
 */
package com.dornebex.mark.api_invest.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.decimal.DecimalUtils
import java.math.RoundingMode

data class PawnInvestProductBean(
    val amount_raised: String?,
    val amount_total: String?,
    val currency: String?,
    val lend_currency: String?,
    val pledge_currency: String?,
    val pledge_currency_scale: String?,
    //投资币种精度
    val currency_scale: String?,
    //旧的币种精度
    val lend_currency_scale: String?,
    val strike_price_scale: String?,
    val display_name: String?,
    val duration: String?,
    val financial_interest_rate: String?,
    val product_id: String?,
    val raise_end_at: String?,
    val actual_raise_end_at: String?,
    val financial_interest_start_at: String?,
    val expect_settle_at: String?,
    val expect_financial_interest_start_at: String?,
    val financial_interest_end_at: String?,
    val raise_start_at: String?,
    val interest_start_at: String?,
    val interest_end_at: String?,
    val settle_at: String?,
    val raise_success_threshold: String?,
    val staking_profit_rate: String?,
    val strike_price: String?,
    val year_rate: String?,
    val real_profit_rate: String?
): Parcelable{
    /**
     * Fields are read by position, so any mismatch with writeToParcel shifts every later value
     * into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order must stay the same as the constructor's parameter order above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount_raised)
        parcel.writeString(amount_total)
        parcel.writeString(currency)
        parcel.writeString(lend_currency)
        parcel.writeString(pledge_currency)
        parcel.writeString(pledge_currency_scale)
        parcel.writeString(currency_scale)
        parcel.writeString(lend_currency_scale)
        parcel.writeString(strike_price_scale)
        parcel.writeString(display_name)
        parcel.writeString(duration)
        parcel.writeString(financial_interest_rate)
        parcel.writeString(product_id)
        parcel.writeString(raise_end_at)
        parcel.writeString(actual_raise_end_at)
        parcel.writeString(financial_interest_start_at)
        parcel.writeString(expect_settle_at)
        parcel.writeString(expect_financial_interest_start_at)
        parcel.writeString(financial_interest_end_at)
        parcel.writeString(raise_start_at)
        parcel.writeString(interest_start_at)
        parcel.writeString(interest_end_at)
        parcel.writeString(settle_at)
        parcel.writeString(raise_success_threshold)
        parcel.writeString(staking_profit_rate)
        parcel.writeString(strike_price)
        parcel.writeString(year_rate)
        parcel.writeString(real_profit_rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PawnInvestProductBean> {
        override fun createFromParcel(parcel: Parcel): PawnInvestProductBean {
            return PawnInvestProductBean(parcel)
        }

        override fun newArray(size: Int): Array<PawnInvestProductBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Uses currency unless it is null or empty, then lend_currency; if both are missing the result
     * is "".
     */
    val investCurrency: String get() {
        return if(TextUtils.isEmpty(this.currency)) this.lend_currency?:""
        else this.currency?:""
    }

    /**
     * Tries currency_scale, then lend_currency_scale, then 4. The ?: only covers null, so a
     * non-integer string such as "2.0" makes toInt throw.
     */
    val investCurrencyScale: Int get() {
        return if(TextUtils.isEmpty(this.currency_scale)){
            if(TextUtils.isEmpty(this.lend_currency_scale).not()){
                this.lend_currency_scale?.toInt()?:4
            }else{
                4
            }
        }else{
           this.currency_scale?.toInt()?:4
        }
    }

    /**
     * A non-integer value here also makes toInt throw.
     */
    val linkPriceScale: Int get() {
        // Like the other scale getters, an empty strike_price_scale gives 4.
        return if (TextUtils.isEmpty(this.strike_price_scale)) 4 else this.strike_price_scale?.toInt() ?: 4
    }

    /**
     * A null or empty pledge_currency_scale gives 4.
     */
    val pledgeCurrencyScale: Int get() {
        return if (TextUtils.isEmpty(pledge_currency_scale)) {
            4
        } else {
            pledge_currency_scale?.toInt() ?: 4
        }
    }

    /**
     * Subtracts the raised amount from the total, e.g. "1000" minus "250" gives "750". The result
     * goes negative if raised exceeds total.
     */
    val quotaLeft: String get() {
        return DecimalUtils.toBigDecimal(this.amount_total).subtract(DecimalUtils.toBigDecimal(this.amount_raised))
            .toPlainString()
    }

    /**
     * Treats staking_profit_rate as a yearly rate, cuts it to a per-day rate at 8 decimals and
     * scales it by duration. For example, 0.1 / 365 truncates to 0.00027397, and times 30 that
     * gives "0.00821910". Because truncation happens before the multiply, the rounding loss grows
     * with duration.
     */
    val realStakingYield: String get() {
        return if (TextUtils.isEmpty(this.staking_profit_rate)) {
            ""
        } else {
            DecimalUtils.toBigDecimal(this.staking_profit_rate).divide(
                DecimalUtils.toBigDecimal("365"),
                8,
                RoundingMode.DOWN
            ).multiply(DecimalUtils.toBigDecimal(this.duration)).toPlainString()
        }
    }

    /**
     * Passes year_rate through unchanged and turns null into "".
     */
    val yearYield: String get() {
        return this.year_rate ?: ""
    }

    /**
     * This is true only when raised plus the threshold is strictly greater than total. With total
     * 1000 and threshold 100, raised 900 gives false and raised 901 gives true. compareTo ignores
     * scale, so 1000 and 1000.00 count as equal.
     */
    val isSoldOut: Boolean get() {
        val total = DecimalUtils.toBigDecimal(this.amount_total)
        return DecimalUtils.toBigDecimal(this.amount_raised).add(
            DecimalUtils.toBigDecimal(this.raise_success_threshold)
        ).compareTo(total) > 0
    }
}
