/*
 * Parcelable data class that holds a fixed-term free-trial order as raw strings and derives
 * display text from them. getExpectedPayback computes the simple-interest payback. earning,
 * showEarning and showSettleAmount build on that value, and the time getters parse
 * epoch-millisecond strings.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable
import android.text.TextUtils
import app.fixedorder.util.FixedOrderMapper
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedFreeTrialOrderBean(
    val annualized_rate: String?,
    val coupon_id: String?,
    val created_at: String?,
    val currency: String?,
    val deleted: String?,
    val enable_notify: Boolean?,
    val expired_at: String?,
    val id: String?,
    val interest_start_at: String?,
    val order_id: String?,
    val principal: String?,
    val product_name: String?,
    val settle_record_id: String?,
    val settled_amount: String?,
    val settled_at: String?,
    val settled_currency: String?,
    val status: Int,
    val tenor: Int,
    val updated_at: String?,
    val user_id: String?,
    val version: String?
) : Parcelable {

    /**
     * Interest only: the expected payback minus principal, or "-" when payback, currency or
     * principal is empty.
     */
    val earning: String get() {
        return if (TextUtils.isEmpty(getExpectedPayback()) || TextUtils.isEmpty(currency) || TextUtils.isEmpty(
                principal
            )
        ) {
            "-"
        } else DecimalUtils.subtractStr(getExpectedPayback(), principal)
    }

    // principal * (1 + annualized_rate * tenor / 365)
    fun getExpectedPayback(): String {
        // An empty string means "cannot compute"; every caller checks for it and shows "-"
        // instead.
        return if (TextUtils.isEmpty(annualized_rate) || TextUtils.isEmpty(
                principal
            )
        ) {
            ""
        } else {
            val annualized_rate_bd = DecimalUtils.toBigDecimal(annualized_rate)
            val duration_bd = DecimalUtils.toBigDecimal(tenor.toString())
            val quantity_bd = DecimalUtils.toBigDecimal(principal)
            // Truncated to 8 decimals with RoundingMode.DOWN, so a tenor of 30 gives 0.08219178.
            val div = duration_bd.divide(
                DecimalUtils.toBigDecimal("365"),
                8,
                RoundingMode.DOWN
            )
            val multiplier = annualized_rate_bd.multiply(div)
            // For principal 1000, rate 0.1 and tenor 30, this is (0.1 × 0.08219178 + 1) × 1000 ≈
            // 1008.219178.
            val total = multiplier.add(BigDecimal.ONE).multiply(quantity_bd)
            total.toPlainString()
        }
    }

    fun getSecondExpiredTime(): String {
        // Treats expired_at as milliseconds; integer division drops the sub-second part. A
        // non-numeric value throws NumberFormatException.
        return if (TextUtils.isEmpty(expired_at)) "" else (expired_at!!.toLong() / 1000).toString()
    }

    /**
     * Same guard and subtraction as earning, then grouped with the currency's order kind and
     * suffixed via CurrencyUtil.
     */
    val showEarning: String get() {
        return if (TextUtils.isEmpty(getExpectedPayback()) || TextUtils.isEmpty(currency) || TextUtils.isEmpty(
                principal
            )
        ) {
            "-"
        } else CurrencyUtil.getCurrencyAmount(
            AmountFormat.formatDigitsGrouping(
                DecimalUtils.subtractStr(getExpectedPayback(), principal),
                FixedOrderMapper.getOrderKind(currency),
                0,
                false
            ), currency
        )
    }

    /**
     * Returns "-" when empty; otherwise the millisecond string is formatted without seconds.
     */
    val showEffectiveTime: String get() {
        return if (TextUtils.isEmpty(interest_start_at)) "-" else TimeUtils.formatDateTimeNoSeconds(
            interest_start_at!!.toLong()
        )
    }

    fun isActive(): Boolean {
        // Statuses 0–2 count as active and 3–4 as settled; any other value is neither.
        return status == 0 || status == 1 || status == 2
    }

    fun isSettled(): Boolean {
        return status == 3 || status == 4
    }

    val showPurchaseTime: String get() {
        return if (TextUtils.isEmpty(created_at)) "-" else TimeUtils.formatDateTimeNoSeconds(
            created_at!!.toLong()
        )
    }

    /**
     * Gross payback; an empty principal is already caught because getExpectedPayback returns ""
     * then.
     */
    val showSettleAmount: String get() {
        return if (TextUtils.isEmpty(getExpectedPayback()) || TextUtils.isEmpty(currency)) {
            "-"
        } else {
            val orderKind = FixedOrderMapper.getOrderKind(currency)
            CurrencyUtil.getCurrencyAmount(
                AmountFormat.formatDigitsGrouping(
                    getExpectedPayback(),
                    orderKind,
                    0,
                    false
                ), currency
            )
        }
    }

    val showSettleTime: String get() {
        // Falls back to expired_at when settled_at is empty, so unsettled orders show their
        // maturity time.
        var settleTime = settled_at
        if (TextUtils.isEmpty(settleTime)) {
            settleTime = expired_at
        }
        return if (TextUtils.isEmpty(settleTime)) "-" else TimeUtils.formatDateTimeNoSeconds(settleTime!!.toLong())
    }
}
