package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/** What a tap on a mark of the AI win rate indicator reports to the click listener. */
@Api
open class AIWinRateItem
