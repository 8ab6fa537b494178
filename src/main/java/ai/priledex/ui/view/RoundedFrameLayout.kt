/*
 * Draws a FrameLayout whose background and children are clipped to a rounded rectangle with
 * separate corner radii. On API 23 and later, onSizeChanged stores the bounds and rebuilds the
 * clip path and outline. dispatchDraw then clips the canvas to that path, fills the bounds with
 * the background paint and draws the children on top. Below API 23, a GradientDrawable background
 * with one corner radius and the background outline do the rounding instead. The background paint
 * is rebuilt from the chosen Background both on resize and when the type is set, because a
 * gradient depends on the view size.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.Priledex
import app.background.Background
import app.coil.ColorUtils
import app.coil.GradientUtils
import app.coil.dpToPxFloat
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Corner radius in dp, used only for the pre-API 23 GradientDrawable until setCornerRadiusPx
 * replaces it.
 */
private const val CORNER_RADIUS = 12

internal open class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    /**
     * The bottom fields are stored crosswise: updateClipPath puts bottomRightRadius at the
     * bottom-left corner and bottomLeftRadius at the bottom-right corner, and every setter writes
     * them that way.
     */
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    /**
     * Solid color used until setBackgroundColorType is called; it also seeds backgroundPaint.
     */
    private var defaultBackgroundColor: Background.Solid = Background.Solid(
        ColorUtils.getColor(context, R.color.priledex_validation_error),
    )
    private var backgroundColorType: Background = defaultBackgroundColor

    /**
     * Null until the first size change, so before layout updateClipPath does nothing and
     * dispatchDraw paints no background.
     */
    private var bounds: RectF? = null
    private var backgroundPaint: Paint = Paint().apply {
        color = defaultBackgroundColor.color
    }
    private var clipPath: Path = Path().apply { close() }

    private var gradientDrawable: GradientDrawable? = null

    /**
     * Path clipping and the path-based outline are used only when this is true; otherwise
     * setupFallbackBackground supplies the rounding.
     */
    private val supportsClipPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    private val paintUtils: GradientUtils by inject()

    init {
        // Together with the outline provider, these flags keep children and drawing inside the
        // rounded shape.
        clipChildren = true
        clipToOutline = true
        clipToPadding = true

        setupFallbackBackground()
    }

    override fun getKoin(): Koin = Priledex.koin

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds start at the origin and span the full measured size, so padding does not
        // shrink the rounded area.
        bounds = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        updateClipPath()
        // Gradient paints need the new size, so the paint is rebuilt here. Any Background other
        // than Gradient or Solid keeps the previous paint.
        backgroundPaint = when (val type = backgroundColorType) {
            is Background.Gradient -> paintUtils.createGradientPaint(
                type,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )
            is Background.Solid -> paintUtils.createSolidPaint(type)
            else -> backgroundPaint
        }
    }

    fun setBackgroundColorType(backgroundColorType: Background) {
        this.backgroundColorType = backgroundColorType
        // Before the first layout, the measured width and height are 0, so a gradient built here
        // is rebuilt at the real size in onSizeChanged.
        backgroundPaint = when (backgroundColorType) {
            is Background.Gradient -> paintUtils.createGradientPaint(
                backgroundColorType,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )
            is Background.Solid -> paintUtils.createSolidPaint(backgroundColorType)
            else -> backgroundPaint
        }
        invalidate()
    }

    private fun setupFallbackBackground() {
        if (!supportsClipPath) {
            // For pre-API 23, use GradientDrawable with rounded corners
            gradientDrawable = GradientDrawable().apply {
                cornerRadius = CORNER_RADIUS.dpToPxFloat()
            }
            super.setBackground(gradientDrawable)

            // Use outline provider for clipping on older devices
            outlineProvider = ViewOutlineProvider.BACKGROUND
        }
    }

    fun setCornerRadiusPx(radius: Int) {
        topLeftRadius = radius.toFloat()
        topRightRadius = radius.toFloat()
        bottomLeftRadius = radius.toFloat()
        bottomRightRadius = radius.toFloat()

        // Update gradient drawable corner radius if available
        gradientDrawable?.cornerRadius = radius.toFloat()
        // Returns at once below API 23, where the GradientDrawable radius set above does the
        // rounding.
        updateClipPath()
        invalidate()
    }

    open fun setTopLeftCornerRadius(radius: Float) {
        topLeftRadius = radius
        updateClipPath()
        invalidate()
    }

    open fun setTopRightCornerRadius(radius: Float) {
        topRightRadius = radius
        updateClipPath()
        invalidate()
    }

    open fun setBottomLeftCornerRadius(radius: Float) {
        // Writes bottomRightRadius, which updateClipPath places at the bottom-left corner.
        bottomRightRadius = radius
        updateClipPath()
        invalidate()
    }

    open fun setBottomRightCornerRadius(radius: Float) {
        // Writes bottomLeftRadius, which updateClipPath places at the bottom-right corner.
        bottomLeftRadius = radius
        updateClipPath()
        invalidate()
    }

    fun setCornerRadiiPx(cornerRadiiPx: CornerRadiiPx) {
        topLeftRadius = cornerRadiiPx.topLeft.toFloat()
        topRightRadius = cornerRadiiPx.topRight.toFloat()
        // The bottom values go into the crosswise fields, so the corners come out right. For
        // example, (4, 8, 16, 24) gives 4 at top left, 8 at top right, 16 at bottom right and 24
        // at bottom left.
        bottomLeftRadius = cornerRadiiPx.bottomRight.toFloat()
        bottomRightRadius = cornerRadiiPx.bottomLeft.toFloat()

        updateClipPath()
        invalidate()
    }

    data class CornerRadiiPx(
        val topLeft: Int,
        val topRight: Int,
        val bottomRight: Int,
        val bottomLeft: Int
    )

    private fun updateClipPath() {
        if (!supportsClipPath) return

        bounds?.let { rect ->
            val path = Path()
            // Each corner takes an x and a y radius, and repeating one value makes every corner a
            // circular arc.
            val radii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,    // top left
                topRightRadius,
                topRightRadius,      // top right
                bottomLeftRadius,
                bottomLeftRadius, // bottom right
                bottomRightRadius,
                bottomRightRadius    // bottom left
            )
            path.addRoundRect(rect, radii, Path.Direction.CW)
            // A new provider is installed for each path, so the shadow and clipToOutline follow
            // the current corners.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline) {
                    // Outline.setPath is available from API 30; earlier versions accept only
                    // convex paths, which a rounded rectangle is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        outline.setPath(path)
                    } else {
                        outline.setConvexPath(path)
                    }
                }
            }
            clipPath = path
        }
    }

    final override fun dispatchDraw(canvas: Canvas) {
        // Restoring to this save count afterwards keeps the clip from affecting drawing done after
        // this view.
        val save = canvas.save()

        // Apply clipping path if supported
        if (supportsClipPath) {
            canvas.clipPath(clipPath)
        }

        // Draw rounded background
        bounds?.let { canvas.drawRect(it, backgroundPaint) }

        // Children draw after the background fill, so they appear on top of it and inside the same
        // clip.
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

}
