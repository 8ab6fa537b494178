/*
 * Draws the MRZ scan overlay: a translucent mask over the document area above the machine-readable
 * zone, plus optional red debug rectangles. calculate derives roiRect, the band at the overlay's
 * bottom where the MRZ lies, and builds the debug paint. prepareDraw then builds the paints and
 * the mask from roiRect or from the format's ROI metrics, and doDraw paints them. update swaps the
 * debug shapes and toggles the large border's alpha in response to extraction events.
 */
package ixrerex.mrz

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DrawingUtil
import com.dornebex.frame.util.ScreenUtil
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.document.DocumentFormat
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.overlay.JVisionOverlay

/**
 * View showing a rectangular overlay for MRZ fields.
 */
class MrzOverlay(context: MobileContext) : JVisionOverlay(context) {

    private var fillPaint: Paint = Paint()
    private var outlinePaint: Paint = Paint()
    /**
     * MRZ band in view pixels, replaced on each calculate call; it can be read from outside but is
     * set only here.
     */
    var roiRect = Rect()
        private set
    private var maskPath: Path = Path()
    private var borderPath = Path()

    private var debugPaint = Paint()
    /**
     * Engine boxes and the ROI from the latest debug updates; prepareDraw clears both when debug
     * logging is on.
     */
    private var debugRects = ArrayList<RectF>()
    private var debugRoi = RectF()

    /**
     * Switches the root view to a software layer; no child views are added.
     */
    override fun addViews(rootView: ViewGroup) {
        rootView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun calculate(surfaceSize: Rect, extractionArea: Rect) {
        super.calculate(surfaceSize, extractionArea)

        // calculate MRZ-Region
        if (documentFormat === DocumentFormat.ID3) {
            // ID3 only: this is the height the document takes up. Example, with width 1000,
            // margins of 50 on every side and ratio 1.42: at height 600, 1000/600 ≈ 1.67 ≥ 1.42
            // gives 600 − 100 = 500; at height 1000, 1.0 < 1.42 gives 900/1.42 ≈ 633 + 100 = 733.
            val availableHeight = if (width.toFloat() / height >= documentFormat.overlayRatio) {
                height - overlayTopMargin - overlayBottomMargin
            } else {
                (((width - overlayLeftMargin - overlayRightMargin) / documentFormat.overlayRatio).toInt()
                        + overlayTopMargin + overlayBottomMargin)
            }
            // The band reaches up from the overlay bottom by roiHeight times that height, for
            // example 0.3 × 500 = 150 px.
            val roiTop = overlayBottomPixel - (availableHeight * documentFormat.roiHeight).toInt()
            roiRect = Rect(overlayLeftPixel, roiTop, overlayRightPixel, overlayBottomPixel)
        } else {
            // Other formats take pixel metrics from overlayHeight, with the band's bottom set one
            // margin above the overlay bottom.
            val roiBottom = overlayBottomPixel - documentFormat.getRoiMarginBottomPx(overlayHeight)
            val roiTop = roiBottom - documentFormat.getRoiHeightInPx(overlayHeight)
            roiRect = Rect(overlayLeftPixel, roiTop, overlayRightPixel, roiBottom)
        }

        // create debug-paint
        if (Log.isLogEnabledForLevel(Log.LogLevel.DEBUG)) {
            debugPaint = Paint()
            debugPaint.color = Color.RED
            debugPaint.style = Paint.Style.STROKE
            debugPaint.isDither = true
            debugPaint.isAntiAlias = true
        }
    }

    override fun doDraw(canvas: Canvas) {
        super.doDraw(canvas)
        // When the overlay is not visible, only the base class drawing is done.
        if (visibility.get() != View.VISIBLE) return
        canvas.drawPath(maskPath, fillPaint)
        // The outline is drawn only when borderPath has contents.
        if (!borderPath.isEmpty) {
            canvas.drawPath(borderPath, outlinePaint)
        }

        // draw debug-rects stored in [update]
        if (Log.isLogEnabledForLevel(Log.LogLevel.DEBUG)) {
            if (!debugRoi.isEmpty) {
                canvas.drawRect(debugRoi, debugPaint)
            }
            debugRects.forEach { rect ->
                canvas.drawRect(rect, debugPaint)
            }
        }
    }

    override fun prepareDraw(isFrontCamera: Boolean) {
        super.prepareDraw(isFrontCamera)

        // Half of a 2dp stroke in whole pixels: at density 3, 6 px becomes 3; at density 1.5, 3 px
        // becomes 1 through integer division.
        val strokeWidth = ScreenUtil.dipToPx(mobileContext, 2f).toInt() / 2
        // Falls back to semi-transparent white when the style map has no fill entry.
        fillPaint.color = styleMap[R.attr.ixrerex_scanOverlayFill] ?: Color.parseColor("#66FFFFFF")
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.isDither = true
        fillPaint.isAntiAlias = true

        outlinePaint.color = borderPaint.color
        outlinePaint.style = Paint.Style.FILL_AND_STROKE
        outlinePaint.isDither = true
        outlinePaint.isAntiAlias = true

        // MRP and MRV mask the area from the inset top down to roiRect.top, so calculate must run
        // first; the other modes compute the ROI again from the format metrics.
        when (scanMode) {
            ScanMode.MRP, ScanMode.MRV -> {
                val rect = Rect(
                    overlayLeftPixel + strokeWidth,
                    overlayTopPixel + strokeWidth,
                    overlayRightPixel - strokeWidth,
                    roiRect.top
                )
                maskPath = DrawingUtil.createRectWithRoundedCornersAsPath(rect, 0, 0, 0, 0)
            }
            else -> {
                val roiBottom = overlayBottomPixel - documentFormat.getRoiMarginBottomPx(overlayHeight)
                val roiHeight = roiBottom - documentFormat.getRoiHeightInPx(overlayHeight)
                // Here roiHeight holds the ROI's top y, and the mask bottom sits one further
                // bottom margin above it.
                val documentBottom = roiHeight - documentFormat.getRoiMarginBottomPx(overlayHeight)
                val rect = Rect(
                    overlayLeftPixel + strokeWidth,
                    overlayTopPixel + strokeWidth,
                    overlayRightPixel - strokeWidth,
                    documentBottom - strokeWidth
                )
                // Only the top corners are rounded, with each radius reduced by the stroke inset.
                maskPath = DrawingUtil.createRectWithRoundedCornersAsPath(
                    rect,
                    topLeftCornerRadius - strokeWidth,
                    topRightCornerRadius - strokeWidth,
                    0,
                    0
                )
                // With EVEN_ODD, regions covered by an even number of subpaths are left unfilled.
                maskPath.fillType = Path.FillType.EVEN_ODD
                borderPath = Path()
            }
        }


        // reset debug
        if (Log.isLogEnabledForLevel(Log.LogLevel.DEBUG)) {
            // Clears the debug shapes, so old boxes are not drawn until new updates arrive.
            debugRoi = RectF()
            debugRects = ArrayList()
        }
    }

    /**
     * Routes an extraction event by its state id, ignoring null updates and unknown ids. A cast
     * throws ClassCastException when data has another type, although the list's element type is
     * not checked.
     */
    override fun update(extractionUpdate: ExtractionUpdateInterface<*>?) {
        when {
            (extractionUpdate != null && extractionUpdate.state == MrzUpdateStates.rectsUpdateId) -> {
                // MRZ-Engine boxes used for debugging
                @Suppress("UNCHECKED_CAST")
                debugRects = extractionUpdate.data as ArrayList<RectF>
            }
            (extractionUpdate != null && extractionUpdate.state == MrzUpdateStates.roiUpdateId) -> {
                // MRZ-ROI used for debugging
                debugRoi = extractionUpdate.data as RectF
            }
            (extractionUpdate != null && extractionUpdate.state == MrzUpdateStates.borderUpdateId) -> {
                // MRZ got detected -> highlight Border
                val anim = extractionUpdate.data as Boolean
                // Full opacity shows the large border while the MRZ is valid; 0 hides it, and
                // resetOverlay also sets 0.
                largeBorderPaint.alpha = if (anim) 255 else 0
            }
            (extractionUpdate != null && extractionUpdate.state == ExtractionUpdateState.resetOverlay) -> {
                // reset states
                largeBorderPaint.alpha = 0
            }
        }
    }

    companion object
}
