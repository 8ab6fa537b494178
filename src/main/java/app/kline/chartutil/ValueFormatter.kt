package app.kline.chartutil

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import sp.aicoin_kline.annotation.Hide

/** Formats the values of the indicators: at least minDigits and at most maxDigits after the point. */
@Hide
object ValueFormatter {
    @JvmStatic
    fun format(value: Double, minDigits: Int, maxDigits: Int): String {
        if (value.isNaN() || value.isInfinite()) {
            return "--"
        }
        val format = DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US))
        format.minimumFractionDigits = minDigits
        format.maximumFractionDigits = maxDigits
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }
}
