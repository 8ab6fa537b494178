/*
 * Draws rows of coloured text fragments at the top of a chart area and stores the height they end
 * up using in contentHeight. Callers pass either one list of InfoComponent items to
 * drawInfoComponents or a per-row provider to drawRows. Both place fragments left to right and
 * start a new line when a fragment no longer fits before the area's right edge. applyTheme must
 * run before drawing, so that labelPaint has its colour and the accessory paints exist.
 * getAccessoryPaint then hands those paints out by index and falls back to labelPaint.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
abstract class InfoRenderer(
    chartContext: ChartContext,
    name: String
) : BaseRenderer(chartContext, name) {
    val labelPaint = PaintFactory.create(true)
    protected val leftPadding = 8

    /**
     * applyTheme fills this list with either the two up/down paints or ten accessory paints,
     * depending on isVisible. It is empty until applyTheme has run.
     */
    private var accessoryPaints: MutableList<Paint> = ArrayList()
    protected val ascent: Float
    protected val defaultRowHeight: Int
    final override var contentHeight: Int
    @get:JvmName("upDownPaintsValue")
    @set:JvmName("upDownPaintsValue")
    var isVisible: Boolean = false

    init {
        labelPaint.textAlign = Paint.Align.LEFT
        labelPaint.textSize = Dimensions.spToPx(9).toFloat()
        var border = Dimensions.spToPx(2)
        // fontMetrics.top is negative because it lies above the baseline, so ascent is the
        // positive distance from a line's top to its baseline. Drawing at top + ascent keeps the
        // glyphs inside the line.
        ascent = -labelPaint.fontMetrics.top
        defaultRowHeight = Dimensions.spToPx(11)
        // It starts at one row so that layout has a height before the first draw, and each draw
        // overwrites it.
        contentHeight = defaultRowHeight
    }

    open fun getExtraHeight(): Int {
        return 0
    }

    /**
     * Row r starts below the summed heights of rows 0 to r-1. Example with extra height 0,
     * defaultRowHeight 30 and a wrap step of 30: if row 0 wraps once it is 60 high, row 1 starts
     * 60 below the area top, and two rows give contentHeight 90.
     */
    fun drawRows(canvas: Canvas, area: Area, rowCount: Int, provideInfo: (Int) -> List<InfoComponent>) {
        if (rowCount == 0) {
            // 不需要显示信息时，直接置0即可
            contentHeight = 0
            return
        }

        var height = 0
        for (row in 0 until rowCount) {
            val infoComponents = provideInfo(row)
            val rect: Rect = area.toRect()

            rect.left += leftPadding
            // getExtraHeight is added both to each row's start offset and to each row's height. A
            // subclass that returns a nonzero value therefore shifts every row down and also
            // enlarges the total.
            rect.top += getExtraHeight() + height
            var rowHeight = defaultRowHeight + getExtraHeight()
            val left = rect.left

            for (infoComponent in infoComponents) {
                val content = infoComponent.content
                val paint = infoComponent.paint
                val width = paint.measureText(content)

                // The right edge stays fixed while left advances, so width() is the space still
                // free. A fragment wider than that moves to a new line at the saved left edge, and
                // the row grows by ascent + 5 px. A fragment wider than a whole line is still
                // drawn and runs past the edge.
                if (rect.width() < width) {
                    rect.left = left
                    rect.top += (ascent + 5f).toInt()
                    rowHeight += (ascent + 5f).toInt()
                }

                val x = rect.left.toFloat()
                val y = rect.top.toFloat() + ascent
                // Hidden fragments are still measured for the wrap check, but they are neither
                // drawn nor given space on the line.
                if (infoComponent.visible) {
                    canvas.drawText(content, x, y, paint)
                    rect.left += width.toInt()
                }
            }
            height += rowHeight
        }

        // 内容需要的高度(距离areaTop)
        contentHeight = height
    }

    fun drawInfoComponents(canvas: Canvas, area: Area, infoComponents: List<InfoComponent>) {
        if (infoComponents.isEmpty()) {
            // 不需要显示信息时，直接置0即可
            contentHeight = 0
            return
        }

        val rect: Rect = area.toRect()

        rect.left += leftPadding
        rect.top += getExtraHeight()
        var rowHeight = defaultRowHeight + getExtraHeight()
        val left = rect.left

        for (infoComponent in infoComponents) {
            val content = infoComponent.content
            val paint = infoComponent.paint
            val width = paint.measureText(content)

            if (rect.width() < width) {
                rect.left = left
                rect.top += (ascent + 5f).toInt()
                rowHeight += (ascent + 5f).toInt()
            }

            val x = rect.left.toFloat()
            val y = rect.top.toFloat() + ascent
            if (infoComponent.visible) {
                canvas.drawText(content, x, y, paint)
                rect.left += width.toInt()
            }
        }

        // Only one row is laid out here, so its height, including any wrapped lines, is the whole
        // content height.
        contentHeight = rowHeight
    }

    override fun applyTheme(theme: Theme?) {
        if (theme == null) {
            return
        }

        labelPaint.color = theme.getTextColor(1)

        // In up/down mode, index 0 is the rising colour and index 1 the falling one, and the
        // reverse-colour setting swaps the green and red keys. The copies are made after
        // labelPaint's colour is set, so they share its size and alignment.
        if (isVisible) {
            val upPaint = Paint(labelPaint)
            var upColorKey = ".main_green.color"
            if (KLineManager.getInstance().isReverseColor) {
                upColorKey = ".main_red.color"
            }
            upPaint.color = theme.getColor(upColorKey)
            val downPaint = Paint(labelPaint)
            var downColorKey = ".main_red.color"
            if (KLineManager.getInstance().isReverseColor) {
                downColorKey = ".main_green.color"
            }
            downPaint.color = theme.getColor(downColorKey)
            accessoryPaints = mutableListOf(upPaint, downPaint)
        } else {
            // Replaces the list with ten accessory-coloured paints.
            accessoryPaints.clear()
            for (i in 0..9) {
                val paint = Paint(labelPaint)
                paint.color = theme.getAccessoryColor(i)
                accessoryPaints.add(paint)
            }
        }
    }

    /**
     * Any index that ListUtils.hasIndex rejects yields labelPaint. For example, index 2 returns
     * labelPaint when only the up/down pair exists.
     */
    fun getAccessoryPaint(index: Int): Paint {
        if (ListUtils.hasIndex(accessoryPaints, index)) {
            return accessoryPaints[index]
        } else {
            return labelPaint
        }
    }

    final override fun release() {
    }

    data class InfoComponent(
        var content: String,
        val paint: Paint,
        @set:JvmName("visibleValue")
        var visible: Boolean = true
    ) {
        fun setVisible(visible: Boolean) {
            this.visible = visible
        }
    }
}
