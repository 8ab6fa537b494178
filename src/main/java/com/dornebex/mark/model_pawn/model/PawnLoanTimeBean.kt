/*
 * Pairs a key with an optional time value and two highlight flags, all mutable.
 */
package com.dornebex.mark.model_pawn.model

data class PawnLoanTimeBean(
    var key : String,
    var value: Long?,
    var isLight:Boolean,
    var beforeIsLight:Boolean
)
