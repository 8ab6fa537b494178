/*
 * Arranges chart areas in a two-column grid. Children come in pairs, and a timeline strip can sit
 * under a row. layoutSubAreas runs first: it gives each pair a row height and makes the second
 * column just wide enough for measured value labels. setBounds then places the areas row by row
 * from their layout sizes. drawBorders strokes the separators with borderPaint, whose colour and
 * the top-border flag are set by applyTheme.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.theme.Theme

@Hide
internal class ChartPanelGroup(name: String) : AreaGroup(name) {
    /**
     * Stroke paint for every separator line; only applyTheme sets its colour, so drawing before a
     * theme is applied uses the Paint default.
     */
    private val borderPaint: Paint
    /**
     * True when the theme's price-info background colour is 0; drawBorders then adds a line along
     * the group's top edge.
     */
    private var noPriceInfoBg = false
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int, bubbling: Boolean) {
        super.setBounds(left, top, right, bottom, bubbling)
        if (areas.size < 1) {
            return
        }
        // Running top of the current row; it moves down by each row's height, plus 40 pixels when
        // a timeline strip follows.
        var vertiacalSplitY = top
        // 左列宽度由第一个区域决定
        val splitX = left + areas[0].layoutWidth
        var i = 0
        while (i < areas.size) {
            val area = areas[i]
            // The first area of a pair sets the row height and spans left to splitX; the next area
            // takes splitX to areaRight over the same vertical range.
            var vSplitBottm = area
            val bottom: Int = vertiacalSplitY + area.layoutHeight
            vSplitBottm.setBounds(
                left, vertiacalSplitY,
                splitX,
                bottom, true
            )
            i++
            vSplitBottm = if (i < areas.size) {
                areas[i]
            } else {
                area
            }
            vSplitBottm.setBounds(
                splitX,
                vertiacalSplitY,
                areaRight,
                bottom, true
            )
            i++
            if (i < areas.size) {
                val timeLine = areas[i]
                // A Timeline area right after a pair gets a 40-pixel strip across the full width
                // below that row, matching the 40 subtracted from row heights in layoutSubAreas.
                if (timeLine.part == Area.AreaPart.Timeline) {
                    vertiacalSplitY = bottom + 40
                    timeLine.setBounds(
                        areaLeft, bottom,
                        areaRight,
                        vertiacalSplitY, true
                    )
                    i++
                    continue
                }
            }
            vertiacalSplitY = bottom
        }
    }

    override fun applyTheme(theme: Theme?) {
        // A null theme throws here, unlike the null checks in the renderers' applyTheme.
        borderPaint.color = theme!!.getGridColor(2)
        noPriceInfoBg = theme.getColor(".price_info.bg") == 0
    }

    override fun layoutSubAreas(chartManager: ChartManager, offsetX: Int, offsetY: Int) {
        setSize(offsetX, offsetY)
        val list = children()
        val ranges = ArrayList<Area>()
        // 选取出指标线的区域
        for (area in list) {
            if (area.areaPart() == Area.AreaPart.Data || area.areaPart() == Area.AreaPart.Range) {
                ranges.add(area)
            }
        }
        var x: Int
        // 实际布局行数
        val layoutRowCount = ranges.size + 1 shr 1
        // 均分y坐标
        val layoutY = IntArray(layoutRowCount)
        var remainHeight = offsetY
        // Row 0 gets about three shares and each later row one. With offsetY = 600 and 3 rows,
        // rowHeight = 600 / 5 = 120: rows 1 and 2 get 120 each and row 0 gets the remaining 360.
        // With no rows, nothing is assigned.
        val rowHeight = (offsetY.toDouble() / ((layoutRowCount - 1) * 1 + 3)).toInt()
        for (i in layoutRowCount - 1 downTo 1) {
            layoutY[i] = rowHeight
            remainHeight -= rowHeight
        }
        if (layoutRowCount > 0) {
            layoutY[0] = remainHeight
        }
        // 计算出所有刻度线宽度
        var minRefCoordTextWidth = Dimensions.dipToPx(8) * 7
        x = offsetX / 3
        val timeline = chartManager.timeline(name)
        if (timeline != null && timeline.firstIndex() >= 0) {
            // 可尝试的刻度宽度档数
            val count = Math.max((x - minRefCoordTextWidth) / Dimensions.dipToPx(8) + 1, 0)
            val indexes = IntArray(count)
            for (i in indexes.indices) {
                indexes[i] = timeline.firstIndex()
            }
            val anchor = timeline.anchor()
            // 类型
            val type = arrayOf(".m", ".a")
            val values = Array(count) { DoubleArray(2) }
            var getValueIndex = 0
            var k2 = 0
            // Only even-index ranges are measured, and getValueIndex is shared across them, so all
            // areas together use at most count widening steps.
            while (k2 < ranges.size && getValueIndex < count) {
                val area = ranges[k2]
                val roundRect = chartManager.findRenderer(
                    area.alias() + "Range.m"
                ) as YAxisRenderer?
                for (i in 0..1) {
                    val series = chartManager.series(area.alias() + type[i])
                            ?: continue
                    series.fillValues(indexes, anchor, values, null)
                    // Without the Range.m y-axis renderer, the method returns here before any
                    // child is laid out.
                    if (roundRect == null) {
                        return
                    }
                    // 逐档加宽
                    while (getValueIndex < count) {
                        val len0 = roundRect
                            .measureLabelWidth(values[getValueIndex][0])
                        val len1 = roundRect.measureLabelWidth(values[getValueIndex][1])
                        // Widens by one step while the larger of the two label widths exceeds the
                        // current width, and stops at the first entry that fits.
                        if (Math.max(len0, len1) > minRefCoordTextWidth) {
                            // 更新刻度宽度
                            minRefCoordTextWidth += Dimensions.dipToPx(8)
                        } else {
                            break
                        }
                        getValueIndex++
                    }
                    break
                }
                k2 += 2
            }
        }
        // 设置y
        var h: Int
        var i = 1
        // Odd-index ranges get the label width and their pair's row height (index shr 1), less the
        // 40-pixel strip when they have a timeline.
        while (i < ranges.size) {
            val area = ranges[i]
            h = layoutY[i shr 1]
            h = if (area.hasTimeline()) {
                h - 40
            } else {
                h
            }
            area.layoutSubAreas(chartManager, minRefCoordTextWidth, h)
            i += 2
        }
        // Even-index ranges get the rest of offsetX, so the two widths of each pair add up to
        // offsetX.
        x = offsetX - minRefCoordTextWidth
        var k2 = 0
        while (k2 < ranges.size) {
            val area = ranges[k2]
            h = layoutY[k2 shr 1]
            h = if (area.hasTimeline()) {
                h - 40
            } else {
                h
            }
            area.layoutSubAreas(chartManager, x, h)
            k2 += 2
        }
    }

    override fun drawBorders(canvas: Canvas) {
        if (children().size < 1) {
            return
        }
        if (noPriceInfoBg) {
            // draw top border
            canvas.drawLine(
                left().toFloat(),
                (top()
                        + 0).toFloat(),
                right().toFloat(),
                (top() + 0).toFloat(), borderPaint
            )
        }
        for (i in children().indices) {
            val area = children()[i]
            // A Data area gets a vertical line on its right edge, at the boundary with the next
            // column.
            if (area.areaPart() == Area.AreaPart.Data) { // vertical split.
                canvas.drawLine(
                    area.right().toFloat(),
                    area.top().toFloat(),
                    area.right().toFloat(),
                    area.bottom().toFloat(),
                    borderPaint
                )
            }
            var y = area.bottom().toFloat()
            // The bottom lines of the last two children are drawn one pixel above their bottom
            // edge.
            if (i == children().size - 1 || i == children().size - 2) {
                y -= 1f
            }
            canvas.drawLine(area.left().toFloat(), y, area.right().toFloat(), y, borderPaint)
        }
    }

    init {
        borderPaint = Paint()
        borderPaint.style = Paint.Style.STROKE
    }
}
