/*
 * Holds a FlexSaving balance whose amounts, APY, redeem delay and redeem limits are all strings,
 * so callers must parse them before doing any arithmetic.
 */
package com.dornebex.mark.model_wallet.model

data class FlexSavingBalanceBean(
        val interest: String,
        val principal: String,
        val redeem_delay_time: String,
        val redeem_max_amount: String,
        val redeem_min_amount: String,
        val reference_apy: String,
        val supply_balance: String
)
