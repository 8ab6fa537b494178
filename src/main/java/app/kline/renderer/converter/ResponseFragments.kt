package app.kline.renderer.converter

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataSeries

/**
 * Turns the entries of a K-line flavor into the entries it shows (e.g. the average K-line), keeping
 * the converted entries so that later pages and live prices are converted against them.
 */
@Hide
interface ResponseFragments {
    /** Converts the whole series; the result is the kept one, see [cache]. */
    fun convert(originDatas: DataSeries<DataItem>): DataSeries<DataItem>

    /** The converted close of the newest entry at a new live price. */
    fun convertLast(lastItem: DataItem, closePos: Int, newPrice: Double): Double

    fun cache(): DataSeries<DataItem>

    fun clear()
}
