/*
 * Carries four nullable text fields, so any of them may be absent.
 */
package com.dornebex.mark.model_wallet.model

data class UserKycInfoBean(
    val country: String?,
    val fullname: String?,
    val id_address_district: String?,
    val id_address_line1: String?
)
