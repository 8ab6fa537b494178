/*
 * A singleton factory that builds a new PawnInvestRepository each time it is invoked.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

object PawnInvestBuyViewModelRepositoryClosure2 : () -> PawnInvestRepository {
    override fun invoke(): PawnInvestRepository = PawnInvestRepository()
}
