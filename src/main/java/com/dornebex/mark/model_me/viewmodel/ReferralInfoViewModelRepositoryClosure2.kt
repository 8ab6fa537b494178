/*
 * A stateless singleton function that builds a new ReferralRepository on every call.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.mark.model_me.repository.ReferralRepository

object ReferralInfoViewModelRepositoryClosure2 : () -> ReferralRepository {
    override fun invoke(): ReferralRepository = ReferralRepository()
}
