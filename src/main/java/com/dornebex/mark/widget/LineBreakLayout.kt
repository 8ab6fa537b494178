package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays its children out left to right and starts a new line when one no longer fits. setLables
 * fills it with one text label per string; each label's tag is its string, and a click listener
 * set on the layout is set on every label, so the listener receives the clicked label.
 */
class LineBreakLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val space = (8 * resources.displayMetrics.density).toInt()
    private var labelClickListener: OnClickListener? = null

    /** Shows the labels; with add false the labels already shown are removed first. */
    fun setLables(lables: List<String>?, add: Boolean) {
        if (!add) removeAllViews()
        lables?.forEach { label ->
            val view = TextView(context).apply {
                text = label
                tag = label
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(space, space / 2, space, space / 2)
                setOnClickListener(labelClickListener)
            }
            addView(view)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        labelClickListener = l
        for (i in 0 until childCount) getChildAt(i).setOnClickListener(l)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var lineHeight = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += lineHeight + space
                x = 0
                lineHeight = 0
            }
            x += child.measuredWidth + space
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += lineHeight + space
                x = 0
                lineHeight = 0
            }
            child.layout(paddingLeft + x, y, paddingLeft + x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + space
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
