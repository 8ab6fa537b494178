/*
 * Computes a channel for each window: the highest high, the lowest low and their average as the
 * midline.
 */
package app.indicator

import kotlin.math.max
import kotlin.math.min
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem

@Hide
class DonchianChannel : WindowIndicator<DataItem, DcResult>() {

    override fun computeWindow(
            index: Int,
            windowSize: Int,
            from: Int,
            to: Int,
            originValues: List<DataItem>
    ): DcResult {
        // Starting from the opposite extremes lets the first bar set both bounds.
        var upper = -Double.MAX_VALUE
        var lower = Double.MAX_VALUE

        for (i in from until to) {
            upper = max(upper, originValues[i].high)
            lower = min(lower, originValues[i].low)
        }
        return DcResult(upper, lower, (upper + lower).div(2))
    }

}
