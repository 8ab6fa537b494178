/*
 * Suspend block run with a loaded address response: it first publishes the whole data to
 * web3AddressModel, then derives defaultAddressModel from the same list.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.WalletWeb3AddressDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Web3地址加载成功后，设置默认地址的逻辑
 * 第一个可登录的地址设为默认，没有则置空
 */
class Web3ManageViewModelGetWeb3AddressClosure1x1(
    private val viewModel: Web3ManageViewModel,
    private val baseModel: BaseModel<WalletWeb3AddressDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.web3AddressModel.value = baseModel.data

        // Filtering keeps list order, so with entries A (not able to log in), B and C (both able),
        // B becomes the default.
        val list = baseModel.data.web3AddressList
            .filter { it.status.is_able_login }

        if (list.isNotEmpty()) {
            viewModel.defaultAddressModel.value = list[0]
        } else {
            viewModel.defaultAddressModel.value = null
        }
    }
}
