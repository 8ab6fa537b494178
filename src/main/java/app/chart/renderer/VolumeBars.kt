/*
 * Draws one vertical line per visible item, from the axis zero to its volume. The line uses the
 * rise color when close is above open, and the fall color otherwise, including when close equals
 * open. Colors come from the theme.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.theme.Theme

@Hide
class VolumeBars(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    val risePaint =
        Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 2f
        }
    val fallPaint =
        Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 2f
        }

    override fun draw(canvas: Canvas) {
        val dataManager = chartContext.dataManager
        val area = dataManager.getArea(name)
        val timeline = dataManager.getTimeline(dataSetName)
        val axis = dataManager.getAxis(name)
        if (area == null || timeline == null || axis == null || axis.range == 0.0) {
            return
        }
        val listItemMapper: ListItemMapper<*>? = dataManager.getListItemMapper(seriesKey)
        if (listItemMapper == null) {
            return
        }
        // The mapper must also be an ItemSeries whose items are DataItem, or these casts throw.
        val list = (listItemMapper as ItemSeries<*>).items
        val barWidth = timeline.barWidth
        var index = timeline.firstIndex
        val lastIndex = timeline.lastIndex
        // The first bar center sits half a bar in from the left, shifted by the scroll offset. For
        // example, a width of 10 and an offset of 3 give centers at 2, then 12, then 22.
        var centerX = barWidth / 2 - timeline.scrollOffset
        // This is the pixel of volume 0, the shared base of every bar.
        val zero = axis.valueToPixelRaw(0.0)
        // lastIndex is the last entry shown, so items from firstIndex up to lastIndex are drawn.
        while (index <= lastIndex) {
            val item = list[index] as DataItem
            canvas.drawLine(
                centerX, axis.valueToPixelRaw(item.volume),
                centerX, zero,
                if (item.close > item.open) risePaint else fallPaint)
            centerX += barWidth
            index++
        }
    }

    override fun applyTheme(theme: Theme?) {
        // A null theme keeps the current colors.
        if (theme != null) {
            risePaint.color = theme.positiveColor
            fallPaint.color = theme.negativeColor
        }
    }

    override fun reset() {
    }
}
