/*
 * Holds a time string and a validity flag, both non-null.
 */
package com.dornebex.mark.model_calbetia.model

data class DeletedAt(
    val time: String,
    val valid: Boolean
)
