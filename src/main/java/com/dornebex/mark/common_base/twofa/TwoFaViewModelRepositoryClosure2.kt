package com.dornebex.mark.common_base.twofa

/**
 * Lazy initializer for the view model's repository.
 */
object TwoFaViewModelRepositoryClosure2 : () -> TwoFaRepository {
    /**
     * Each call creates a new repository, so holding one instance depends on the lazy wrapper.
     */
    override fun invoke(): TwoFaRepository {
        return TwoFaRepository()
    }
}
