package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/**
 * One K-line entry: its open time in milliseconds and its prices and volume. The callers hand in
 * the numbers in whatever type their beans hold, so each is taken as a Number.
 */
@Api
open class DataItem(
    val time: Long,
    open: Number,
    high: Number,
    low: Number,
    close: Number,
    volume: Number,
) {
    var open: Double = open.toDouble()
    var high: Double = high.toDouble()
    var low: Double = low.toDouble()
    var close: Double = close.toDouble()
    var volume: Double = volume.toDouble()

    /** True for a placeholder entry that only keeps room on the time axis; it has no prices. */
    private var hackBlank: Boolean = false

    constructor(item: DataItem) : this(item.time, item.open, item.high, item.low, item.close, item.volume) {
        hackBlank = item.hackBlank
    }

    fun isHackBlank(): Boolean = hackBlank

    override fun toString(): String = "DataItem(time=$time, open=$open, high=$high, low=$low, close=$close, volume=$volume)"

}
