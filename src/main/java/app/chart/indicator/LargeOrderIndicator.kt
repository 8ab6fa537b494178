/*
 * Holds the large orders to draw and reports each bar's price range. update filters the data set's
 * large-order list, maps each order's times onto chart period boundaries and replaces
 * largeOrderItems. computeMinMax gives a bar's low and high, and applies the socket price on the
 * last bar.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import app.kline.chartutil.SocketPriceUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.LargeOrderItem
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.util.TimelineUtils
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@Hide
class LargeOrderIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) :
  DataSeries(chartContext, name) {

  @JvmField
  val largeOrderItems: ArrayList<LargeOrderItem>

  init {
    // The list starts with one empty LargeOrderItem per visible config item, and the first update
    // clears it.
    largeOrderItems = ArrayList<LargeOrderItem>(config.visibleItems.size).apply {
      repeat(config.visibleItems.size) { add(LargeOrderItem()) }
    }
    chartContext.dataManager.useDataSet("ds0")
  }

  override fun update(dataContext: IndicatorData) {
    largeOrderItems.clear()

    // Hidden orders and orders with depth_state 3 are not drawn
    val items = ArrayList<LargeOrderItem>().apply {
      addAll(dataContext.dataSet.largeOrderList().filterNot { it.show_state == 0 || it.depth_state == 3 })
    }

    val times = dataContext.times
    val t0 = times.getOrNull(0) ?: 0L
    val t1 = times.getOrNull(1) ?: 0L
    val diff = t1 - t0
    // The spacing between the first two bars is one period. When it is negative, the list stays
    // empty after the clear above.
    if (diff < 0) return

    val cal = GregorianCalendar()
    // Converts a timestamp into the time of its chart period, in seconds
    fun fmt(raw: Long): Long {
      // For example, with t0 at 0 ms, diff 60000 ms and num 3, the calendar moves 180 seconds and
      // the function returns 180.
      val num = TimelineUtils.getPeriodNum(diff, t0, raw)
      cal.time = Date(t0)
      cal.add(Calendar.SECOND, (diff / 1000).toInt() * num)
      return cal.time.time / 1000L
    }

    items.forEach {
      it.draw_start_time = fmt(it.start_time)
      // A miss_time of 0 leaves draw_miss_time untouched.
      if (it.miss_time != 0L) {
        it.draw_miss_time = fmt(it.miss_time)
      }
    }

    items.removeIf { it.show_state == 0 }
    largeOrderItems.addAll(items)
  }

  override fun computeMinMax(dataIndex: Int, minMax: DoubleArray) {
    val dataSet = chartContext().dataManager.findDataSet(dataSetKey()) ?: return
    val lastIndex = dataSet.itemCount() - 1
    val dataItems = dataSet.dataItems()
    if (!dataItems.isNotEmpty()) return
    val item = dataItems.getOrNull(dataIndex) ?: return
    // The last bar goes through SocketPriceUtils.applySocketPrice before its low and high are
    // read.
    val item2 = if (dataIndex == lastIndex) SocketPriceUtils.applySocketPrice(item) else item
    item2.let {
      minMax[0] = it.low
      minMax[1] = it.high
    }
  }

  fun orderItems(): ArrayList<LargeOrderItem> = largeOrderItems
}
