/*
 * Builds a SeriesIndicator from a key and an IndicatorConfig, using the ChartContext given at
 * construction, as a (String, IndicatorConfig) -> Any? creator.
 */
package sp.aicoin_kline.chart

import app.chart.element.figure.indicator.SeriesIndicator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

internal class SeriesIndicatorFactory(
  private val context: ChartContext
) : ((String, IndicatorConfig) -> Any?) {
  override fun invoke(key: String, it: IndicatorConfig): Any? {
    return SeriesIndicator(context, key, it)
  }
}
