/*
 * Manages a user's web3 wallet addresses: it loads the address list and an address summary, and it
 * sets or cancels the default login address, renames addresses and unbinds them. Each public
 * method starts work through BaseViewModel's launch, calls the repository, and passes the response
 * to resolveResponse along with handler objects built around this view model. Results reach the UI
 * through the MutableLiveData fields.
 */
package com.dornebex.mark.model_me.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.model.WalletWeb3AddressBean
import com.dornebex.mark.model_me.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_me.model.WalletWeb3SummaryBean
import com.dornebex.mark.model_me.repository.Web3WalletManageRepository

import app.resource.UrlBuilder

class Web3ManageViewModel : BaseViewModel() {

    /**
     * Built on first access from the initializer object passed to lazy, so no repository exists
     * until a request runs.
     */
    internal val repository: Web3WalletManageRepository by lazy(Web3ManageViewModelRepositoryClosure2)
    var web3AddressModel = MutableLiveData<WalletWeb3AddressDataBean>()
    var defaultAddressModel = MutableLiveData<WalletWeb3AddressBean>()
    var summaryModel = MutableLiveData<WalletWeb3SummaryBean>()
    var renameModel = MutableLiveData<Boolean>()
    var unbindModel = MutableLiveData<Boolean>()
    var setDefaultModel = MutableLiveData<Boolean>()
    var cancelDefaultModel = MutableLiveData<Boolean>()

    fun getWeb3Address() {
        launch({
            val response = repository.getWeb3Address()
            // Unlike the other handlers, this one also receives the response itself, not only the
            // view model.
            resolveResponse(response, Web3ManageViewModelGetWeb3AddressClosure1x1(this@Web3ManageViewModel, response))
        })
    }

    fun getSummary(address: String) {
        // The address and this view model are stored in one block object, which is passed to
        // launch in place of an inline lambda.
        launch(Web3ManageViewModelGetSummaryClosure(address, this))
    }

    fun setDefault(addressId: String, sign: String) {
        // The caller's sign is sent as twofaCaptcha, and twofaType is always "5"; cancelDefault
        // and unBind build the same map.
        val params = arrayMapOf("addressId" to addressId, "twofaType" to "5", "twofaCaptcha" to sign)
        launch({
            val response = repository.operate(UrlBuilder.getUrl("wallet/user/v1/web3/setLoginAddress"), params)
            resolveResponse(
                response,
                Web3ManageViewModelSetDefaultClosure1x1(this@Web3ManageViewModel),
                Web3ManageViewModelSetDefaultClosure1x2(this@Web3ManageViewModel)
            )
        }, {
            // If launch runs this second block, observers of setDefaultModel receive false.
            setDefaultModel.value = false
        })
    }

    fun cancelDefault(addressId: String, sign: String) {
        val params = arrayMapOf("addressId" to addressId, "twofaType" to "5", "twofaCaptcha" to sign)
        launch({
            val response = repository.operate(UrlBuilder.getUrl("wallet/user/v1/web3/unSetLoginAddress"), params)
            resolveResponse(
                response,
                Web3ManageViewModelCancelDefaultClosure1x1(this@Web3ManageViewModel),
                Web3ManageViewModelCancelDefaultClosure1x2(this@Web3ManageViewModel)
            )
        }, {
            cancelDefaultModel.value = false
        })
    }

    fun rename(params: Map<String, String>) {
        // Only one block is passed to launch here, so this method has no path that sets
        // renameModel to false.
        launch({
            val response = repository.rename(params)
            resolveResponse(
                response,
                Web3ManageViewModelRenameClosure1x1(this@Web3ManageViewModel),
                Web3ManageViewModelRenameClosure1x2(this@Web3ManageViewModel)
            )
        })
    }

    fun unBind(addressId: String, sign: String) {
        val params = arrayMapOf("addressId" to addressId, "twofaType" to "5", "twofaCaptcha" to sign)
        launch({
            // Same parameters as setDefault; only the endpoint differs.
            val response = repository.operate(UrlBuilder.getUrl("wallet/user/v1/web3/unbind"), params)
            resolveResponse(
                response,
                Web3ManageViewModelUnBindClosure1x1(this@Web3ManageViewModel),
                Web3ManageViewModelUnBindClosure1x2(this@Web3ManageViewModel)
            )
        }, {
            unbindModel.value = false
        })
    }
}
