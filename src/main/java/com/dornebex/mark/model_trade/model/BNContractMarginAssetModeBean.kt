/*
 * Carries one non-null Boolean flag with no default value.
 */
package com.dornebex.mark.model_trade.model

data class BNContractMarginAssetModeBean(
    val multiAssetsMargin: Boolean,
)
