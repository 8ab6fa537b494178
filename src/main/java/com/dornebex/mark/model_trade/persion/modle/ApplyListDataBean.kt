/*
 * Holds a list of application entries along with a count value.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ApplyListDataBean(
    val list: List<ApplyBean>,
    val count: Int,
)
