package com.ixrerex.core.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.ixrerex.core.MobileContext
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.document.DocumentFormat
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import java.util.concurrent.atomic.AtomicInteger

/**
 * The plain overlay of the vision engine's plugins; with useCenterCrop the preview under it fills
 * the view and is cropped at the sides.
 * Subclasses draw through [calculate] (the document frame inside the extraction area, sized to the
 * [documentFormat] of the [scanMode]), [prepareDraw] and [doDraw]; the frame's border is drawn with
 * [largeBorderPaint], hidden (alpha 0) until a subclass highlights it.
 */
open class JVisionOverlay(@JvmField val mobileContext: MobileContext) : View(mobileContext), Overlay {
    var useCenterCrop = false

    var scanMode: ScanMode = ScanMode.TD1
    open val documentFormat: DocumentFormat
        get() = when (scanMode) {
            ScanMode.MRP, ScanMode.MRV, ScanMode.MRV_A -> DocumentFormat.ID3
            ScanMode.TD2, ScanMode.MRV_B -> DocumentFormat.ID2
            else -> DocumentFormat.ID1
        }

    /** Whether the overlay's drawing shows; may be switched from the extraction thread. */
    @get:JvmName("getOverlayVisibility")
    val visibility = AtomicInteger(View.VISIBLE)

    /** Colours of the customization style by attribute; empty leaves each subclass its default. */
    var styleMap: Map<Int, Int> = emptyMap()

    private val density = mobileContext.resources.displayMetrics.density
    var overlayLeftMargin = (16 * density).toInt()
    var overlayRightMargin = (16 * density).toInt()
    var overlayTopMargin = (16 * density).toInt()
    var overlayBottomMargin = (16 * density).toInt()

    var overlayLeftPixel = 0
    var overlayTopPixel = 0
    var overlayRightPixel = 0
    var overlayBottomPixel = 0
    var overlayHeight = 0
    var topLeftCornerRadius = 0
    var topRightCornerRadius = 0

    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    val largeBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
        strokeWidth = 4 * density
        alpha = 0
    }

    /** Hook to set up the parent the overlay is shown in. */
    open fun addViews(rootView: ViewGroup) {
    }

    /**
     * Centres the largest frame of the document's ratio that fits [extractionArea] inside the
     * margins; the top corners take the card's corner radius (3.18 mm of 85.6 mm).
     */
    open fun calculate(surfaceSize: Rect, extractionArea: Rect) {
        val ratio = documentFormat.overlayRatio
        var frameWidth = extractionArea.width() - overlayLeftMargin - overlayRightMargin
        var frameHeight = (frameWidth / ratio).toInt()
        val availableHeight = extractionArea.height() - overlayTopMargin - overlayBottomMargin
        if (frameHeight > availableHeight) {
            frameHeight = availableHeight
            frameWidth = (frameHeight * ratio).toInt()
        }
        overlayLeftPixel = extractionArea.left + (extractionArea.width() - frameWidth) / 2
        overlayTopPixel = extractionArea.top + (extractionArea.height() - frameHeight) / 2
        overlayRightPixel = overlayLeftPixel + frameWidth
        overlayBottomPixel = overlayTopPixel + frameHeight
        overlayHeight = frameHeight
        topLeftCornerRadius = (frameWidth * 3.18f / 85.6f).toInt()
        topRightCornerRadius = topLeftCornerRadius
    }

    open fun prepareDraw(isFrontCamera: Boolean) {
    }

    open fun doDraw(canvas: Canvas) {
        if (visibility.get() != View.VISIBLE) return
        val radius = topLeftCornerRadius.toFloat()
        canvas.drawRoundRect(
            RectF(overlayLeftPixel.toFloat(), overlayTopPixel.toFloat(), overlayRightPixel.toFloat(), overlayBottomPixel.toFloat()),
            radius, radius, largeBorderPaint
        )
    }

    /** Takes an update that the extraction client published; the plain overlay shows none. */
    open fun update(extractionUpdate: ExtractionUpdateInterface<*>?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.let { addViews(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculate(Rect(0, 0, w, h), Rect(0, 0, w, h))
        prepareDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        doDraw(canvas)
    }
}
