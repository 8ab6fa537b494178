/*
 * Pairs an integer type code with a year value kept as a string.
 */
package com.dornebex.mark.model_trade.model

data class GridEstimateMeasureBean(val type: Int, val year: String)
