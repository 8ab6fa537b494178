package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/** What a tap on a support or resistance line of the AI SRL indicator reports to the click listener. */
@Api
open class AISRLInfo
