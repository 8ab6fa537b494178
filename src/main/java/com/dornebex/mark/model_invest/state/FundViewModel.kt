/*
 * Sends the upgrade-agreement flag through FundRepository inside the base class's launch block,
 * and closes the caller's dialog however the response resolves.
 */
package com.dornebex.mark.model_invest.state

import androidx.collection.ArrayMap
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.repository.FundRepository

class FundViewModel : BaseViewModel() {

    private val repository by lazy {
        FundRepository()
    }

    fun upgradeAgreement(dismiss: () -> Unit) {
        val map = ArrayMap<String, Int>()
        // The request map carries only this key, with the value 1.
        map["is_upgrade_agreement"] = 1
        launch {
            val model = repository.upgradeAgreement(map)
            // dismiss is passed to both branches, so the caller's dialog closes on success and on
            // failure alike.
            this@FundViewModel.resolveResponse(model, {
                dismiss()
            }, {
                dismiss()
            })
        }
    }

}
