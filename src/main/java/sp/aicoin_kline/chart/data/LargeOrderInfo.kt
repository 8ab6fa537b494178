package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/** What a tap on a large order mark reports to the click listener. */
@Api
open class LargeOrderInfo
