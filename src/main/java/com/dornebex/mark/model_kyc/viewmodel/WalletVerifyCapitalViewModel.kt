/*
 * Wraps four deposit-related repository requests (deposit amount, investor coins, deposit
 * addresses, address check) and hands each result to a caller-supplied callback along with a
 * message string. Each method runs its request inside BaseViewModel's launch, lets resolveResponse
 * choose between the success and failure branches, and reports "request fail" from launch's second
 * block. An empty message goes with success, while failures pass an empty string, an empty list or
 * false as the data.
 */
package com.dornebex.mark.model_kyc.viewmodel

import app.resource.ResourceUtil
import com.dornebex.mark.api_wallet.model.AddressBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.model.Coin
import com.dornebex.mark.model_kyc.repository.InvestorRepository

class WalletVerifyCapitalViewModel : BaseViewModel() {

    /**
     * Built lazily, so the repository is only created when one of the methods first runs.
     */
    private val repository: InvestorRepository by lazy {
        InvestorRepository()
    }

    /**
     * The callback gets either the amount with an empty message, or an empty amount with showMsg
     * or "request fail".
     */
    fun getAmount(coin: String, chain: String, finished: (String, String) -> Unit) {
        launch({
            repository.getDepositAmount(coin, chain).let { baseModel ->
                baseModel.resolveResponse({
                    finished(baseModel.data.amount, "")
                }, {
                    finished("", baseModel.showMsg)
                })
            }
        }, {
            finished("", "request fail")
        })
    }

    fun getCoin(finished: (List<Coin>, String) -> Unit) {
        launch({
            repository.getInvestorCoin().let { baseModel ->
                baseModel.resolveResponse({
                    finished(baseModel.data.coins, "")
                }, {
                    finished(emptyList(), baseModel.showMsg)
                })
            }
        }, {
            finished(emptyList(), "request fail")
        })
    }

    fun getUserAccounts(tokenCode: Int, finished: (List<AddressBean>, String) -> Unit) {
        launch({
            repository.getDepositAddress(tokenCode).let { baseModel ->
                baseModel.resolveResponse({
                    finished(baseModel.data, "")
                }, {
                    finished(emptyList(), baseModel.showMsg)
                })
            }
        }, {
            finished(emptyList(), "request fail")
        })
    }

    fun checkAddress(tokenName: String, addr: String, finished: (Boolean, String) -> Unit) {
        launch({
            repository.checkAddress(tokenName, addr).let { baseModel ->
                baseModel.resolveResponse({
                    // A successful response whose result is false still carries a localized
                    // message, so callers can show it the same way as a server error.
                    if (baseModel.data.result) {
                        finished(baseModel.data.result,"")
                    } else {
                        finished(baseModel.data.result,ResourceUtil.getLocalizedString(R.string.ai_address_incorrect))
                    }
                }, {
                    finished(false, baseModel.showMsg)
                })
            }
        }, {
            finished(false, "request fail")
        })
    }

}
