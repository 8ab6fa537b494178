/*
 * Holds one order's fields, with BigDecimal price and amounts, and picks the currency symbol for
 * its quoted amount.
 */
package com.dornebex.mark.api_im.model

import java.math.BigDecimal
import java.util.Locale

/**
 * 订单信息
 */
data class OrderInfo(
        val id: Long,
        val serial_number: String,
        val base_currency: String,
        val quoted_currency: String,
        val price: BigDecimal,
        val base_amount: BigDecimal,
        val quoted_amount: BigDecimal,
        val channel: String,
        val created_at: Long,
        val valid_duration: Long,
        val status: String,
        val seller_name: String,
        val seller_im: String,
        val paid_at: Long,
        val need_check_bills: Boolean,
        val account_number: String,
        val account_name: String,
        val description: String
) {
    fun getQuotedAmountSymbol(): String {
        // Uppercasing with the root locale avoids locale-specific case rules, so "cny" also gives
        // ¥, while any other currency, such as "EUR", falls back to $.
        return if (quoted_currency.uppercase(Locale.ROOT) == "CNY") "¥" else "$"
    }

}
