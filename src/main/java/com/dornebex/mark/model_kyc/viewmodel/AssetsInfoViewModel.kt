/*
 * Fetches investor assets info through a lazily built repository and hands the result to a
 * caller's callback. Both methods run their request inside the base class's launch and resolve the
 * response into either data with an empty message or null with a message, so a null first argument
 * marks failure.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import com.dornebex.mark.model_kyc.repository.InvestorRepository

class AssetsInfoViewModel : BaseViewModel() {

    /**
     * One repository instance, created on first use and shared by both fetch methods.
     */
    private val repository: InvestorRepository by lazy {
        InvestorRepository()
    }

    /**
     * On success the callback receives the response data and an empty string; on an error response
     * it receives null and the response's showMsg.
     */
    fun getMAssets(finished: (investorData: InvestorAssetsInfoBean?, showMsg: String) -> Unit) {
        launch(
            tryBlock = {
                val investorDataResponse = repository.getMAssets()
                investorDataResponse.resolveResponse(successBlock = {
                        finished(investorDataResponse.data, "")
                    },
                    errorBlock = {
                        finished(null, investorDataResponse.showMsg)
                    })
            },
            catchBlock = { _ ->
                finished(null, "request fail")
            }
        )
    }

    /**
     * Same contract as getMAssets, but reads from the repository's web3 assets request.
     */
    fun getWeb3Assets(finished: (investorData: InvestorAssetsInfoBean?, showMsg: String) -> Unit) {
        launch(
            tryBlock = {
                val investorDataResponse = repository.getWeb3Assets()
                investorDataResponse.resolveResponse(successBlock = {
                    finished(investorDataResponse.data, "")
                },
                    errorBlock = {
                        finished(null, investorDataResponse.showMsg)
                    })
            },
            catchBlock = { _ ->
                finished(null, "request fail")
            }
        )
    }
}
