package sp.aicoin_kline.chart.data.drawing

import android.graphics.PointF
import sp.aicoin_kline.annotation.Api

/**
 * One line or shape the user drew over the entries: its drawing type (a [sp.aicoin_kline.config.DrawingType]
 * value), its anchor points as time and price, its style, and the points of the last draw that a
 * touch picks it by.
 */
@Api
class DrawingItem @JvmOverloads constructor(
    val type: String,
    var options: Options? = Options(),
) {
    /** An anchor: x is the open time in milliseconds, y the price. */
    class Point(val x: Long, val y: Double)

    val points: MutableList<Point> = ArrayList()

    /** Where the last draw put the shape's ends and corners, in view pixels. */
    val decisionPoints: MutableList<PointF> = ArrayList()

    var isSelected: Boolean = false

    /** The style; a null field keeps the tool's default. */
    class Options {
        var lineColor: Int? = null
        var lineWidth: Float? = null
        /** Dash and gap lengths in dp; anything but two values draws a solid line. */
        var lineDash: List<Float>? = null
        var fontColor: Int? = null
        var fontSize: Float? = null
        var fontText: String? = null
        var fontWidth: Int? = null
        var showBackground: Boolean? = null
        var background: Int? = null
        var percentageList: List<Percentage>? = null
    }

    /** One level of a Fibonacci retracement, e.g. "0.618", and whether it is drawn. */
    class Percentage(val percentage: String, val display: Boolean)
}
