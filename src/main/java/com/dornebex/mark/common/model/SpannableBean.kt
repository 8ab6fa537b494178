/*
 * Holds a start and end index, a color string and a bold flag.
 */
package com.dornebex.mark.common.model

data class SpannableBean(
    val start: Int,
    val end: Int,
    val color: String,
    val isBold: Boolean
)
