/*
 * Enumerates the seven order states, such as REVIEWING, OVERDUE and COMPLETE.
 */
package com.dornebex.mark.model_pawn.model

enum class PawnOrderStatus(){
    REVIEWING,
    PROCESSING,
    FAILURE,
    REPAID,
    PENDING_REPAYMENT,
    OVERDUE,
    COMPLETE
}
