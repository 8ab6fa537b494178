/*
 * Holds one page of invest orders: the content list plus page number, size, element and page
 * counts, and empty/first/last flags.
 */
package com.dornebex.mark.model_pawn.model

data class PawnInvestOrderListBean(
    val content: List<PawnInvestOrderBean>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val number_of_elements: Int,
    val size: Int,
    val total_elements: Int,
    val total_pages: Int
)
