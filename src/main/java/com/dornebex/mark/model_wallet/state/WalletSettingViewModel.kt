/*
 * Holds LiveData for wallet settings screens and fills it by running repository calls through the
 * base class's launch. Each response goes to resolveResponse together with handler objects built
 * from the view model, the result and the caller's callbacks. Each public method sends its own
 * single request. The two agreement loaders build nearly the same query and differ only in
 * agreement_type (1 versus 2) and in how the result is stored.
 */
package com.dornebex.mark.model_wallet.state

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_wallet.model.FlexSavingStatusBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import com.dornebex.mark.model_wallet.repository.WalletRepository

class WalletSettingViewModel : BaseViewModel() {
    /**
     * Built on first access, so no repository is created until one of the loaders runs.
     */
    val repository: WalletRepository by lazy(WalletSettingViewModelRepositoryClosure2)

    var flexSupportCurrencyData = MutableLiveData<List<String>>()

    var autoFlexStatusData = MutableLiveData<FlexSavingStatusBean>()

    var setAutoToFlexStatusModel = MutableLiveData<Any>()

    var flexSavingData = MutableLiveData<FlexSavingDataBean>()

    var agreementData = MutableLiveData<LoanAgreementBean>()

    var riskAgreementData = MutableLiveData<LoanAgreementBean>()

    /**
     * Both handlers given to resolveResponse receive finish, so the caller's completion callback
     * can be reached on either outcome path.
     */
    fun getFlexSavingStatus(finish: () -> Unit) {
        launch({
            val result = repository.getAutoFlexStatus()

            resolveResponse(
                result,
                WalletSettingViewModelGetFlexSavingStatusClosure1x1(this@WalletSettingViewModel, result, finish),
                WalletSettingViewModelGetFlexSavingStatusClosure1x2(finish))
        })
    }

    fun getSupportFlexSavingCurrency(finish: () -> Unit) {
        launch {
            val result = repository.getAutoFlexCurrency()
            resolveResponse(
                result,
                WalletSettingViewModelGetSupportFlexSavingCurrencyClosure1x1(this@WalletSettingViewModel, result, finish),
                WalletSettingViewModelGetSupportFlexSavingCurrencyClosure1x2(finish))
        }
    }

    /**
     * params goes to setAutoFlex unchanged; error is given both to the second resolveResponse
     * handler and, separately, to launch, so it can be reached from the response path and from
     * launch's own path.
     */
    fun setAutoToFlexStatus(params: Map<String, Any?>, error: () -> Unit) {
        launch({
            val result = repository.setAutoFlex(params)
            resolveResponse(
                result,
                WalletSettingViewModelSetAutoToFlexStatusClosure1x1(this@WalletSettingViewModel, result),
                WalletSettingViewModelSetAutoToFlexStatusClosure1x2(error))
        }, WalletSettingViewModelSetAutoToFlexStatusClosure2(error))
    }

    fun getFlexSavingAsset() {
        // The product type is fixed, so this only asks for the flexi_saving product.
        val param = arrayMapOf("product_type" to "flexi_saving")
        launch({
            val result = repository.getFlexSaving(param)
            resolveResponse(
                result,
                WalletSettingViewModelGetFlexSavingAssetClosure1x1(this@WalletSettingViewModel, result))
        })
    }

    fun getRiskAgreement() {
        val queryMap = ArrayMap<String, Any>()
        queryMap["type"] = "cefi"
        queryMap["limit"] = 1
        queryMap["content_convert_html"] = 1
        queryMap["status"] = 1
        // This is the only query key whose value differs from getAgreement, which sends 1.
        queryMap["agreement_type"] = 2
        queryMap["is_render_user_info"] = 1
        // The language is read when the method runs, so a language change takes effect on the next
        // request.
        queryMap["language"] = LangUtil.getTDParamLang()
        launch ({
            val result = repository.getAgreement(queryMap)
            resolveResponse(
                result,
                WalletSettingViewModelGetRiskAgreementClosure1x1(this@WalletSettingViewModel, result))
        })
    }

    fun getAgreement() {
        val queryMap = ArrayMap<String, Any>()
        queryMap["type"] = "cefi"
        queryMap["limit"] = 1
        queryMap["content_convert_html"] = 1
        queryMap["status"] = 1
        queryMap["agreement_type"] = 1
        queryMap["language"] = LangUtil.getTDParamLang()
        queryMap["is_render_user_info"] = 1
        launch ({
            // The query asks for one item (limit 1), and the handler stores only the first
            // returned item in agreementData.
            val result = repository.getAgreement(queryMap)
            resolveResponse(
                result,
                { agreementData.value = result.data.items[0] })
        })
    }
}
