/*
 * Predicate that keeps only the OrderNumItem entries whose time equals the time given at
 * construction.
 */
package sp.aicoin_kline.chart

import sp.aicoin_kline.chart.data.OrderNumItem

internal class OrderNumTimeFilter(
  private val time: Long
) : ((OrderNumItem) -> Boolean) {
  override fun invoke(it: OrderNumItem): Boolean {
    return it.time == time
  }
}
