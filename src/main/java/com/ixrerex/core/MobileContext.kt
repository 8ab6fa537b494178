package com.ixrerex.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.TypedValue

/**
 * The context that the SDK's views and extraction clients run in: the scan screen's.
 */
class MobileContext(base: Context) : ContextWrapper(base) {

    /**
     * The values of [attributes] in the style that the theme names in [customizationAttribute], or
     * in [defaultStyle] when the theme names none, each read by [reader]; attributes the style
     * doesn't set are left out.
     */
    fun <T> getCustomizations(defaultStyle: Int, customizationAttribute: Int, attributes: IntArray, reader: (TypedArray, Int) -> T): Map<Int, T> {
        val value = TypedValue()
        val style = if (theme.resolveAttribute(customizationAttribute, value, true)) value.resourceId else defaultStyle
        val sorted = attributes.sortedArray()
        val typedArray = obtainStyledAttributes(style, sorted)
        try {
            return sorted.indices.filter { typedArray.hasValue(it) }.associate { sorted[it] to reader(typedArray, it) }
        } finally {
            typedArray.recycle()
        }
    }
}
