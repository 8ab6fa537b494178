/*
 * Holds one channel point: the upper and lower bounds and their midpoint.
 */
package app.indicator

import sp.aicoin_kline.annotation.Hide

@Hide
data class DcResult(val up: Double, val low: Double, val mid: Double)
