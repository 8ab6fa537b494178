/*
 * Int codes for the y-axis scale mode: normal, logarithmic or percentage.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

/**
 * y轴的类型的描述
 */

@Api
object YAxisType {
    const val NORMAL = 0
    const val LOGARITHMIC = 1
    const val PERCENTAGE = 2
}
