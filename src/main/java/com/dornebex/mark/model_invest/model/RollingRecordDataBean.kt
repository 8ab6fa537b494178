/*
 * Pairs a mutable list of rolling records with a separate total count.
 */
package com.dornebex.mark.model_invest.model

data class RollingRecordDataBean(
    val items: MutableList<RollingCreateResultBean>,
    val total: Int
)
