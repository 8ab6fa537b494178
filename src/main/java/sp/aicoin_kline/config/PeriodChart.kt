/*
 * String names for normal and parallel chart kinds.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object PeriodChart {

    /**
     * 普通k线图
     */
    const val Normal = "normal"

    /**
     * 平行坐标分时图
     */
    const val Parallel = "parallel"
}
