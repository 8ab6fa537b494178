/*
 * A singleton function object that creates a new InvestorRepository on every invoke call.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.model_kyc.repository.InvestorRepository

object WalletVerifyCapitalViewModelRepositoryClosure2 : () -> InvestorRepository {
    override fun invoke(): InvestorRepository = InvestorRepository()
}
