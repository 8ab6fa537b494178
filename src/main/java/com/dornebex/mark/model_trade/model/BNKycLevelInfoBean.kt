/*
 * Wraps a nullable current level, so readers must null-check before reaching its kycStatus.
 */
package com.dornebex.mark.model_trade.model

data class BNKycLevelInfoBean(
    val currentLevel: BNKycLevelInfoCurrentBean?
)
