/*
 * Holds one fixed-term redemption record, with every field as a nullable string, and judges
 * whether the redemption succeeded from its status text alone.
 */
package com.dornebex.mark.model_calbetia.model

import android.text.TextUtils

/**
 * @name FixedRedeemOrder
 * @desc 定期赎回
 */
data class FixedRedeemOrder(
    val confirm_time: String?,
    val coupon_profit: String?,
    val created_on: String?,
    val id: String?,
    val main_product_type: String?,
    val modified_on: String?,
    val order_id: String?,
    val redeem_amount: String?,
    val redeem_currency: String?,
    val redeem_demand_interest: String?,
    val redeem_principal: String?,
    val redeem_serial_number: String?,
    val redeem_time: String?,
    val ror: String?,
    val status: String?
) {
    fun isRedeemSuccess(): Boolean {
        // A null or empty status gives false; otherwise only the exact text "2" counts as success,
        // so "02" or " 2" also give false.
        return if (TextUtils.isEmpty(status)) false else status.equals("2")
    }
}
