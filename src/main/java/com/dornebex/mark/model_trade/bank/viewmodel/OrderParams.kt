package com.dornebex.mark.model_trade.bank.viewmodel

/**
 * The entries that have a value: the purchase screens build their quote and order parameters with
 * values that may be missing, and a missing value is left out of the request.
 */
@Suppress("UNCHECKED_CAST")
internal fun <V : Any> Map<String, V?>.withoutNulls(): Map<String, V> = filterValues { it != null } as Map<String, V>
