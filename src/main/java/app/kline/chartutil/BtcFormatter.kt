/*
 * Formats BTC amounts with at most four decimal places, cutting extra digits downward rather than
 * rounding them.
 */
package app.kline.chartutil

import java.math.RoundingMode
import java.text.DecimalFormat

import sp.aicoin_kline.annotation.Hide

/**
 * BTC 数值的 4 位小数格式化工具（向下取整）。
 */
@Hide
object BtcFormatter {
    @JvmField
    val btcFormat = DecimalFormat("#.####").apply {
        // FLOOR rounds toward negative infinity, so 1.23459 becomes "1.2345" and -1.23451 becomes
        // "-1.2346".
        roundingMode = RoundingMode.FLOOR
    }

    fun formatBtc(value: Double): String = btcFormat.format(value)
}
