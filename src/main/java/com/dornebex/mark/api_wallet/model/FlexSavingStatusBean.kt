/*
 * Holds an optional list of currency strings together with a mutable enable flag.
 */
package com.dornebex.mark.api_wallet.model

data class FlexSavingStatusBean(
    val currencies: List<String>?,
    var enable: Boolean
)
