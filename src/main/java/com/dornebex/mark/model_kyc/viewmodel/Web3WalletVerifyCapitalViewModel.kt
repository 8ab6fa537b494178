/*
 * Exposes two investor requests that run through BaseViewModel's launch and answer through caller
 * callbacks. Each passes resolveResponse two branches and gives launch a second lambda for the
 * request itself failing.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.repository.InvestorRepository

class Web3WalletVerifyCapitalViewModel : BaseViewModel() {
    /**
     * Built on first use and kept for this view model's life, so both requests share one
     * repository.
     */
    private val repository by lazy {
        InvestorRepository()
    }

    fun getWeb3Assets(finished: (model: InvestorAssetsInfoBean?, msg: String) -> Unit) {
        launch({
            val baseModel = repository.getWeb3Assets()
            baseModel.resolveResponse({
                finished.invoke(baseModel.data, "")
            }, {
                finished.invoke(null, baseModel.showMsg)
            })
        }, {
            // The second lambda of launch reports a null model with the fixed text request fail,
            // not a server message.
            finished.invoke(null, "request fail")
        })
    }

    /**
     * The resolved response drives the callback; a request that fails reports false.
     */
    fun savaInfo(param: InvestorSaveParamBean, callback: (Boolean) -> Unit) {
        launch(
            {
                val httpModel = repository.saveInfo(param)
                httpModel.resolveResponse({
                    callback.invoke(true)
                }, {
                    callback.invoke(false)
                })
            }, {
                callback.invoke(false)
            }
        )
    }
}
