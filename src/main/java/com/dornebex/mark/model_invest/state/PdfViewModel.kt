/*
 * Sends an email request built from the given parameters through a lazily created PdfRepository,
 * and reports the outcome to the caller as a boolean.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.repository.PdfRepository

class PdfViewModel : BaseViewModel() {

    val repository by lazy {
        PdfRepository()
    }

    fun sendEmail(params: MutableMap<String, String>, callback: (Boolean) -> Unit) {
        launch({
            val responseStatus = repository.sendEmail(params)
            // The callback gets true only from the success block; both the error block and
            // launch's catchBlock report false.
            resolveResponse(responseStatus, successBlock = {
                callback(true)
            },errorBlock = {
                callback(false)
            })

        }, catchBlock = {
            callback(false)
        })
    }
}
