/*
 * Draws a dashed horizontal line along the bottom edge of a text view, running from the left edge
 * to the width of the widest laid-out text line. The constructor reads styled attributes into
 * fields, then builds the paint, path and bottom padding once. onDraw reuses that paint and path
 * on every pass, resetting the path before each redraw so segments don't accumulate.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import app.resource.ResourceUtil.dpToPx
import app.resource.ResourceUtil.getLocalizedColor

import com.applanga.android.Applanga

class RegularDotTextView constructor(context: Context, attributeSet: AttributeSet? = null) :
    RegularTextView(context, attributeSet) {

    private var mPaint: Paint? = null

    private var mPath: Path? = null

    private var title: String? = null
    private var tips: String? = null

    /**
     * Holds a color resource id, not a color value; initPaint resolves it to a color.
     */
    private var lineColor: Int = 0
    private var dash = true
    private var dashWidth = dpToPx(2)
    private var gapWidth = dpToPx(2)
    /**
     * Applied as the view's bottom padding in initPaint, which is the space between the text and
     * the line.
     */
    private var lineGap = dpToPx(1)

    init {
        val mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RegularDotTextView)
        mTypedArray.let {
            // a string resource is handed over by its entry name, a literal value as it is
            val titleIndex = R.styleable.RegularDotTextView_title
            val titleResId = it.getResourceId(titleIndex, -1)
            title =
                Applanga.b(if (titleResId == -1) it.getString(titleIndex) else it.resources.getResourceEntryName(titleResId), "")
            val tipsIndex = R.styleable.RegularDotTextView_tips
            val tipsResId = it.getResourceId(tipsIndex, -1)
            tips = Applanga.b(if (tipsResId == -1) it.getString(tipsIndex) else it.resources.getResourceEntryName(tipsResId), "")
            // Falls back to a default color resource when the attribute is unset.
            lineColor = it.getResourceId(R.styleable.RegularDotTextView_dashColor, R.color.textColor_BABDBD)
            dash = it.getBoolean(R.styleable.RegularDotTextView_dash, true)
            dashWidth = it.getDimensionPixelSize(R.styleable.RegularDotTextView_dashWidth, dpToPx(2))
            gapWidth = it.getDimensionPixelSize(R.styleable.RegularDotTextView_gapWidth, dpToPx(2))
            lineGap = it.getDimensionPixelSize(R.styleable.RegularDotTextView_lineGap, dpToPx(1))
        }
        // Recycled before initView, which reads only the copied fields and never the array.
        mTypedArray.recycle()
        initView()
    }

    /**
     * Widest line of the current layout: lines of 120 px and 80 px give 120. With no lines or
     * all-empty lines it falls back to the whole view width.
     */
    private val textWidth: Float
        get() {
            var textWidth = 0f
            for (i in 0 until lineCount) {
                if (textWidth < layout.getLineWidth(i)) textWidth = layout.getLineWidth(i)
            }
            if (textWidth == 0f) textWidth = width.toFloat()
            return textWidth
        }

    private fun initPaint() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = getLocalizedColor(lineColor)
        // Stroke thickness is a fixed 2 dp; no attribute changes it.
        mPaint!!.strokeWidth = dpToPx(2).toFloat()
        mPaint!!.style = Paint.Style.STROKE
        // The path begins with an "on" segment of dashWidth and then an "off" segment of gapWidth.
        mPaint!!.pathEffect = DashPathEffect(floatArrayOf(dashWidth.toFloat(), gapWidth.toFloat()), 0f)
        mPath = Path()
        // Bottom padding of lineGap leaves room below the text for the line drawn at the view's
        // bottom edge; the other sides keep their padding.
        setPadding(paddingLeft, paddingTop, paddingRight, lineGap)
    }

    private fun initView() {
        initPaint()
        // An empty listener still makes the view clickable, so it takes touch and press states
        // without any action.
        setOnClickListener { }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val height = height
        mPath?.reset()
        // The path runs along y = height, so the stroke is centred on the bottom edge of the view.
        mPath?.moveTo(0f, height.toFloat())
        mPath?.lineTo(textWidth, height.toFloat())
        canvas.drawPath(mPath!!, mPaint!!)
    }

}
