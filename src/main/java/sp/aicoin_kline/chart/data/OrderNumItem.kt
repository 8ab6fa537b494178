package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/** An order the chart marks on the entry of its time (open time in milliseconds). */
@Api
open class OrderNumItem(val time: Long)
