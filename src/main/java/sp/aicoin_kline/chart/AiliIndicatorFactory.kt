/*
 * Builds an AiliIndicator from a key and an IndicatorConfig, bound to the ChartContext given at
 * construction, and can be passed wherever a (String, IndicatorConfig) -> Any? creator is
 * expected.
 */
package sp.aicoin_kline.chart

import app.chart.indicator.AiliIndicator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

internal class AiliIndicatorFactory(
  private val context: ChartContext
) : ((String, IndicatorConfig) -> Any?) {
  override fun invoke(key: String, it: IndicatorConfig): Any? {
    return AiliIndicator(context, key, it)
  }
}
