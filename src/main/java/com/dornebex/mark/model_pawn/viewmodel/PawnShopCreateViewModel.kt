/*
 * Backs the screen for opening a pawn loan. It fetches trading pairs, USD prices, balances, the
 * risk text, a trial request and the final order through the repository, each inside
 * BaseViewModel's launch and passed to resolveResponse with handlers built from this view model.
 * The lookup methods then read the stored pair list and USD price list synchronously to build
 * currency menus, pick the current pair and attach USD rates. They return empty results until
 * those lists have been set.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.model.LoanCurrencyBean
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.model.PawnShopTrialDataBean
import com.dornebex.mark.model_pawn.repository.PawnShopCreateRepository

class PawnShopCreateViewModel : BaseViewModel() {
    /**
     * Built by the given lazy initializer on first access, so no repository exists until something
     * reads this property.
     */
    val repository: PawnShopCreateRepository by lazy(PawnShopCreateViewModelRepositoryClosure2)

    /**
     * These are holders the screen reads. The lookup methods below search pairDataModel and
     * usdPriceModel, and the pair-selection methods write currentPairModel.
     */
    var balanceMode: MutableLiveData<BalanceModel> = MutableLiveData()
    var pairDataModel: MutableLiveData<PawnPairDataBean> = MutableLiveData()
    var currentPairModel: MutableLiveData<PawnPairDataBean.Pair> = MutableLiveData()
    internal var usdPriceModel: MutableLiveData<List<MatrixIndexBean>> = MutableLiveData()
    var trialDataModel: MutableLiveData<PawnShopTrialDataBean> = MutableLiveData()
    var riskAgreement: MutableLiveData<String> = MutableLiveData()
    var pawnResultModel: MutableLiveData<PawnShopLoanOrderBean> = MutableLiveData()

    internal fun getUsdPrice(params: Map<String, Any>) {
        // The request runs inside launch, and the handler given to resolveResponse is built from
        // this view model and the fetched response.
        launch {
            val model = repository.getUsdPrice(params)
            resolveResponse(
                model,
                PawnShopCreateViewModelGetUsdPriceClosure1x1(this@PawnShopCreateViewModel, model)
            )
        }
    }

    fun getBalance(currency: String, error: () -> Unit) {
        // Both arguments of launch are built from error, so the caller's callback is handed to the
        // request block and to the second handler alike.
        launch(
            PawnShopCreateViewModelGetBalanceClosure(currency, this, error),
            PawnShopCreateViewModelGetBalanceClosure2(error)
        )
    }

    fun getCurrentPair(loanCurrency: String, pledgeCurrency: String) {
        if (loanCurrency.isNotEmpty() && pledgeCurrency.isNotEmpty()) {
            // With both currencies given, the first pair matching both is posted; an empty match
            // leaves the pair as it was, and postValue delivers later rather than immediately.
            val loanCurrencyBean = pairDataModel.value?.pair_list?.filter {
                it.lend_currency == loanCurrency && it.pledge_currency == pledgeCurrency
            }
            loanCurrencyBean?.firstOrNull()?.let { currentPairModel.postValue(it) }
        } else {
            // With either currency empty, the first pair in the list is set at once with setValue,
            // unlike the deferred postValue path above.
            currentPairModel.value = pairDataModel.value?.pair_list?.get(0)
        }
    }

    fun getCurrentPairFormLoanCurrency(currency: String) {
        // Every match overwrites the one before, so the last pair lending this currency wins. For
        // pairs BTC/ETH and BTC/USDT with lend BTC, BTC/USDT is selected. No match leaves the
        // current pair unchanged.
        pairDataModel.value?.pair_list?.forEach {
            if (it.lend_currency == currency) {
                currentPairModel.value = it
            }
        }
    }

    fun getCurrentPairFormPledgeCurrency(currency: String) {
        // Follows the same last-match-wins rule, keyed on the pledge currency instead.
        pairDataModel.value?.pair_list?.forEach {
            if (it.pledge_currency == currency) {
                currentPairModel.value = it
            }
        }
    }

    internal fun getLoanCurrency(isLoanCurrency: Boolean, currency: String): List<String> {
        val currencyList = ArrayList<String>()
        // A null or empty pair list yields an empty result.
        if (pairDataModel.value != null &&
            !pairDataModel.value?.pair_list.isNullOrEmpty()) {
            // True returns each distinct lend currency in list order. False returns the lend
            // currencies of pairs pledging the given currency, with duplicates kept. For pairs
            // BTC/ETH, USDT/ETH and BTC/USDT, true gives [BTC, USDT], and false with ETH also
            // gives [BTC, USDT].
            if (isLoanCurrency) {
                pairDataModel.value?.pair_list?.forEach { pairBean ->
                    if (!currencyList.contains(pairBean.lend_currency)) {
                        currencyList.add(pairBean.lend_currency)
                    }
                }
            } else {
                pairDataModel.value?.pair_list?.filter {
                    it.pledge_currency == currency
                }?.forEach {
                    currencyList.add(it.lend_currency)
                }
            }
        }

        return currencyList
    }

    fun getLoanData(isLoanCurrency: Boolean, currency: String): List<LoanCurrencyBean> {
        val currencyList = getLoanCurrency(isLoanCurrency, currency)
        val loanCurrencyList = ArrayList<LoanCurrencyBean>()
        currencyList.forEach {
            val usdIndex = getUSDIndex(it)
            // A currency with no USD entry still appears with an empty rate, so the result has one
            // entry per currency from getLoanCurrency.
            if (usdIndex == null) {
                loanCurrencyList.add(
                    LoanCurrencyBean(
                        it,
                        ""
                    )
                )
            } else {
                loanCurrencyList.add(
                    LoanCurrencyBean(
                        it,
                        usdIndex.rate
                    )
                )
            }
        }
        return loanCurrencyList
    }

    fun getPawnPair(error: () -> Unit) {
        launch(
            {
                val model = repository.getPair()
                // resolveResponse gets one handler built from this view model and the response and
                // a second built from error, and launch also gets an error-built handler, so the
                // callback is wired in twice.
                resolveResponse(
                    model,
                    PawnShopCreateViewModelGetPawnPairClosure1x1(this@PawnShopCreateViewModel, model),
                    PawnShopCreateViewModelGetPawnPairClosure1x2(error)
                )
            },
            PawnShopCreateViewModelGetPawnPairClosure2(error)
        )
    }

    fun getPledgeData(isLoanCurrency: Boolean, currency: String): List<String> {
        val currencyList = ArrayList<String>()
        if (pairDataModel.value != null &&
            !pairDataModel.value?.pair_list.isNullOrEmpty()) {
            // Mirrors getLoanCurrency. True returns the pledge currencies of pairs lending the
            // given currency, duplicates kept, and false returns each distinct pledge currency in
            // list order.
            if (isLoanCurrency) {
                pairDataModel.value?.pair_list?.filter {
                    it.lend_currency == currency
                }?.forEach {
                    currencyList.add(it.pledge_currency)
                }
            } else {
                pairDataModel.value?.pair_list?.forEach { pairBean ->
                    if (!currencyList.contains(pairBean.pledge_currency)) {
                        currencyList.add(pairBean.pledge_currency)
                    }
                }
            }
        }

        return currencyList
    }

    fun getRiskAgreement(finished: () -> Unit) {
        launch(
            {
                val model = repository.getRisk()
                resolveResponse(
                    model,
                    PawnShopCreateViewModelGetRiskAgreementClosure1x1(this@PawnShopCreateViewModel, model, finished),
                    PawnShopCreateViewModelGetRiskAgreementClosure1x2(finished)
                )
            },
            PawnShopCreateViewModelGetRiskAgreementClosure2(finished)
        )
    }

    @SuppressLint("WrongConstant")
    fun getUSDIndex(currency: String): MatrixIndexBean? {
        usdPriceModel.value?.let { list ->
            list.forEach {
                // Only a quote against USD counts. The return exits getUSDIndex from inside the
                // inline forEach, so the first match is returned, and an unset list or no match
                // gives null.
                if (it.baseCurrency == currency && it.quotedCurrency == "USD") {
                    return it
                }
            }
        }
        return null
    }

    fun pawnCreate(params: Map<String, Any>, error: (Int) -> Unit) {
        launch(
            {
                val model = repository.pawnCreate(params)
                // Here error takes an Int, and the second resolveResponse handler is built from
                // both error and the response rather than from the callback alone.
                resolveResponse(
                    model,
                    PawnShopCreateViewModelPawnCreateClosure1x1(this@PawnShopCreateViewModel, model),
                    PawnShopCreateViewModelPawnCreateClosure1x2(error, model)
                )
            },
            PawnShopCreateViewModelPawnCreateClosure2(error)
        )
    }

    fun pawnTrial(params: Map<String, Any>, error: (Int) -> Unit) {
        launch(
            {
                val model = repository.pawnTrial(params)
                // Has the same shape as pawnCreate, with the Int callback and the response
                // combined in the second handler, but it calls repository.pawnTrial.
                resolveResponse(
                    model,
                    PawnShopCreateViewModelPawnTrialClosure1x1(this@PawnShopCreateViewModel, model),
                    PawnShopCreateViewModelPawnTrialClosure1x2(error, model)
                )
            },
            PawnShopCreateViewModelPawnTrialClosure2(error)
        )
    }
}
