/*
 * Suspend callback that routes a response's data to one of two view model fields depending on
 * type.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelInquiryFlexStatusClosure1x1(
    private val type:Int,
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A type of 1 fills inquiryBalanceStatusModel; any other value, such as 2, fills
        // inquiryFlexStatusModel.
        if(type==1){
            viewModel.inquiryBalanceStatusModel.value=baseModel.data
        }else{
            viewModel.inquiryFlexStatusModel.value=baseModel.data
        }
    }
}
