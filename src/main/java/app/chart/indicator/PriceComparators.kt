package app.chart.indicator

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.AISRLItem

/** Order-book levels by price, the lowest first. */
@Hide
class AscendingPriceComparator : Comparator<AISRLItem> {
    override fun compare(a: AISRLItem, b: AISRLItem): Int = a.price.compareTo(b.price)
}

/** Order-book levels by price, the highest first. */
@Hide
class DescendingPriceComparator : Comparator<AISRLItem> {
    override fun compare(a: AISRLItem, b: AISRLItem): Int = b.price.compareTo(a.price)
}
