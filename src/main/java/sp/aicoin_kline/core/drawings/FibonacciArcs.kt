/*
 * Draws eleven quarter-circle arcs sized by Fibonacci numbers from the drawing's two points. The
 * distance between the points is divided into a unit radius, and each arc's radius is its
 * Fibonacci number times that unit. The first loop fills the reused segments with centers and
 * start angles, stepping the center as it goes. The second loop draws each arc on a canvas rotated
 * about the first point to the angle of the joining line. The connecting line is drawn last with
 * an ArrowBody.
 */
package sp.aicoin_kline.core.drawings

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import chart.drawing.tool.ArrowBody
import chart.drawing.tool.DrawingLayer.RenderContext
import chart.drawing.tool.TwoPointDrawing
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

@Hide
class FibonacciArcs(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {

    private val lineHelper = ArrowBody(drawingItem)
    /**
     * This value is about 5.58, so the line between the points is about 5.58 unit radii long.
     */
    private val scaleDivisor: Float = (sqrt(21.0) + 1.0).toFloat()
    private val fibonacci = floatArrayOf(1.0f, 1.0f, 2.0f, 3.0f, 5.0f, 8.0f, 13.0f, 21.0f, 34.0f, 55.0f, 89.0f)
    private val rectF = RectF()
    private val pF = PointF()
    private val segments: Array<ArcSegment> by lazy {
        Array(fibonacci.size) {
            ArcSegment()
        }
    }

    override fun drawShape(path: Path, context: RenderContext) {

        val canvas = context.canvas

        pF.x = firstPoint.x
        pF.y = firstPoint.y

        val unitRadius = sqrt(
            abs(secondPoint.x.toDouble() - pF.x).pow(2.0) +
                abs(secondPoint.y.toDouble() - pF.y).pow(2.0)
        ).toFloat() / scaleDivisor
        val anchorRadians = Math.atan2(
            (secondPoint.y - pF.y).toDouble(),
            (secondPoint.x - pF.x).toDouble()
        )
        // Maps atan2's output into 0..360 degrees, so -90 becomes 270.
        val rotationAngle = Math.toDegrees(anchorRadians).toFloat().let {
            if (it < 0) {
                it + 360
            } else {
                it
            }
        }

        // each arc's center is shifted by the previous arc's radius
        var centerOffset = 0f
        // Start angles cycle 270, 0, 90, 180. The when below tests the already-advanced angle to
        // choose which way the next center moves.
        var angle = 270

        for (i in fibonacci.indices) {

            val radius = fibonacci[i] * unitRadius

            segments[i].radius = radius
            segments[i].center.x = pF.x
            segments[i].center.y = pF.y
            segments[i].angle = angle.toFloat()

            angle = (angle + 90) % 360

            // The first step moves by zero, so the first two arcs (radius 1 and 1 unit) share the
            // first point as their center.
            if (i < 1) {
                centerOffset = 0f
            }

            when (angle) {
                0 -> pF.x -= centerOffset
                90 -> pF.y -= centerOffset
                180 -> pF.x += centerOffset
                270 -> pF.y += centerOffset
            }
            // Each later step moves the center by the radius from two arcs back, which equals
            // F(i+1)−F(i). With a unit of 10, arc 2 (radius 20) is centered 10 lower in y than arc
            // 1.
            centerOffset = radius
        }

        for (segment in segments) {
            val startAngle: Float = segment.angle
            val radius = segment.radius
            // Only x is offset by context.startX; y is used as stored.
            val centerX: Float = segment.center.x - context.startX
            rectF.left = centerX - radius
            rectF.right = centerX + radius
            rectF.top = segment.center.y - radius
            rectF.bottom = segment.center.y + radius

            canvas.save()
            // Wrapping each arc in save and restore keeps translations and rotations from piling
            // up. The pivot's -unitRadius offset cancels the translate, so rotation is about the
            // first point.
            canvas.translate(0f, unitRadius)
            canvas.rotate(rotationAngle, firstPoint.x - context.startX, firstPoint.y - unitRadius)
            canvas.drawArc(rectF, startAngle, 90.0f, false, context.linePaint)
            canvas.restore()
        }
        lineHelper.draw(path, context)
    }

    class ArcSegment {
        var radius: Float = 0f
        var angle: Float = 0f
        val center: PointF = PointF()
    }
}
