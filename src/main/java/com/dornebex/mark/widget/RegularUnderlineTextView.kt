/*
 * Draws a dashed underline at the bottom edge of a text view, as long as its widest text line, and
 * lets callers hide or show it. Styled attributes are read into fields at construction, then
 * initPaint builds the paint and path. lineColor keeps the configured color while paintColor holds
 * the one in use, so setUnderLineVisible can swap between them and rebuild the paint.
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

class RegularUnderlineTextView constructor(context: Context, attributeSet: AttributeSet? = null) :
    RegularTextView(context, attributeSet) {

    private var mPaint: Paint? = null

    private var mPath: Path? = null

    private var title: String? = null
    private var tips: String? = null

    private var lineColor: Int = 0
    /**
     * Color resource currently painted; starts equal to lineColor and is switched by
     * setUnderLineVisible.
     */
    private var paintColor: Int = 0
    private var dash = true
    private var dashWidth = dpToPx(2)
    private var gapWidth = dpToPx(2)

    init {
        // Reads the same styleable set as RegularDotTextView, so both views accept the same XML
        // attributes.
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
            lineColor = it.getResourceId(R.styleable.RegularDotTextView_dashColor, R.color.dottedLineGray)
            paintColor = lineColor
            dash = it.getBoolean(R.styleable.RegularDotTextView_dash, true)
            dashWidth = it.getDimensionPixelSize(R.styleable.RegularDotTextView_dashWidth, dpToPx(2))
            gapWidth = it.getDimensionPixelSize(R.styleable.RegularDotTextView_gapWidth, dpToPx(2))
        }
        mTypedArray.recycle()
        initView()
    }

    /**
     * Longest line of the layout, e.g. 90 px and 140 px lines give 140; zero falls back to the
     * view width.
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
        mPaint!!.color = getLocalizedColor(paintColor)
        mPaint!!.strokeWidth = dpToPx(2).toFloat()
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.pathEffect = DashPathEffect(floatArrayOf(dashWidth.toFloat(), gapWidth.toFloat()), 0f)
        mPath = Path()
        // At least 3 pixels of bottom padding, not dp-scaled, so the gap differs by screen density.
        setPadding(paddingLeft, paddingTop, paddingRight, maxOf(paddingBottom, 3))
    }

    private fun initView() {
        initPaint()
        // An empty listener marks the view clickable without attaching any action.
        setOnClickListener { }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val height = height
        mPath?.reset()
        // The dash path sits on y = height, centred on the view's bottom edge.
        mPath?.moveTo(0f, height.toFloat())
        mPath?.lineTo(textWidth, height.toFloat())
        canvas.drawPath(mPath!!, mPaint!!)
    }

    /**
     * Rebuilds the whole paint instead of only recolouring it, then invalidates to redraw.
     * Re-running initPaint also re-applies the padding rule, which is stable: a bottom padding of
     * 0 becomes 3 on the first call and stays 3 on every later call.
     */
    fun setUnderLineVisible(visible: Boolean) {
        paintColor = if (visible) lineColor else R.color.transfer
        initPaint()
        invalidate()
    }
}
