/*
 * Holds a lazily created repository and a LiveData for deposit data; getCabitalDeposit launches a
 * request, then either publishes the response's data or calls the caller's error callback.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bank.model.CabitalDepositBean
import com.dornebex.mark.model_trade.bank.repository.BankPurchaseRepository

class CabitalDepositViewModel : BaseViewModel() {
    val repository by lazy { BankPurchaseRepository() }
    var depositModel = MutableLiveData<CabitalDepositBean>()

    fun getCabitalDeposit(params: Map<String, String>, error: () -> Unit) {
        launch {
            val model = repository.getCabitalDeposit(params)
            resolveResponse(model, {
                // MutableLiveData.value may only be set on the main thread, so this relies on the
                // launched coroutine running there.
                depositModel.value = model.data
            }, {
                // The callback takes no arguments, so the response's code and message are not
                // passed on.
                error.invoke()
            })
        }
    }

}
