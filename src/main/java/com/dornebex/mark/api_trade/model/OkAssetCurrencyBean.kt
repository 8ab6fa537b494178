/*
 * Holds one currency-on-chain record as immutable values: five Boolean flags, while every fee,
 * limit, quota and confirmation field is kept as a String.
 */
package com.dornebex.mark.api_trade.model

/**
 * All 22 fields are non-null and take part in equals() and copy(), and the String amounts must be
 * parsed before they can be compared or summed.
 */
data class OkAssetCurrencyBean(
    val canDep: Boolean,
    val canInternal: Boolean,
    val canWd: Boolean,
    val ccy: String,
    val chain: String,
    val depQuotaFixed: String,
    val depQuoteDailyLayer2: String,
    val logoLink: String,
    val mainNet: Boolean,
    val maxFee: String,
    val maxWd: String,
    val minDep: String,
    val minDepArrivalConfirm: String,
    val minFee: String,
    val minWd: String,
    val minWdUnlockConfirm: String,
    val name: String,
    val needTag: Boolean,
    val usedDepQuotaFixed: String,
    val usedWdQuota: String,
    val wdQuota: String,
    val wdTickSz: String
)
