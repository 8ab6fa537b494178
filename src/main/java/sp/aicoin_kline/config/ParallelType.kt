/*
 * Parallel axis modes: growth rate 0, price 1.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object ParallelType {
    const val GROWTH_RATE = 0
    const val PRICE       = 1
}
