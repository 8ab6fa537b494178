/*
 * Carries a list of Distribution entries as its only field.
 */
package com.dornebex.mark.api_trade.model.persion

data class PositionBean(
    val distributions: ArrayList<Distribution>,
)
