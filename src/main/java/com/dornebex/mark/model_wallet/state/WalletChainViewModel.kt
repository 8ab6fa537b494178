/*
 * Loads a wallet's tokens and NFTs for an address and chain through the repository and publishes
 * them as LiveData. Each fetch runs its request inside launch, passes the response to
 * resolveResponse and writes LiveData only in the success block, with the caller's error lambda
 * given as launch's second block. search derives tokenModel from tokenDataModel, so it does
 * nothing until getToken has succeeded.
 */
package com.dornebex.mark.model_wallet.state

import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.model_wallet.model.Web3NFTBean
import com.dornebex.mark.model_wallet.model.Web3TokenBean
import com.dornebex.mark.model_wallet.model.Web3TokenDataBean
import com.dornebex.mark.model_wallet.repository.WalletChainRepository

class WalletChainViewModel : WalletBaseViewModel() {
  val repository: WalletChainRepository by lazy { WalletChainRepository() }
  var tokenDataModel: MutableLiveData<Web3TokenDataBean> = MutableLiveData()
  var tokenModel: MutableLiveData<List<Web3TokenBean>> = MutableLiveData()
  var NFTsModel: MutableLiveData<List<Web3NFTBean>> = MutableLiveData()

  fun getNFTs(address: String, chain: String, error: () -> Unit) {
    val map = arrayMapOf<String, String>().also { map ->
      map["chain"] = chain
      map["address"] = address
    }
    launch({
             val model = repository.getNFTs(map)
             // Only NFTs whose chain is exactly "eth" are kept, whatever chain was requested.
             resolveResponse(model, successBlock = {
               NFTsModel.value = model.data.nfts.filter { it.chain == "eth" }
             })
           }, {
             error()
           })
  }

  fun getToken(address: String, chain: String, error: () -> Unit) {
    val map = arrayMapOf<String, String>().also { map ->
      map["chain"] = chain
      map["address"] = address
    }
    launch({
             val model = repository.getToken(map)
             resolveResponse(model, successBlock = {
               tokenDataModel.value = model.data
             })
           }, {
             error()
           })
  }

  fun search(currencyStr: String) {
    // With no loaded token data, tokenModel keeps its current value.
    if (tokenDataModel.value == null) return
    // An empty query restores the full token list.
    if (TextUtils.isEmpty(currencyStr)) {
      tokenModel.value = tokenDataModel.value!!.tokens
      return
    }
    // The name match is a case-insensitive substring test, so "eth" matches "Ethereum".
    tokenModel.value = tokenDataModel.value?.tokens?.filter { token ->
      token.name.contains(currencyStr, true)
    } ?: emptyList()
  }
}
