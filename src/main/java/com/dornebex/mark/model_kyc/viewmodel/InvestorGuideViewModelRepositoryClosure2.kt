/*
 * Singleton factory that builds a new InvestorRepository each time it is invoked.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.model_kyc.repository.InvestorRepository

object InvestorGuideViewModelRepositoryClosure2 : () -> InvestorRepository {
    override fun invoke(): InvestorRepository = InvestorRepository()
}
