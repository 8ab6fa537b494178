/*
 * Loads the data behind a DCA plan preview and starts the plan, publishing results through
 * LiveData fields that the screen observes. Balance and cashier loads fill balanceModel and
 * cashierDataModel. The count helpers read those values directly, so they return 0 until the
 * matching load has stored data. Requests go through the repository inside launch, and the
 * caller's callbacks are handed to the response handlers.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import app.decimal.DecimalUtils
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.repository.DcaRepository

class DcaPreviewViewModel : BaseViewModel() {

    /**
     * Built on first access, so no repository exists until a request runs.
     */
    internal val repository: DcaRepository by lazy(DcaPreviewViewModelRepositoryClosure2)

    var planModel: MutableLiveData<DcaPlanBean> = MutableLiveData()
    var balanceModel:MutableLiveData<List<BalanceListModel.CurrencyAssetsList>> = MutableLiveData()
    var cashierDataModel:MutableLiveData<ArrayList<CashierDataBean>> = MutableLiveData()
    var riskAgreement: MutableLiveData<String> = MutableLiveData()

    fun startDcaPlan(params: Map<String, Any>, error: (Int, String) -> Unit) {
        launch {
            val baseModel = repository.startDcaPlan(params)
            baseModel.resolveResponse(
                DcaPreviewViewModelStartDcaPlanClosure1x1(this@DcaPreviewViewModel, baseModel),
                DcaPreviewViewModelStartDcaPlanClosure1x2(error, baseModel)
            )
        }
    }

    fun getBalance(currency: String, error: () -> Unit) {
        launch {
            val balanceMap = hashMapOf("tokenShowName" to currency)
            val baseModel = repository.getBalance(balanceMap)
            // On success the list is replaced by the response's cwAssets; on error the earlier
            // value is kept.
            baseModel.resolveResponse(successBlock = {
                balanceModel.value = baseModel.data.cwAssets
            }, errorBlock = {
                error.invoke()
            })
        }
    }

    // How many whole units of amount the available balance of the currency covers
    fun getCurrencyBalanceCount(currency: String, amount: String): Int {
        val currencyAccountModel =
            balanceModel.value?.filter { it.cwCurrencyAssetsList[0].tokenName == currency }
        if (currencyAccountModel.isNullOrEmpty()) {
            return 0
        }
        val availableAmount =
            DecimalUtils.scaleDownFormatted(currencyAccountModel[0].cwCurrencyAssetsList[0].avbBalance!!)
        // With scale 0 the quotient rounds down: an available 25.7 with amount 10 gives 2.
        return DecimalUtils.divideDown(availableAmount, amount, 0).toInt()
    }

    // How many whole units of amount the cashier total of the currency covers, 0 when the currency is unknown
    fun getCurrencyCashierBalanceCount(currency:String,amount:String):Int{
        val currencyAccountModel =
            cashierDataModel.value?.filter { it.currency == currency }
        if (currencyAccountModel.isNullOrEmpty()){
            return 0
        }
        // A repeated load replaces the currency's entry, so the match holds the latest total.
        return  DecimalUtils.divideDown(currencyAccountModel[0].total, amount, 0).toInt()
    }

    fun getCashierBalance(currency:String,error: () -> Unit){
        launch(DcaPreviewViewModelGetCashierBalanceClosure(currency, this, error))
    }

    fun getGridRisk(finished: () -> Unit){
        // finished goes to the success handler, the error handler and the second launch argument.
        launch({
            val baseModel = repository.getGridRisk()
            baseModel.resolveResponse(
                DcaPreviewViewModelGetGridRiskClosure1x1(this@DcaPreviewViewModel, baseModel, finished),
                DcaPreviewViewModelGetGridRiskClosure1x2(finished)
            )
        },DcaPreviewViewModelGetGridRiskClosure2(finished))
    }


}
