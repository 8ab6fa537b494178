/*
 * Int codes for what a single-tap crosshair follows: the close price, the touch point, or nothing.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

/**
 * 单击时，显示十字线、政化线这些时的跟随类型
 */
@Api
object SingleTapFocusType {
    const val CLOSE_PRICE = 0      //跟随收盘价
    const val TOUCH_PRICE = 1      //跟随手势点
    const val NONE = 2             //什么也不干
}
