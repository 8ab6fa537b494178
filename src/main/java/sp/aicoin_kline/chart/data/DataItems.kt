package sp.aicoin_kline.chart.data

/**
 * DataItem as the Kotlin screens call it with named arguments (time = ..., volume = ...), which
 * the Java constructor does not take.
 */
fun DataItem(time: Long, open: Double, high: Double, low: Double, close: Double, volume: Number): DataItem =
    DataItem(time, open as Number, high, low, close, volume)
