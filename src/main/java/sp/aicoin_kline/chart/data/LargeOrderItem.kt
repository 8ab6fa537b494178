package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Hide

/**
 * One large order of the AI large-order series: when it showed up and went (milliseconds), whether
 * it is shown (show_state 0: hidden) and its depth state (3: not drawn), and the times of the
 * chart periods it is drawn from and to (seconds), which the series sets.
 */
@Hide
class LargeOrderItem {
    @JvmField
    var show_state: Int = 0
    @JvmField
    var depth_state: Int = 0
    @JvmField
    var start_time: Long = 0L
    @JvmField
    var miss_time: Long = 0L
    @JvmField
    var draw_start_time: Long = 0L
    @JvmField
    var draw_miss_time: Long = 0L
}
