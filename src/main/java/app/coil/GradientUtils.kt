/*
 * Builds Paint objects for backgrounds: a solid fill, or a two-color linear gradient along an axis
 * turned by the container's diagonal angle. The gradient places a vertical segment through the
 * center, rotates both ends, and feeds them to a clamped LinearGradient.
 */
package app.coil

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.background.Background
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin

internal object GradientUtils {

    data class Point(
        val x: Float,
        val y: Float
    )

    /**
     * Standard 2D rotation about origin; in screen coordinates, where y grows downward, a positive
     * angle turns clockwise.
     */
    private fun rotatePoint(point: Point, origin: Point, radians: Double) = Point(
        x = (origin.x + cos(radians) * (point.x - origin.x) - sin(radians) * (point.y - origin.y)).toFloat(),
        y = (origin.y + sin(radians) * (point.x - origin.x) + cos(radians) * (point.y - origin.y)).toFloat()
    )

    internal fun createGradientPaint(
        gradientColorType: Background.Gradient,
        w: Float, // container width
        h: Float  // container height
    ): Paint {
        /**
         * A zero width makes h / w infinite and theta π/2; zero width and height give NaN
         * coordinates.
         */
        val theta = atan(h.toDouble() / w) // angle of the container's diagonal
        val center = Point(w / 2f, h / 2f)
        val a = Point(
            x = w / 2f,
            y = center.y + (h * cos(theta)).toFloat()
        )
        val b = Point(
            x = w / 2f,
            y = center.y - (h * cos(theta)).toFloat()
        )
        /**
         * For a 100 by 100 container, theta is 45°, a is (50, 120.7) and b is (50, -20.7); they
         * rotate to (0, 100) and (100, 0), so startColor sits bottom-left and endColor top-right.
         */
        val rotatedPointA = rotatePoint(a, center, theta)
        val rotatedPointB = rotatePoint(b, center, theta)
        val gradientShader =
            LinearGradient(
                rotatedPointA.x,
                rotatedPointA.y,
                rotatedPointB.x,
                rotatedPointB.y,
                intArrayOf(
                    gradientColorType.startColor,
                    gradientColorType.endColor
                ),
                null, Shader.TileMode.CLAMP
            )
        return Paint()
            .apply { shader = gradientShader }
    }


    internal fun createSolidPaint(solidColorType: Background.Solid): Paint {
        return Paint().apply {
            color = solidColorType.color
        }
    }


}
