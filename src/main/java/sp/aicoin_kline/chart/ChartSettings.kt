/*
 * Holds mutable display options read by the chart: big-amount formatting with its threshold, and a
 * switch that hides the alert control bar.
 */
package sp.aicoin_kline.chart

import sp.aicoin_kline.annotation.Api

@Api
class ChartSettings {
    /***
     * 设置是否启用大额格式化
     */
    var enableFormatBigAmount: Boolean = false

    /***
     * 当大额格式化开启时候，大额数值的限制
     * 当大额格式化打开时候，只有当数值大于bigAmountLimit的时候才会启用
     * 如果关闭大额格式化，则完全无效
     */
    var bigAmountLimit: Int = 1000000

    /***
     * 用于屏蔽告警控制条
     * 默认:false
     */
    @set:JvmName("hackDisableAlertCtrlValue")
    var hackDisableAlertCtrl: Boolean = false

    fun setHackDisableAlertCtrl(disable: Boolean) {
        hackDisableAlertCtrl = disable
    }
}
