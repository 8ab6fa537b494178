package app.chart.element.figure.indicator

import app.chart.indicator.BaseIndicator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * The indicator that the first indicator factory builds for a key, with one line per line of its
 * config. The program has no calculation of its own for it (nothing calls the factory): its lines
 * stay empty.
 */
@Hide
open class ValueIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    BaseIndicator(chartContext, name, config)
