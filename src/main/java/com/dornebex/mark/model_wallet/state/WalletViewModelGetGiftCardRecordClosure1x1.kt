/*
 * Suspend callback that stores only the count of entries in the response content in giftCardModel,
 * not the entries; empty content gives 0.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.GiftCardRecordBean
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetGiftCardRecordClosure1x1(
    val viewModel: WalletViewModel,
    val baseModel: BaseModel<GiftCardRecordBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.giftCardModel.value = baseModel.data.content.size
    }
}
