/*
 * Immutable value holder of two Long, five Float and four String fields, compared by value.
 */
package com.dornebex.mark.common.model

data class BNKLineBean(
    val ot: Long,
    val o: Float,
    val h: Float,
    val l: Float,
    val c: Float,
    val v: Float,
    val ct: Long,
    val qav: String,
    val tn: String,
    val tbbav: String,
    val tbqav: String
)
