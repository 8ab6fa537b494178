/*
 * Renders the drawing-tool items of the data source named after this renderer. Each frame, draw()
 * turns each item into a BaseDrawing, clips the canvas to the chart area and hands the drawing its
 * cached Path and one shared RenderContext. The context carries paints, area, range and timeline
 * and converts times and values to pixels. It also holds a line equation, set through setLine,
 * setOffset or setScale and read by lineYAt and toValueX.
 */
package chart.drawing.tool

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.chart.renderer.Dimens
import app.chart.renderer.PaintFactory
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.ChartDataSource
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.chart.ValueRange
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import sp.aicoin_kline.core.drawings.BaseDrawing
import sp.aicoin_kline.theme.Theme
import sp.aicoin_kline.util.ColorUtil
import sp.aicoin_kline.util.DrawingUtil
import kotlin.math.max
import kotlin.math.min

/**
 * 绘制画线工具的画布渲染器
 *
 */

@Hide
class DrawingLayer(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    private val linePaint: Paint
    private val textPaint: Paint
    private val bgPaint: Paint
    private val options: DrawingItem.Options
    /**
     * Cached across frames and reallocated only when the number of drawings changes; each entry is
     * reset before use.
     */
    private var paths: Array<Path>? = null
    /**
     * Filled from the range's paddingTop and paddingBottom in updateTheme; in draw they pull the
     * clip's top edge down and its bottom edge up.
     */
    private var offsetX = 0
    private var offsetY = 0
    override fun updateTheme(theme: Theme?) {
        theme ?: return
        // The padding stays as it was when the theme is null or the context has no range.
        chartContext.range?.let { style ->
            offsetX = style.paddingTop
            offsetY = style.paddingBottom
        }
    }

    override fun reset() {
    }

    override fun draw(canvas: Canvas) {
        val dataSource = chartContext.dataManager.findDataSource(this.getName()) ?: return
        val area = chartContext.area ?: return
        val range: ValueRange = chartContext.range ?: return
        val timeline = chartContext.timeline ?: return
        val drawingItems = dataSource.drawingItems()
        val fillers: MutableList<BaseDrawing> = mutableListOf()
        for (item in drawingItems) {
            fillers.add(DrawingUtil.genFillers(item))
        }
        // Nothing is drawn without items or without klines; the kline check also keeps timeToX
        // from calling first() on an empty list.
        if (fillers.size == 0) {
            return
        }

        if (dataSource.klines().isEmpty()) {
            return
        }
        if (paths == null || paths!!.size != fillers.size) {
            paths = Array(fillers.size) { Path() }
        }
        val paths: Array<Path> = paths!!

        val context = RenderContext(canvas, linePaint, textPaint, bgPaint, options, area, range, timeline, dataSource)
        context.canvas = canvas
        for (i in fillers.indices) {
            val drawing = fillers[i]
            val path: Path = paths[i]
            path.reset()
            canvas.save()
            // The vertical clip is the area less the range padding, widened by clipMargin on both
            // sides; save/restore keeps each drawing's clip separate.
            canvas.clipRect(
                area.clipLeft(),
                area.clipTop().toFloat() + offsetX - Dimens.ResponseFragments.clipMargin(),
                area.clipRight(), area.clipBottom()
                    .toFloat() - offsetY + Dimens.ResponseFragments.clipMargin()
            )
            drawing.draw(path, context)
            canvas.restore()
        }
    }

    // 单次绘制中各画线工具共用的上下文
    class RenderContext(
        var canvas: Canvas,
        val linePaint: Paint,
        val textPaint: Paint,
        val bgPaint: Paint,
        var options: DrawingItem.Options?,
        val area: Area,
        val range: ValueRange,
        private val timeline: Timeline,
        private val dataSource: ChartDataSource
    ) {
        fun setScale(scaleX: Float, offsetX: Float) {
            this.slope = scaleX
            this.intercept = offsetX
        }

        fun xToValue(x: Float): Double {
            return range.pixelToValue(x)
        }

        val top: Float
            get() = this.area.top

        val left: Float
            get() = this.area.top.toFloat()

        val bottom: Float
            get() = this.area.bottom


        val startX: Float
            get() = this.area.left + timeline.contentOffset()

        val endX: Float
            get() = this.area.right + timeline.contentOffset()


        /**
         * lastSecond, lastScale and timeStep cache timeToX's pixels-per-second, so it is
         * recomputed only when the first kline time or the total width changes.
         */
        var lastSecond: Long = 0

        var lastScale = 0f


        var timeStep = 0f

        var slope: Float = 0f
            private set

        var intercept: Float = 0f
            private set

        private var padX = 5f

        private var padY = 5f
        /**
         * Keeps the slope and moves the intercept so that a line of slope scaleX passes through
         * (x1, y1); e.g. scaleX 2 at (3, 10) gives intercept 4.
         */
        fun setOffset(scaleX: Float, x1: Float, y1: Float) {
            this.intercept = y1 - scaleX * x1

        }

        fun setLine(x0: Float, x1: Float, y0: Float, y1: Float) {
            // A vertical pair (x1 == x0, y1 != y0) divides to an infinity, which the clamp turns
            // into ±Float.MAX_VALUE. E.g. (2, 5) to (4, 9) gives slope 2 and intercept 1.
            this.slope = max(-Float.MAX_VALUE, min(Float.MAX_VALUE, (y1 - y0) / (x1 - x0)))
            this.intercept = y0 - slope * x0
        }

        /**
         * The y on the current line for a given x: slope * x + intercept.
         */
        fun lineYAt(x: Float): Float {
            return slope * x + intercept
        }

        // 由直线反求横坐标, 斜率为0时返回传入的横坐标
        fun toValueX(fallbackX: Float, y: Float): Float {
            // A horizontal line has no single x for a given y, so the caller's x is returned
            // instead of dividing by zero.
            if (slope == 0f) {
                return fallbackX
            }
            return (y - intercept) / slope
        }

        fun toPixelY(offsetY: Double): Float {
            return range.valueToPixel(offsetY)
        }

        /**
         * Maps a millisecond timestamp to the centre of a kline slot in content pixels: seconds
         * since the first kline, times timeStep, over itemWidth give a slot index, rounded down
         * unless the fraction exceeds 0.999. E.g. klines 0 s to 600 s, totalWidth 110, itemWidth
         * 10: timeStep 100/600, ts 300000 gives index 5, x 55. Returns -1 while timeStep is not
         * positive; if the first and last kline share a second, the old timeStep is kept.
         */
        fun timeToX(ts: Long): Float {

            val startSecond: Long = dataSource.klines()
                .first().time / 1000

            val scale: Float = timeline.totalWidth()

            if (startSecond != lastSecond || scale != lastScale) {
                val endTs: Long = dataSource.klines()
                    .last().time / 1000
                lastScale = scale
                lastSecond = startSecond
                val indexCount: Long = endTs - startSecond
                if (indexCount > 0) {
                    timeStep = (scale - timeline.itemWidth()) / indexCount
                }
            }
            if (timeStep > 0) {
                val indexOffset = (ts / 1000 - startSecond) * timeStep / timeline.itemWidth()
                return (if (indexOffset % 1 > 0.999F) indexOffset.toInt() + 1 else indexOffset.toInt())
                    .let {
                        it * timeline.itemWidth() + timeline.itemWidth() / 2
                    }
            }
            return -1F
        }

        fun drawFill(path: Path) {
            canvas.drawPath(path, bgPaint)
        }

        fun drawStroke(path: Path) {
            canvas.drawPath(path, linePaint)
        }

        fun drawRectFill(rectF: RectF) {
            canvas.drawRect(rectF, bgPaint)
        }

        fun drawLabel(
            text: String, x: Float,
            y: Float
        ) {
            canvas.drawText(text, x + padY, y - padX, textPaint)
        }

        fun drawHandle(x: Float, y: Float) {
            val paint = PaintFactory.create(true)
            paint.color = linePaint.color
            paint.style = Paint.Style.FILL
            val bigPaint = Paint()
            bigPaint.isAntiAlias = true
            bigPaint.color = ColorUtil.getColorWithAlpha(0.2f, linePaint.color)
            bigPaint.style = Paint.Style.FILL
            // Handles are skipped when the centre lies more than 5 px outside the area
            // horizontally, or at least one handle radius beyond the padded area vertically.
            if (x + 5F < area.left || x - 5F > area.right) {
                return
            }
            if (y <= area.top + range.paddingTop - Dimens.handleRadius || y >= area.bottom - range.paddingBottom + Dimens.handleRadius) {
                return
            }
            canvas.drawCircle(x, y, Dimens.handleRadius, bigPaint)
            canvas.drawCircle(x, y, Dimens.handleRadius * 0.42f, paint)
        }

    }

    init {
        linePaint = PaintFactory.create(true)
        textPaint = Paint()
        bgPaint = Paint()
        options = DrawingItem.Options()
    }
}
