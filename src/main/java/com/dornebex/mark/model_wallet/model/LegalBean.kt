/*
 * Holds four nullable strings; the generated equals compares all four fields.
 */
package com.dornebex.mark.model_wallet.model

data class LegalBean(
    val channel: String?,
    val fiatName : String?,
    val symbol : String?,
    val tokenName : String?
)
