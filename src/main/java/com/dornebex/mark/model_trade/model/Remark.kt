/*
 * Links a fixed id to editable remark text, and editing that text changes the equals and hashCode
 * results.
 */
package com.dornebex.mark.model_trade.model

data class Remark(
    val id: String,
    var remark: String
)
