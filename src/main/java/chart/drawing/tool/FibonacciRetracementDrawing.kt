/*
 * Draws a trend line between two anchors plus three retracement lines, all pushed out to the
 * visible chart edges. onBeforeDraw in TwoPointDrawing fills firstPoint and secondPoint with
 * screen coordinates before drawShape runs. drawClippedSegment moves the points it is given in
 * place, so drawShape keeps its own copies and resets secondPoint before each level. Each level
 * line starts at the first anchor and aims at the second anchor's x, at a height set by a ratio of
 * the vertical distance.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
class FibonacciRetracementDrawing(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {
    override fun drawShape(path: Path, context: DrawContext) {
        // These copies are taken before any clipping, because drawClippedSegment moves firstPoint
        // and secondPoint out to the chart edges.
        val point0 = PointF(firstPoint.x, firstPoint.y)
        val point2 = PointF(secondPoint.x, secondPoint.y)

        //draw startToEnd
        drawClippedSegment(firstPoint, secondPoint, context, path)

        //draw retracement levels
        val priceDelta = point2.y - point0.y
        // secondPoint was moved to an edge by the previous call, so its x is restored before the
        // next level is aimed at it.
        secondPoint.x = point2.x
        // Example: with first y 100 and second y 200, delta is 100 and this level sits at 200 -
        // 61.8 = 138.2.
        secondPoint.y = point2.y - priceDelta * 0.618f
        drawClippedSegment(
            PointF(
                point0.x,
                point0.y
            ), secondPoint, context, path
        )

        secondPoint.x = point2.x
        secondPoint.y = point2.y - priceDelta * 0.5f
        drawClippedSegment(
            PointF(
                point0.x,
                point0.y
            ), secondPoint, context, path
        )

        secondPoint.x = point2.x
        secondPoint.y = point2.y - priceDelta * 0.382f
        drawClippedSegment(
            PointF(
                point0.x,
                point0.y
            ), secondPoint, context, path
        )
    }

    companion object {
        // Extends the segment to the visible chart bounds, then strokes it.
        fun drawClippedSegment(
            start: PointF,
            end: PointF,
            context: DrawContext,
            path: Path
        ) {
            // Both points are in absolute x. startX is both the left bound and the shift into
            // canvas x.
            val offsetX = context.startX
            val top = context.top
            val bottom = context.bottom
            val left = context.startX
            val right = context.endX
            if (start.x != end.x) {
                // Horizontal case. Example: start x 1050, end x 1080 and visible x 1000..1300 give
                // end x 1300, so the path runs from 50 to 300.
                if (start.y == end.y) {
                    end.x = if (end.x > start.x) right else left
                    // x lines
                    start.x = Math.min(right, Math.max(left, start.x))
                    end.x = Math.min(right, Math.max(left, end.x))
                } else {
                    //sloped lines
                    context.setLine(start.x, end.x, start.y, end.y)
                    end.x = if (end.x > start.x) context.endX else context.startX
                    end.y = context.lineYAt(end.x)
                }
            } else {
                // Vertical case: the end goes to the bottom or the top depending on direction, and
                // the start is clamped into the area.
                end.y = if (end.y > start.y) bottom else top
                //y lines
                start.y = Math.min(bottom, Math.max(top, start.y))
                end.y = Math.min(bottom, Math.max(top, end.y))
            }
            path.moveTo(start.x - offsetX, start.y)
            path.lineTo(end.x - offsetX, end.y)
            context.drawStroke(path)
        }
    }
}
