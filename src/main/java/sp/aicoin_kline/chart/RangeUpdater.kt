/*
 * Writes each min/max pair straight onto the owning axis, bypassing setRange and its
 * onRangeChanged call.
 */
package sp.aicoin_kline.chart

internal class RangeUpdater(
  private val owner: ChartAxis
) : ((Double, Double) -> Unit) {
  override fun invoke(minValue: Double, maxValue: Double) {
    owner.minValue = minValue
    owner.maxValue = maxValue
  }
}
