package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Hide

/**
 * An ordered series of chart entries, oldest first.
 */
@Hide
open class DataSeries<T> : ArrayList<T> {
    constructor() : super()
    constructor(items: Collection<T>) : super(items)
}
