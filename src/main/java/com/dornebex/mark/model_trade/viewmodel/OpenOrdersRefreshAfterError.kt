/*
 * A callback that does nothing, passed to getOpenOrders when open orders are reloaded after an
 * error.
 */
package com.dornebex.mark.model_trade.viewmodel

internal val OpenOrdersRefreshAfterError: () -> Unit = {}
