/*
 * Holds one DcaPlanBean record with no logic of its own: amounts, prices, limits and timestamps
 * are kept as strings, flags as booleans, counters and status as ints, and per-currency payments
 * as a nested PaymentModel list.
 */
package com.dornebex.mark.api_trade.model

/**
 * agreement_id is the only var, so it alone can change after construction; the two agreement ids
 * are the only nullable fields.
 */
data class DcaPlanBean(
    val average_cost: String,
    val created_at: String,
    val current_buy_amount: String,
    val current_cost: String,
    val delay_unit: String,
    val delay_value: String,
    val execute_hour: String,
    val execute_minute: String,
    val id: String,
    val is_limit_cost: Boolean,
    val is_limit_price: Boolean,
    val last_execute_at: String,
    val limit_cost: String,
    val limit_price: String,
    val next_execute_at: String,
    val payment_currency: String,
    val plan_id: String,
    val purchase_currency: String,
    val signal_payment_amount: String,
    val signal_purchase_amount: String,
    val skip_time: Int,
    val status: Int,
    val success_execute_times: Int,
    val total_execute_times: Int,
    val updated_at: String,
    val user_id: String,
    val not_settle_amount: String,
    var agreement_id: String?,
    val risk_agreement_id: String?,
    val payment_detail: List<PaymentModel>
) {
    /**
     * Pairs one amount string with its currency string; as a data class, entries with equal
     * strings compare equal.
     */
    data class PaymentModel(
        val payment_amount: String,
        val payment_currency: String
    )
}
