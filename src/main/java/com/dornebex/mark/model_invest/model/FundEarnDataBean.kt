/*
 * Wraps FundEarnBean records with a total_elements count that is stored apart from content's size.
 */
package com.dornebex.mark.model_invest.model

data class FundEarnDataBean(
    val content: List<FundEarnBean>,
    val total_elements: Int
)
