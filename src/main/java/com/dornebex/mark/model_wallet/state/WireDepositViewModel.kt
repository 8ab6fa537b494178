/*
 * Unbinds a bank account through a lazily created repository and reports the result to a callback
 * as a success flag and message.
 */
package com.dornebex.mark.model_wallet.state

import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.repository.WireDepositRepository

class WireDepositViewModel : BaseViewModel() {

    private val repository: WireDepositRepository by lazy {
        WireDepositRepository()
    }

    fun bankUnbind(params: Map<String, String>, callback: (Boolean, String) -> Unit) {
        // Success gives (true, empty message), an error response gives (false, the response's
        // showMsg), and a thrown exception gives (false, the localized failed string).
        launch(tryBlock = {
            val model = repository.bankUnbind(params)

            resolveResponse(model, successBlock = {
                callback(true, "")
            }, errorBlock = {
                callback(false, model.showMsg)
            })
        }, catchBlock = { _ ->
            callback(false, ResourceUtil.getString(R.string.failed))
        })
    }

}
