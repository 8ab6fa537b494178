/*
 * Suspend callback that serializes a wire account response's bankInfoList with Gson and saves the
 * resulting JSON text in user preferences.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.google.gson.Gson
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import app.core.UserPrefs
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetBankAccountClosure1x1 constructor(
    private val baseModel: BaseModel<WireAccountListBean.DataBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When bankInfoList is null nothing is written, so any earlier stored value stays.
        baseModel.data.bankInfoList?.let {
            UserPrefs.setBankAccountData(
                Gson().toJson(it),
            )
        }
    }
}
