/*
 * Carries a single optional firstToken returned by a reset check.
 */
package com.dornebex.mark.model_me.model

data class ResetGACheckOldResponseBean(
    val firstToken: String?
)
