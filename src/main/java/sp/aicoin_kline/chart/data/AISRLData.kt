package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Hide

/** The ask and bid levels of the AI support/resistance order book that a data set carries. */
@Hide
class AISRLData(
    @JvmField val askList: MutableList<AISRLItem> = ArrayList(),
    @JvmField val bidList: MutableList<AISRLItem> = ArrayList()
) {
    fun clear() {
        askList.clear()
        bidList.clear()
    }

    /** Takes the other's levels in place of its own. */
    fun copy(other: AISRLData) {
        clear()
        askList.addAll(other.askList)
        bidList.addAll(other.bidList)
    }
}
