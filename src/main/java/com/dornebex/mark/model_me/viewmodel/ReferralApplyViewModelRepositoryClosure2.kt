/*
 * Singleton function object whose invoke builds and returns a new ReferralRepository on every
 * call.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.mark.model_me.repository.ReferralRepository

object ReferralApplyViewModelRepositoryClosure2 : () -> ReferralRepository {
    override fun invoke(): ReferralRepository {
        return ReferralRepository()
    }
}
