package com.dornebex.mark.model_kyc.viewmodel

// Default callback that ignores the result.
object InvestorViewModelUpdateParamBeanClosure : (Boolean) -> Unit {
    /**
     * Both true and false are dropped, so callers get no result.
     */
    override fun invoke(p1: Boolean) {

    }

}
