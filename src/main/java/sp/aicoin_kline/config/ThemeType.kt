/*
 * Int codes for the two chart themes: day is 0 and night is 1.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

/**
 * 主题
 */
@Api
object ThemeType {
    const val DAY = 0
    const val NIGHT = 1
}
