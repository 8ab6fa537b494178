/*
 * Holds the supply bounds, reference yield and interest settings for one flexible saving product.
 */
package com.dornebex.mark.model_wallet.model

/**
 * Amounts stay Strings; accrual_type and interest_period are plain Ints whose codes this class
 * does not interpret.
 */
data class FlexSavingLimitBean(
    val accrual_type: Int,
    val agreement: String,
    val interest_period: Int,
    val questionnaire: Boolean,
    val reference_apy: String,
    val supply_max_amount: String,
    val supply_min_amount: String,
    val user_available_balance: String,
    val avail_deposit_max_amount: String,
    val product_max_amount: String
)
