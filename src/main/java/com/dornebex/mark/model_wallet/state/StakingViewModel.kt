/*
 * Loads flexible-saving data from the repository in a coroutine and publishes it through three
 * LiveData fields: the whole payload, plus its currency list split by product_type. Only the
 * caller's error callback runs when the response resolves as an error.
 */
package com.dornebex.mark.model_wallet.state

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.model.FlexSavingBean
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import com.dornebex.mark.model_wallet.repository.WalletRepository

class StakingViewModel : BaseViewModel() {

    val repository by lazy { WalletRepository() }

    var flexSavingData = MutableLiveData<FlexSavingDataBean>()
    var flexCurrencyData = MutableLiveData<List<FlexSavingBean>>()
    var stakingCurrencyData = MutableLiveData<List<FlexSavingBean>>()

    fun getFlexSavingAsset(error: () -> Unit) {
        launch {
            // The request goes out with an empty parameter map.
            val mapParams: ArrayMap<String, String> = ArrayMap()
            repository.getFlexSaving(mapParams).let {
                resolveResponse(it, successBlock = {
                    flexSavingData.value = it.data
                    filterFlexCurrency(it.data)
                    filterStakingCurrency(it.data)
                }, errorBlock = {
                    error()
                })
            }
        }
    }

    private fun filterFlexCurrency(data: FlexSavingDataBean) {
        val list = data.currencies
        // Any product_type other than exactly "staking", compared case-sensitively, lands here, so
        // the two filtered lists together hold every currency with no overlap.
        flexCurrencyData.value = list.filterNot { it.product_type == "staking" }
    }

    private fun filterStakingCurrency(data: FlexSavingDataBean) {
        val list = data.currencies
        stakingCurrencyData.value = list.filter { it.product_type == "staking" }
    }
}
