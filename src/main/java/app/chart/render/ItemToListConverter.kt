package app.chart.render

import app.chart.Converter
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataItemList

/**
 * A line's entries as their growth, in percent, from the close of its first entry; the lines of a
 * parallel chart start together at zero.
 */
class ItemToListConverter : Converter<DataItemList<DataItem>, MutableList<Double>> {
    override fun convert(from: DataItemList<DataItem>, to: MutableList<Double>) {
        val base = from.firstOrNull()?.close ?: return
        from.forEach { to.add(if (base == 0.0) 0.0 else (it.close - base) / base * 100) }
    }
}
