package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/** What a tap on a support or resistance line of the AI SRL indicator reports to the click listener. */
@Api
open class AISRLInfo {
    /** The tapped level, and where the tap was. */
    var item: AISRLItem? = null
    var x: Int = 0
    var y: Int = 0

    fun initInfo(item: AISRLItem, x: Int, y: Int) {
        this.item = item
        this.x = x
        this.y = y
    }
}
