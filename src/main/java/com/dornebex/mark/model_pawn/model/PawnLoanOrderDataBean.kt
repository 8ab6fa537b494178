/*
 * Holds one page of loan orders along with its size, page number, and element and page counts.
 */
package com.dornebex.mark.model_pawn.model

data class PawnLoanOrderDataBean(
    val content: List<PawnShopLoanOrderBean>,
    val size:Int,
    val number: Int,
    val number_of_elements: Int,
    val total_elements: Int,
    val total_pages: Int,
)
