/*
 * Both fields are nullable, so a missing nonExisted differs from an explicit false.
 */
package com.dornebex.mark.model_trade.model

data class BNKycStatusBean(
    val levelInfo: BNKycLevelInfoBean?,
    val nonExisted: Boolean?
)
