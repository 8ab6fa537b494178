/*
 * Int hue modes: DEFAULT 0, LIGHT 1, DARK 2.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object HueType {
    const val DEFAULT = 0
    const val LIGHT = 1
    const val DARK = 2
}
