/*
 * Holds a check's status string and its rejection reason string.
 */
package com.dornebex.mark.model_kyc.model

data class DrabelioCheckResultBean(
    var status: String = "",
    var reject_reason: String = "",
)
