/*
 * Loads a DCA plan's detail and the user's balances through DcaRepository inside launch
 * coroutines, and publishes the results in MutableLiveData fields for observers. The balance
 * lookups by currency read those fields synchronously. getBalance or getCashierBalance must
 * therefore finish first, or the lookups return "0". Plan actions such as pause and stop report
 * failure through callbacks from the caller. Their results pass through resolveResponse or through
 * separate closure objects.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData

import app.decimal.DecimalUtils

import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.repository.DcaRepository

class DcaPlanDetailViewModel : BaseViewModel() {
    /**
     * Created on first access, so a view model that never loads data never builds the repository.
     */
    internal val repository: DcaRepository by lazy(DcaPlanDetailViewModelRepositoryClosure2)

    var planDetailModel = MutableLiveData<DcaPlanBean>()

    // balance
    var balanceModel = MutableLiveData<List<BalanceListModel.CurrencyAssetsList>>()
    /**
     * Holds one entry per currency, because the cashier success closure removes any entry for the
     * same currency before it adds the new one.
     */
    var cashierDataModel = MutableLiveData<ArrayList<CashierDataBean>>()


    fun getBalance(error: () -> Unit) {
        launch {
            val map = hashMapOf<String, String>("tokenShowName" to "")
            val balanceResult = repository.getBalance(map)
            // On failure, balanceModel keeps its previous value and only the caller's callback
            // runs.
            resolveResponse(balanceResult, successBlock = {
                balanceModel.value = balanceResult.data.cwAssets
            }, errorBlock = {
                error.invoke()
            })
        }
    }

    fun getCashierBalance(currency: String, error: () -> Unit) {
        launch(DcaPlanDetailViewModelGetCashierBalanceClosure(currency, this, error))
    }

    /**
     * Expects balanceModel to be loaded with an entry whose first asset token matches currency;
     * only the first match's first asset is read, and its avbBalance goes through
     * DecimalUtils.getDivide108. Returns "0" when no such entry is loaded.
     */
    fun getCurrencyBalance(currency: String): String {
        val result =
            balanceModel.value?.filter { it.cwCurrencyAssetsList.firstOrNull()?.tokenName == currency }
        val avbBalance = result?.firstOrNull()?.cwCurrencyAssetsList?.firstOrNull()?.avbBalance ?: return "0"
        return DecimalUtils.getDivide108(avbBalance)
    }

    fun getCurrencyCashierBalance(currency: String): String {
        // A null or empty match gives "0". Otherwise the first match's total is formatted, and the
        // replace-on-add rule leaves at most one match.
        val result = cashierDataModel.value?.filter { it.currency == currency }
        return (if (result.isNullOrEmpty()) "0" else NumberUtil.formatShowAmount(result.first().total))
    }


    fun getDetail(id: String) {
        launch {
            val result = repository.getDcaPlanDetail(id)
            // No error block is passed here, unlike the other loads.
            resolveResponse(result, successBlock = DcaPlanDetailViewModelGetDetailClosure1x1(this@DcaPlanDetailViewModel, result))
        }
    }

    fun pauseNextPlan(planId: String,pause_times:Int,error:()->Unit) {
        launch(DcaPlanDetailViewModelPauseNextPlanClosure(pause_times, this, planId, error))
    }

    fun stopPlan(planId:String,error:()->Unit,stopSuccess:()->Unit) {
        launch {
            val stopResult=repository.stopDcaPlan(planId)
            // The error closure is given the response and this view model along with the caller's
            // callback.
            resolveResponse(stopResult,successBlock = DcaPlanDetailViewModelStopPlanClosure1x1(stopSuccess),
                errorBlock = DcaPlanDetailViewModelStopPlanClosure1x2(error, stopResult, this@DcaPlanDetailViewModel))
        }
    }


}
