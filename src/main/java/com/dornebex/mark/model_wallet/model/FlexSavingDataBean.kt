/*
 * Carries a list of per-currency flexible saving entries plus aggregate totals, overall and split
 * into saving and staking.
 */
package com.dornebex.mark.model_wallet.model

/**
 * Every amount is a String, so callers must parse it before doing arithmetic.
 */
data class FlexSavingDataBean(
    val currencies: List<FlexSavingBean>,
    val total_balance_amount: String,
    val total_interest: String,
    val flexi_saving_total_balance: String,
    val flexi_saving_total_interest: String,
    val flexi_staking_total_balance: String,
    val flexi_staking_total_interest: String,
    val total_yesterday_interest: String,
    val flexi_saving_total_yesterday_interest: String,
    val flexi_staking_total_yesterday_interest: String
)
