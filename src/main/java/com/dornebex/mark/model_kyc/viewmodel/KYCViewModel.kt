/*
 * Sends KYC PEP details through a repository and reports the outcome to the caller's callback,
 * showing the response message on failure.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.repository.KycRepository

class KYCViewModel : BaseViewModel() {
    private val repository: KycRepository by lazy { KycRepository() }

    fun saveKycPepInfo(params: Map<String, Any>, finish: (Boolean) -> Unit) {
        launch {
            val respModel = repository.saveKycPep(params)
            resolveResponse(respModel, {
                finish.invoke(true)
            }, {
                // This branch passes false to the callback, then shows respModel.showMsg as a
                // toast.
                finish.invoke(false)
                showToast(respModel.showMsg)
            })
        }
    }
}
