/*
 * String names of chart templates.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object KlineConstants {
    @Api
    object Template {
        const val DEFAULT = "default"
        const val PARALLEL = "parallel" // 跟年月周一样，没有kline/指标
        const val MASTER = "master"
        const val SPREAD = "spread"
    }
}
