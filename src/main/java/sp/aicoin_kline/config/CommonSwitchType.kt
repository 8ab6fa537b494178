/*
 * Int switch values; SignalAlertMargin compares a setting against ON.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object CommonSwitchType {
    const val OFF = 0
    const val ON  = 1
}
