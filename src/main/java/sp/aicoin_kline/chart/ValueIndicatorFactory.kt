/*
 * Builds a ValueIndicator from a key and an IndicatorConfig, using the ChartContext given at
 * construction, as a (String, IndicatorConfig) -> Any? creator.
 */
package sp.aicoin_kline.chart

import app.chart.element.figure.indicator.ValueIndicator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

internal class ValueIndicatorFactory(
  private val context: ChartContext
) : ((String, IndicatorConfig) -> Any?) {
  override fun invoke(key: String, it: IndicatorConfig): Any? {
    return ValueIndicator(context, key, it)
  }
}
