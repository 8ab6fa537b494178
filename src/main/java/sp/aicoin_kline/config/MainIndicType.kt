/*
 * Int ids of main-chart indicators, NONE being 0. aicoinType lists AI_SRL and AI_LARGE_ORDER as a
 * MutableList, so its contents can change at runtime.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object MainIndicType {
    const val NONE = 0
    const val MA = 1
    const val EMA = 2
    const val BOLL = 3
    const val SAR = 4
    const val ENE = 5
    const val DC = 6
    const val Alligator = 7
    const val ICHIMOKU = 8
    const val KC = 9
    const val TD = 10
    const val BBI = 11
    const val AI_SRL = 12
    const val AI_LARGE_ORDER = 13
    const val AI_WIN_RATE = 14

    val aicoinType = mutableListOf(
        AI_SRL,
        AI_LARGE_ORDER,
    )
}
