/*
 * Runs two asynchronous requests through `launch`, each reporting its outcome only through a
 * callback. The KYC request re-parses the raw response body into a generic wrapper and passes back
 * its page URL. The registration request stores the returned link in the shared
 * `BNSubAccountManager` before reporting success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNRegisterRepository
import com.dornebex.mark.model_trade.model.BNKycUrlBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean
import com.dornebex.mark.model_trade.repository.BNKycRepository

class BNRigisterViewModel : BaseViewModel() {

    /**
     * Each repository is built on first use.
     */
    private val repository by lazy { BNRegisterRepository() }
    private val kycRepository by lazy { BNKycRepository() }

    /**
     * `finish` gets an empty string on an error response, a thrown exception or a null `pageUrl`,
     * so callers see "" as no URL.
     */
    fun getBNKycUrl(finish: (String) -> Unit) {
        launch({
            val model = kycRepository.getBNKycUrl()
            // The `TypeToken` keeps the nested generic type, which would otherwise be erased, when
            // Gson parses the body.
            model.resolveResponse(
                successBlock = {
                    val dataType = object : TypeToken<BaseBNKycBean<BNKycUrlBean>>() {}.type
                    val bean =
                        JsonUtil.parseToDataType<BaseBNKycBean<BNKycUrlBean>>(
                            model.data.body,
                            dataType
                        ).data
                    finish(bean.pageUrl ?: "")
                },
                errorBlock = {
                    finish("")
                }
            )
        }, catchBlock = { e ->
            finish("")
        })
    }

    /**
     * The link is stored before `finish` runs, so the callback can already read it.
     */
    fun registerBN(finish: (showMsg: String, success: Boolean) -> Unit) {
        launch({
            val records = repository.registerBN()
            records.resolveResponse(
                successBlock = {
                    BNSubAccountManager.subAccountBean = records.data.link
                    finish("", true)
                },
                errorBlock = {
                    finish(records.showMsg, false)
                }
            )
        }, catchBlock = { e ->
            finish("Request failed.", false)
        })
    }
}
