package app.chart.renderer.touch

import sp.aicoin_kline.annotation.Hide

/**
 * The touch state of the chart that the scroll handler reads when a finger lifts: 0 while idle;
 * in states 2 and 6 the release does not fling.
 */
@Hide
class AiTouchDetector {
    var state: Int = 0
}
