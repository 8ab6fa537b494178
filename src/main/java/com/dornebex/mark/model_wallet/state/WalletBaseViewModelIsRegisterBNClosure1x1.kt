/*
 * Success handler for a linked-account response: it sets the model's isRegisterBN flag from the
 * link and reports the outcome to finish with an empty message.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelIsRegisterBNClosure1x1(
    private val records: BaseModel<BNAccountBean>,
    private val model: WalletBaseViewModel,
    private val finish: (String, Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = records.data
        val link = data.link

        // A linked account with user id "0" counts as not registered
        if (link != null && "0" != link.user_id) {
            model.isRegisterBN = true
            finish.invoke("", true)
        } else {
            // In the not-registered case it also clears binanceAssetModel, bnPerpAccountBean and
            // bnStopAssetsList, so no earlier account data stays in the model when finish reports
            // false.
            model.isRegisterBN = false
            model.binanceAssetModel.value = ""
            model.bnPerpAccountBean = null
            model.bnStopAssetsList = null
            finish.invoke("", false)
        }
    }
}
