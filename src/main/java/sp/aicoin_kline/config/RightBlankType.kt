/*
 * Int codes for where the right blank space sits: right, left or middle.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

/**
 * 右侧留白类型
 */
@Api
object RightBlankType {
    const val RIGHT = 0
    const val LEFT = 1
    const val MID = 2
}
