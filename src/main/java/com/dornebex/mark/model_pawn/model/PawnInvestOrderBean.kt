/*
 * Holds one pawn investment order as nullable strings plus its product, and carries it across
 * Android Parcels by reading fields in the same order that writeToParcel writes them. Derived
 * getters sort the status code into processing, waiting, active, settled or failed groups, and
 * compute earnings and yearly yield with DecimalUtils.
 */
package com.dornebex.mark.model_pawn.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.decimal.DecimalUtils
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import java.math.RoundingMode

data class PawnInvestOrderBean(
    val product_id: String?,
    val user_id: String?,
    val order_id: String?,
    val status: String?,
    val invest_currency: String?,
    val pledge_currency: String?,
    val invest_amount: String?,
    val interest_rate: String?,
    val strike_price: String?,
    val settle_currency: String?,
    val settle_amount: String?,
    val settle_price: String?,
    val settle_at: String?,
    val created_at: String?,
    val basic_earnings: String?,
    val staking_earnings: String?,
    val real_staking_profit_rate: String?,
    val agreement_id: String?,
    val risk_agreement_id: String?,
    val product: PawnInvestProductBean?
) : Parcelable {

    /**
     * Reads must match writeToParcel exactly: nineteen strings, then the product; reordering
     * either side shifts every later value into the wrong field.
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
        parcel.readParcelable<PawnInvestProductBean>(PawnInvestProductBean::class.java.classLoader)
    )

    /**
     * A missing or empty currency on either side counts as not transformed, even if the other is
     * set.
     */
    val isTransformed: Boolean
        get() = if (TextUtils.isEmpty(invest_currency) || TextUtils.isEmpty(settle_currency)) false else invest_currency != settle_currency

    /**
     * When transformed, invest_amount is first divided by strike_price (8 places, rounded down)
     * and that result is subtracted from basic_earnings, e.g. invest 100, strike 4, basic 30 gives
     * 30 - 25 = 5; otherwise invest_amount is subtracted directly.
     */
    val pureBasicEarning: String
        get() = if (isTransformed) DecimalUtils.subtract(basic_earnings, DecimalUtils.divideDown(invest_amount, strike_price, 8)) else DecimalUtils.subtract(
            basic_earnings,
            invest_amount
        )

    //年化收益
    val stakingYearYield: String get() {
        // A zero rate yields an empty string instead of "0".
        if (DecimalUtils.isZero(real_staking_profit_rate)) return ""
        // Missing or zero duration also yields an empty string, which avoids dividing by zero;
        // otherwise rate / duration * 365, e.g. 0.02 over 30 gives 0.00066666 * 365 = 0.24333090.
        return if (product?.duration == null || DecimalUtils.isZero(product.duration)) "" else DecimalUtils.toBigDecimal(real_staking_profit_rate)
            .divide(DecimalUtils.toBigDecimal(product.duration), 8, java.math.RoundingMode.DOWN)
            .multiply(DecimalUtils.toBigDecimal("365")).toPlainString()
    }

    /**
     * The status groups do not overlap: 0, 1, 5, 7 processing; 2 to 4 waiting; 6 and 8 failure; 9
     * to 11 active; 12 settled; an empty status or any other code makes every one of these getters
     * false.
     */
    val isProcessing: Boolean
        get() = if (TextUtils.isEmpty(status)) {
            false
        } else status == "0" || status == "1" || status == "5" || status == "7"

    val isActive: Boolean
        get() = if (TextUtils.isEmpty(status)) {
            false
        } else status == "9" || status == "10" || status == "11"

    val isSettled: Boolean
        get() = if (TextUtils.isEmpty(status)) {
            false
        } else status == "12"

    val isWaitingToEarn: Boolean
        get() = if (TextUtils.isEmpty(status)) {
            false
        } else status == "2" || status == "3" || status == "4"

    val isFailure: Boolean
        get() = if (TextUtils.isEmpty(status)) {
            false
        } else status == "6" || status == "8"

    /**
     * Android looks up this object by the name CREATOR to rebuild instances and typed arrays from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PawnInvestOrderBean> {
        override fun createFromParcel(parcel: Parcel): PawnInvestOrderBean {
            return PawnInvestOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<PawnInvestOrderBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_id)
        parcel.writeString(user_id)
        parcel.writeString(order_id)
        parcel.writeString(status)
        parcel.writeString(invest_currency)
        parcel.writeString(pledge_currency)
        parcel.writeString(invest_amount)
        parcel.writeString(interest_rate)
        parcel.writeString(strike_price)
        parcel.writeString(settle_currency)
        parcel.writeString(settle_amount)
        parcel.writeString(settle_price)
        parcel.writeString(settle_at)
        parcel.writeString(created_at)
        parcel.writeString(basic_earnings)
        parcel.writeString(staking_earnings)
        parcel.writeString(real_staking_profit_rate)
        parcel.writeString(agreement_id)
        parcel.writeString(risk_agreement_id)
        // The product is written last with the caller's flags, matching the final readParcelable
        // in the constructor.
        parcel.writeParcelable(product, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
