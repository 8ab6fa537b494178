/*
 * Singleton factory whose invoke builds a new PawnShopCreateRepository on every call.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.model_pawn.repository.PawnShopCreateRepository

object PawnShopCreateViewModelRepositoryClosure2 : () -> PawnShopCreateRepository {
    override fun invoke(): PawnShopCreateRepository = PawnShopCreateRepository()
}
