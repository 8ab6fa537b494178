/*
 * Builds a BaseAnchorDrawing from a key and an IndicatorConfig, using the ChartContext given at
 * construction, and can be passed wherever a (String, IndicatorConfig) -> Any? creator is
 * expected.
 */
package sp.aicoin_kline.chart

import app.chart.element.figure.indicator.BaseAnchorDrawing
import app.chart.renderer.ChartContext
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

internal class BaseAnchorDrawingFactory(
  private val context: ChartContext
) : ((String, IndicatorConfig) -> Any?) {
  override fun invoke(key: String, it: IndicatorConfig): Any? {
    return BaseAnchorDrawing(context, key, it)
  }
}
