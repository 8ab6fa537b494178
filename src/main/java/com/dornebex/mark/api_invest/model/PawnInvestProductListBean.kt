/*
 * Holds one page of pawn investment products, with snake_case property names that match the JSON
 * keys directly.
 */
package com.dornebex.mark.api_invest.model

data class PawnInvestProductListBean(
    val content: List<PawnInvestProductBean>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val number_of_elements: Int,
    val size: Int,
    val total_elements: Int,
    val total_pages: Int
)
