/*
 * Holds one payback record of a fixed order, with every field nullable.
 */
package com.dornebex.mark.model_calbetia.model

data class FixedOrderPaybackBean(
        val currency: String?,
        //还款时间
        val payback_time: String?,
        //投资收益
        val ror: String?,
        //本金
        val settle_payback: String?)
