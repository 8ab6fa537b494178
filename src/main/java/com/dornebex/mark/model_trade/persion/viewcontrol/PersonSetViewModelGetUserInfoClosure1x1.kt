/*
 * A coroutine block that, when invoked, copies the wallet user info carried by a response into the
 * view model's userInfoModel holder, with no other side effects.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import kotlinx.coroutines.CoroutineScope

/**
     * Set the user information to LiveData
     */
class PersonSetViewModelGetUserInfoClosure1x1(
    private val viewModel: PersonSetViewModel,
    private val baseModel: BaseModel<WalletUserInfoBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userInfoModel.value = baseModel.data
    }
}
