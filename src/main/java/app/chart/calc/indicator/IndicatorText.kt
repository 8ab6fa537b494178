package app.chart.calc.indicator

import sp.aicoin_kline.annotation.Hide

/** Builds the text of one value in an indicator's legend, e.g. "MAVOL5:123.4 ". */
@Hide
class IndicatorText private constructor(private val text: StringBuilder) {
    fun append(value: String): IndicatorText = also { text.append(value) }

    override fun toString(): String = text.toString()

    companion object {
        @JvmStatic
        fun start(label: String): IndicatorText = IndicatorText(StringBuilder(label))
    }
}
