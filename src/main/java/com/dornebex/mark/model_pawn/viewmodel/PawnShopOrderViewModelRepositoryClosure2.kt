/*
 * Supplies a new PawnOrderRepository instance on each call to invoke.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.model_pawn.repository.PawnOrderRepository

object PawnShopOrderViewModelRepositoryClosure2 : () -> PawnOrderRepository {
    override fun invoke(): PawnOrderRepository {
        return PawnOrderRepository()
    }
}
