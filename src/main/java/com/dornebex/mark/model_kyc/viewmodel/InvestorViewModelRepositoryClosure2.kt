/*
 * A no-argument factory that builds a new InvestorRepository on every call.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.model_kyc.repository.InvestorRepository

object InvestorViewModelRepositoryClosure2 : () -> InvestorRepository {
    override fun invoke(): InvestorRepository {
        return InvestorRepository()
    }
}
