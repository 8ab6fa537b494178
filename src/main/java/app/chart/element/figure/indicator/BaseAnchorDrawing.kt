package app.chart.element.figure.indicator

import app.chart.indicator.BaseIndicator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * The indicator that the seventh indicator factory builds for a key, with one line per line of its
 * config. Its own calculation is not in the first commit (nothing calls the factory): its lines
 * stay empty.
 */
@Hide
open class BaseAnchorDrawing(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    BaseIndicator(chartContext, name, config)
