/*
 * Compound view that inflates its bound layout into itself and styles the tvText view from XML
 * attributes. The constructor reads text, colour and size once into fields, then initView applies
 * them. setText later replaces only the displayed text and leaves the stored fields unchanged.
 */
package com.dornebex.mark.model_wallet.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ViewTextviewMustBinding

class TextViewMust constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * Attached to this FrameLayout on inflation, and initialised before init runs, so initView can
     * use it.
     */
    private val binding = ViewTextviewMustBinding.inflate(LayoutInflater.from(context), this, true)
    private var textString = ""
    private var textColor = 0
    private var textSize = 0f

    init {
        val t = context.obtainStyledAttributes(attributeSet, R.styleable.TextViewMust)
        // -1 means the attribute is a literal string or is absent.
        val rId = t.getResourceId(R.styleable.TextViewMust_text, -1)
        // A referenced string is passed to Applanga by its resource entry name, a literal one as is
        textString = Applanga.b(
            if (rId == -1) t.getString(R.styleable.TextViewMust_text) else t.resources.getResourceEntryName(rId),
            ""
        ) ?: ""
        textColor = t.getColor(R.styleable.TextViewMust_tv_color, context.resources.getColor(R.color.textColorTitle))
        // Read in pixels, so initView must set the size with COMPLEX_UNIT_PX.
        textSize = t.getDimension(R.styleable.TextViewMust_tv_size, context.resources.getDimension(R.dimen.fontSize13))
        t.recycle()
        initView()
    }

    private fun initView() {
        val tv = binding.tvText
        Applanga.r(tv, textString)
        tv.setTextColor(textColor)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets the text.
     *
     * @param textString the text string
     */
    fun setText(textString: String) {
        binding.tvText.text = textString
    }
}
