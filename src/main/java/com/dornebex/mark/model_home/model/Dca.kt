/*
 * Holds one immutable record of plan and daily execution figures, with money amounts kept as
 * strings, counters as integers and time as a long.
 */
package com.dornebex.mark.model_home.model

/**
 * As a data class, equality and hashing compare every property, including the balance list element
 * by element.
 */
data class Dca(
    val current_balance: List<CurrentBalance>,
    val day_average_price: String,
    val day_execute_times: Int,
    val day_total_payment_amount: String,
    val day_total_purchase_amount: String,
    val delay_unit: String,
    val delay_value: Int,
    val failed_times: Int,
    val is_success: Boolean,
    val plan_id: String,
    val plan_payment_currency: String,
    val plan_purchase_currency: String,
    val plan_status: String,
    val skip_times: Int,
    val success_times: Int,
    val time: Long,
    val today_total_payment: String,
    val single_payment_amount:String
)
