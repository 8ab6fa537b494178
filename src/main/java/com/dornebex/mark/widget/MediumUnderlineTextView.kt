/*
 * Draws a line under a medium-weight TextView at its bottom edge, as wide as its widest text line.
 * Init reads the RegularDotTextView attributes into fields, then initPaint builds the Paint and
 * Path from those fields, so the fields must be set before it runs. setUnderLineVisible swaps the
 * colour resource and rebuilds the paint, and onDraw strokes the path after the text.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.applanga.android.Applanga

import app.resource.ResourceUtil

/**
 *带虚线下划线的TextView
 */
class MediumUnderlineTextView(context: Context, attrs: AttributeSet? = null) :
    MediumTextView(context, attrs) {



    private var title: String? = null

    private var tips: String? = null

    /**
     * Holds a colour resource id, not an ARGB value; ResourceUtil.getLocalizedColor resolves it in
     * initPaint.
     */
    private var lineColor: Int = 0

    private var mPaint: Paint? = null

    private var mPath: Path? = null


    //是否要虚线Dash
    private var dash: Boolean = true

    private var dashWidth: Int = ResourceUtil.dpToPx(2)

    /**
     * The resource id the paint currently uses, either lineColor or R.color.transfer.
     */
    private var paintColor: Int = 0

    private var gapWidth: Int = ResourceUtil.dpToPx(2)

    //绘制文本长度
    private val textWidth: Float
        get() {
            // Takes the widest layout line: lines of 120 and 180 px give 180. With no lines or
            // all-empty lines it falls back to the full view width.
            var textLineWidth = 0f
            for (i in 0 until lineCount) {
                if (textLineWidth < layout.getLineWidth(i)) {
                    textLineWidth = layout.getLineWidth(i)
                }
            }
            return if (textLineWidth == 0f) width.toFloat() else textLineWidth
        }

    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RegularDotTextView)
        val indexTitle = R.styleable.RegularDotTextView_title
        // A literal string or a missing attribute yields -1 and goes through getString. For a
        // resource reference, the entry name, not the text, goes to Applanga.b.
        val valueTitle = array.getResourceId(indexTitle, -1)

        title =
            if (valueTitle == -1) Applanga.b(array.getString(indexTitle),"") else Applanga.b(array.resources.getResourceEntryName(valueTitle),"")
        val indexTips = R.styleable.RegularDotTextView_tips
        val valueTips = array.getResourceId(indexTips, -1)

        tips =
            if (valueTips == -1) Applanga.b(array.getString(indexTips),"") else Applanga.b(array.resources.getResourceEntryName(valueTips),"")
        //虚线的颜色
        val indexDotColor = R.styleable.RegularDotTextView_dashColor
        // Stores the id, defaulting to R.color.dottedLineGray.
        lineColor = array.getResourceId(indexDotColor, R.color.dottedLineGray)
        paintColor = lineColor

        //是否要虚线
        val indexDash = R.styleable.RegularDotTextView_dash
        dash = array.getBoolean(indexDash, true)

        val indexDashWidth = R.styleable.RegularDotTextView_dashWidth
        // Dimension attributes come back in pixels, defaulting to 2dp.
        dashWidth = array.getDimensionPixelSize(indexDashWidth, ResourceUtil.dpToPx(2))

        val indexGapWidth = R.styleable.RegularDotTextView_gapWidth
        gapWidth = array.getDimensionPixelSize(indexGapWidth, ResourceUtil.dpToPx(2))
        // The array must not be read after recycle, so every attribute is read first.
        array.recycle()
        initView()
    }


    private fun initPaint() {
        // Creates a fresh Paint and Path on each call, both at init and from setUnderLineVisible.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mPaint!!.color = ResourceUtil.getLocalizedColor(paintColor)
        mPaint!!.strokeWidth = ResourceUtil.dpToPx(1f).toFloat()
        mPaint!!.style = Paint.Style.STROKE

        //设置虚线大小和虚线间隙大小
        mPaint!!.pathEffect =
            DashPathEffect(floatArrayOf(dashWidth.toFloat(), gapWidth.toFloat()), 0f)
        mPath = Path()
        // Bottom padding of at least 3 pixels leaves room for the underline, which is drawn at the view's
        // bottom edge.
        setPadding(paddingLeft, paddingTop, paddingRight, maxOf(paddingBottom, 3));
    }

    private fun initView() {
        initPaint()

        // Setting a listener makes the view clickable, so it takes taps itself without acting on
        // them.
        setOnClickListener { }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The line runs along y = height, from x = 0 to textWidth.
        val baseline = height

        mPath!!.reset()
        mPath!!.moveTo(0f, baseline.toFloat())
        mPath!!.lineTo(textWidth, baseline.toFloat())

        canvas.drawPath(mPath!!, mPaint!!)

    }

    /**
     * 不想显示下划线，就设置为false
     */
    fun setUnderLineVisible(visible: Boolean) {
        // Hiding changes only the colour resource and rebuilds the paint; onDraw still strokes the
        // path.
        paintColor = if(visible) lineColor else R.color.transfer
        initPaint()
        invalidate()
    }


}
