/*
 * Carries one nullable status string, reached through BNKycLevelInfoBean.currentLevel.
 */
package com.dornebex.mark.model_trade.model

data class BNKycLevelInfoCurrentBean(
    val kycStatus: String?
)
