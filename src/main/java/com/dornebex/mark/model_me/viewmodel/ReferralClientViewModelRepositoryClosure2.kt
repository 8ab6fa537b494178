package com.dornebex.mark.model_me.viewmodel

import com.dornebex.mark.model_me.repository.ReferralRepository

// Lazy initializer for the view model's repository
object ReferralClientViewModelRepositoryClosure2 : () -> ReferralRepository {
    /**
     * Each call makes a new ReferralRepository, and the lazy delegate keeps the first one.
     */
    override fun invoke(): ReferralRepository {
        return ReferralRepository()
    }
}
