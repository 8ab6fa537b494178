/*
 * Pairs a currency name with a mutable flag that starts out disabled.
 */
package com.dornebex.mark.model_wallet.model

data class WalletSupportFlexingCurrencyBean(var name: String, var enable: Boolean = false)
