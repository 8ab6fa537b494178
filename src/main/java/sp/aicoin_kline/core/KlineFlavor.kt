/*
 * Lists the two chart flavors, NORMAL and AVERAGE.
 */
package sp.aicoin_kline.core

import sp.aicoin_kline.annotation.Api

@Api
enum class KlineFlavor {
    NORMAL,
    AVERAGE
}
