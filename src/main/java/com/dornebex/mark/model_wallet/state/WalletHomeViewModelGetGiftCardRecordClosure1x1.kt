/*
 * Suspend callback that publishes only the count of gift card records, not the records themselves,
 * into the view model's giftCardModel.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.GiftCardRecordBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetGiftCardRecordClosure1x1(private val viewModel: WalletHomeViewModel, private val baseModel: BaseModel<GiftCardRecordBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator  fun invoke(scope: CoroutineScope){
        // The count is the size of the content list, so an empty list publishes 0.
        viewModel.giftCardModel.value = baseModel.data.content.size
    }
}
