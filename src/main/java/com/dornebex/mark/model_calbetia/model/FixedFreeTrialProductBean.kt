/*
 * Holds one fixed-term free-trial product as plain data, with every field nullable except currency
 * and tenor.
 */
package com.dornebex.mark.model_calbetia.model

/**
 * The Long fields end_at, start_at, interest_start_at and expired_at carry no unit in the code.
 */
data class FixedFreeTrialProductBean(
        val annualized_rate: String?,
        val currency: String,
        val enable: Boolean?,
        val end_at: Long?,
        val product_name: String?,
        val start_at: Long?,
        //锁定期
        val tenor: Int,
        val interest_start_at: Long?,
        val expired_at: Long?)
