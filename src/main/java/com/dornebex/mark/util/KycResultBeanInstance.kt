/*
 * Holds one cached FinanceCheckResultBean per category code in a single shared instance. The
 * getter and setter map the same seven category strings to the same seven fields, so a value
 * stored under a code is returned for that code until it is replaced.
 */
package com.dornebex.mark.util

import com.dornebex.mark.api_invest.model.FinanceCheckResultBean
import javax.annotation.Nullable

class KycResultBeanInstance private constructor() {
    private var swapKycBean: FinanceCheckResultBean? = null
    private var dornebexLimitKycBean: FinanceCheckResultBean? = null
    private var bnLimitKycBean: FinanceCheckResultBean? = null
    private var bnSpotKycBean: FinanceCheckResultBean? = null
    private var okSpotKycBean: FinanceCheckResultBean? = null
    private var bnContractKycBean: FinanceCheckResultBean? = null
    private var okContractKycBean: FinanceCheckResultBean? = null


    companion object {
        /**
         * instance and Holder.holder are the same object, created when Holder is first
         * initialised. The private constructor prevents any other instance.
         */
        val instance: KycResultBeanInstance = Holder.holder
    }

    object Holder {
        val holder = KycResultBeanInstance()
    }

    /**
     * Unknown codes return null, just as a code whose value was never set does.
     */
    fun getKycLimitBean(categoryNum: String): FinanceCheckResultBean? {
        return when (categoryNum) {
            "46" ->  bnContractKycBean
            "47" -> okContractKycBean
            "45" -> bnLimitKycBean
            "30" -> dornebexLimitKycBean
            "50" -> bnSpotKycBean
            "51" -> okSpotKycBean
            "29" -> swapKycBean
            else -> null
        }
    }

    /**
     * Unknown codes are ignored, and passing null clears the stored bean for that code.
     */
    fun setKycLimitBean(categoryNum: String, @Nullable financeCheckResultBean: FinanceCheckResultBean?) {
        when (categoryNum) {
            "46" -> bnContractKycBean = financeCheckResultBean
            "47" -> okContractKycBean = financeCheckResultBean
            "45" -> bnLimitKycBean = financeCheckResultBean
            "30" -> dornebexLimitKycBean = financeCheckResultBean
            "50" -> bnSpotKycBean = financeCheckResultBean
            "51" -> okSpotKycBean = financeCheckResultBean
            "29" -> swapKycBean = financeCheckResultBean
            else -> {}
        }
    }


}
