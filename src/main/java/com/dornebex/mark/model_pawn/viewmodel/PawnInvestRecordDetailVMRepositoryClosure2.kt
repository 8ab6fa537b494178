/*
 * Singleton function object that builds a new PawnInvestRepository on each invocation.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

object PawnInvestRecordDetailVMRepositoryClosure2 :
    () -> PawnInvestRepository {
    override fun invoke() = PawnInvestRepository()
}
