/*
 * Mutable statistics record with nullable amount and count strings but non-null Long times.
 */
package com.dornebex.mark.model_invest.model

data class FundStatisticsBean(
    var amount:String?,
    var count:String?,
    var last_time:Long,
    var near_time:Long
)
