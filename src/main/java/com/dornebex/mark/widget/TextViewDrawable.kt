package com.dornebex.mark.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view whose compound drawables take the sizes given in XML (TextViewDrawable styleable);
 * a size left at 0 keeps the drawable's own size.
 */
class TextViewDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Null while the super constructor runs, which already sets the drawables from XML.
    private var sizes: IntArray? = null

    init {
        val sizes = IntArray(8)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable)
        sizes[0] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0)
        sizes[1] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0)
        sizes[2] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0)
        sizes[3] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0)
        sizes[4] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0)
        sizes[5] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0)
        sizes[6] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0)
        sizes[7] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0)
        a.recycle()
        this.sizes = sizes
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], d[2], d[3])
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        listOf(left, top, right, bottom).forEachIndexed { i, drawable ->
            drawable?.let {
                val w = (sizes?.get(i * 2) ?: 0).takeIf { s -> s > 0 } ?: it.intrinsicWidth
                val h = (sizes?.get(i * 2 + 1) ?: 0).takeIf { s -> s > 0 } ?: it.intrinsicHeight
                it.setBounds(0, 0, w, h)
            }
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
