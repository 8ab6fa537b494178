/*
 * Int values for candle drawing: FILL is 0, STROKE 1.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object CandleStyle {
    const val FILL = 0
    const val STROKE = 1
}
