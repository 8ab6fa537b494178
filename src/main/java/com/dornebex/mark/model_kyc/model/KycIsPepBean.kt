/*
 * Carries a single read-only flag, is_pep_country, set once at construction.
 */
package com.dornebex.mark.model_kyc.model

data class KycIsPepBean(
    val is_pep_country: Boolean,
)
