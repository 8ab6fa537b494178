/*
 * Pairs a non-null type string with a non-null price string.
 */
package com.dornebex.mark.model_trade.model

class GridAbortReasonBean(val type: String, val price: String)
