/*
 * Fakes bold text by stroking glyph outlines as well as filling them; a nonzero color also
 * replaces the text color.
 */
package com.dornebex.mark.widget.bold

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * 设置字体加粗的工具类
 */
class FakeBoldSpan(private val boldSize: Float = 0.4f, private val color: Int = 0) :
    CharacterStyle() {
    override fun updateDrawState(tp: TextPaint?) {
        tp?.let {
            it.style = Paint.Style.FILL_AND_STROKE
            // Default 0.4 at density 2 gives 0.4*2+0.5 = 1.3 px.
            it.strokeWidth = boldSize * it.density + 0.5f
            if (color != 0) {
                it.color = color
            }
        }
    }
}
