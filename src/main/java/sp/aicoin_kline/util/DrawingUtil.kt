package sp.aicoin_kline.util

import chart.drawing.tool.ArrowBody
import chart.drawing.tool.ArrowHead
import chart.drawing.tool.ExtendedLineItem
import chart.drawing.tool.FibonacciRetracementDrawing
import chart.drawing.tool.FibonacciRetracementItem
import chart.drawing.tool.HorizontalLineItem
import chart.drawing.tool.MeasureArrowDrawing
import chart.drawing.tool.NoopDrawing
import chart.drawing.tool.OvalDrawing
import chart.drawing.tool.ParallelRayItem
import chart.drawing.tool.PolygonItem
import chart.drawing.tool.PolylineDrawing
import chart.drawing.tool.QuadShape
import chart.drawing.tool.RangeLine
import chart.drawing.tool.ShadedRectangleItem
import chart.drawing.tool.TextLabel
import chart.drawing.tool.TriangleDrawing
import chart.drawing.tool.TripleLineItem
import chart.drawing.tool.VerticalLineDrawing
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.DataSource
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import sp.aicoin_kline.config.DrawingType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.drawings.BaseDrawing
import sp.aicoin_kline.core.drawings.FibonacciArcs

/**
 * The drawing tools: which tool the next taps on the chart draw with, the drawing class of each
 * drawing type, and the placing of a drawing's points.
 */
@Hide
object DrawingUtil {
    private var drawingType: String = DrawingType.empty
    private var pending: DrawingItem? = null

    @JvmStatic
    fun getDrawingType(): String = drawingType

    /**
     * Picks the tool that the next taps on the chart draw with; [DrawingType.empty] ends drawing.
     * KLineManager.isPrepareToDraw tells the screens whether a tool waits for its points.
     */
    @JvmStatic
    fun setDrawingType(type: String) {
        drawingType = type
        pending = null
        KLineManager.getInstance().isPrepareToDraw.value = type != DrawingType.empty
    }

    /** The drawing that draws the item; types without a drawing of their own draw nothing. */
    @JvmStatic
    fun genFillers(item: DrawingItem): BaseDrawing = when (item.type) {
        DrawingType.segLine -> ArrowBody(item)
        DrawingType.arrowLine -> ArrowHead(item)
        DrawingType.straightLine -> RangeLine(item)
        DrawingType.horiStraightLine -> HorizontalLineItem(item)
        DrawingType.vertiStraitLine -> VerticalLineDrawing(item)
        DrawingType.parallelStraitLine -> ParallelRayItem(item)
        DrawingType.parallelRayLine -> ExtendedLineItem(item)
        DrawingType.parallelTunnelLine -> TripleLineItem(item)
        DrawingType.text -> TextLabel(item)
        DrawingType.triangle -> TriangleDrawing(item)
        DrawingType.rectangle -> QuadShape(item)
        DrawingType.ellipse -> OvalDrawing(item)
        DrawingType.parallelogram -> PolygonItem(item)
        DrawingType.spaceTimeRule -> MeasureArrowDrawing(item)
        DrawingType.fibRetraceLine -> FibonacciRetracementItem(item)
        DrawingType.fibCircle -> FibonacciArcs(item)
        DrawingType.fibFanLine -> FibonacciRetracementDrawing(item)
        DrawingType.masterMask -> ShadedRectangleItem(item)
        DrawingType.threeWaves, DrawingType.fiveWaves, DrawingType.eightWaves, DrawingType.mw -> PolylineDrawing(item)
        else -> NoopDrawing(item)
    }

    /** How many taps place a drawing of the type: the waves take one per turn, the rest what their drawing needs. */
    @JvmStatic
    fun pointCount(type: String): Int = when (type) {
        DrawingType.threeWaves -> 4
        DrawingType.fiveWaves -> 6
        DrawingType.eightWaves -> 9
        DrawingType.mw -> 5
        else -> maxOf(1, genFillers(DrawingItem(type)).minPoints)
    }

    /**
     * Adds a tapped point (time, price) to the drawing in progress in the data set, starting one
     * with the chosen tool; once it has all its points drawing ends. False when no tool is chosen.
     */
    @JvmStatic
    fun addPoint(source: DataSource, time: Long, price: Double): Boolean {
        if (drawingType == DrawingType.empty) {
            return false
        }
        val item = pending?.takeIf { it in source.drawingItems() }
            ?: DrawingItem(drawingType).also {
                source.drawingItems().add(it)
                pending = it
            }
        item.points.add(DrawingItem.Point(time, price))
        if (item.points.size >= pointCount(item.type)) {
            setDrawingType(DrawingType.empty)
        }
        return true
    }
}
