/*
 * Mutable named time span; nothing checks that start precedes end.
 */
package com.dornebex.mark.model_invest.model

data class FundNVATimeBean(var name:String,var startTime:Long,var endTime:Long)
