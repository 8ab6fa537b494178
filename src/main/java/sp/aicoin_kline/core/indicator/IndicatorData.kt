/*
 * Wraps a DataSource and exposes its items as per-field arrays and lists for indicator code. Count
 * and last index are read once at construction. Each field array is built on first access by
 * mapping every item through extractValues. The list views copy those arrays, so later changes to
 * the source are not reflected.
 */
package sp.aicoin_kline.core.indicator

import app.chart.renderer.ChartManager
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.DataSource
import sp.aicoin_kline.chart.data.DataItem

/**
 * 指标数据集容器，各数据序列在首次访问时计算并缓存
 */
@Hide
class IndicatorData(mgr: ChartManager, ds: DataSource) {
    @get:JvmName("dataSetValue")
    val dataSet: DataSource = ds
    val dataCount: Int = ds.dataCount()
    @get:JvmName("countValue")
    val count: Int
        get() = dataCount

    fun getDataSet(): DataSource = dataSet

    fun getCount(): Int = count
    val lastIndex: Int = ds.lastIndex()

    private val opens: DoubleArray by lazy { extractValues { it.open } }
    private val highs: DoubleArray by lazy { extractValues { it.high } }
    private val lows: DoubleArray by lazy { extractValues { it.low } }
    private val closes: DoubleArray by lazy { extractValues { it.close } }
    private val volumes: DoubleArray by lazy { extractValues { it.volume } }
    val times: LongArray by lazy { dataSet.items().map { it.time }.toLongArray() }
    /**
     * Reads the close at lastIndex - 1, so a lastIndex of 10 reads item 9. It gives 0.0 when that
     * index is out of range.
     */
    val lastClose: Double by lazy { dataSet.items().getOrNull(lastIndex - 1)?.close ?: 0.0 }
    val openList: List<Double> by lazy { opens.toList() }
    val highList: List<Double> by lazy { highs.toList() }
    val lowList: List<Double> by lazy { lows.toList() }
    val closeList: List<Double> by lazy { closes.toList() }
    val volumeList: List<Double> by lazy { volumes.toList() }
    private val timeList: List<Long> by lazy { times.toList() }

    private fun extractValues(selector: (DataItem) -> Double): DoubleArray {
        return dataSet.items().map { selector(it) }.toDoubleArray()
    }
}
