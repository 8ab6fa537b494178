/*
 * Loads data for one selected currency code through the repository and publishes the results into
 * LiveData for observers. Each fetch runs its request inside launch and hands the response to
 * resolveResponse with a success handler and a failure handler. Failures reach the caller's
 * callback. mCurrency is shared state that getAssets, getUsage and updateDepositStatus all read,
 * so it must be set before they are called.
 */
package com.dornebex.mark.model_wallet.state

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.resource.CurrencyUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.PriceAlertPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import com.dornebex.mark.model_wallet.repository.CurrencyRepository

class CurrencyLastViewModel : BaseViewModel() {
    val repository: CurrencyRepository by lazy(CurrencyLastViewModelRepositoryClosure2)

    /**
     * Matched by exact, case-sensitive equality against tokenShowName and asset currency.
     */
    var mCurrency = "BTC"

    val assetsData = MutableLiveData<AssetBean>()
    val usageData = MutableLiveData<CurrencyUsage>()
    var priceAlertSupportTokensModel = MutableLiveData<List<PriceAlertPairBean>>()

    var tokenSwitches: List<TokenSwithsBean.DataBean.TokenSwitchesBean>? = null
    val tipData = MutableLiveData<TokenSwithsBean.DataBean.TokenSwitchesBean>()

    /**
     * Requires tokenSwitches to be set first, because the !! throws NullPointerException while it
     * is null.
     */
    fun updateDepositStatus() {
        for (it in tokenSwitches!!) {
            // Only the first match is published. With no match, tipData keeps whatever value it
            // held before.
            if (it.tokenShowName == mCurrency) {
                tipData.value = it
                break
            }
        }
    }

    /**
     * A business failure passes baseModel.showMsg to error, and a thrown exception passes "Request
     * failed.".
     */
    fun getAssets(error: (String) -> Unit) {
        // Sized for the single currency parameter.
        val params = ArrayMap<String, String>(1)
        params["currency"] = mCurrency

        launch({
            val baseModel = repository.getAssets(params)
            resolveResponse(baseModel, {
                // The response can list several assets, and only the first one whose currency
                // equals mCurrency is posted. If none matches, assetsData is left unchanged.
                for (it in baseModel.data.assets) {
                    if (it.currency == mCurrency) {
                        assetsData.value = it
                        break
                    }
                }
            }, { error(baseModel.showMsg) })
        }, { error("Request failed.") })
    }

    fun getPriceAlertSupportTokens(finished: (Boolean) -> Unit) {
        launch({
            val baseModel = repository.getPriceAlertSupportTokens()
            resolveResponse(
                baseModel,
                CurrencyLastViewModelGetPriceAlertSupportTokensClosure1x1(baseModel, this@CurrencyLastViewModel, finished),
                CurrencyLastViewModelGetPriceAlertSupportTokensClosure1x2(finished)
            )
        }, CurrencyLastViewModelGetPriceAlertSupportTokensClosure2(finished))
    }


    fun getUsage(error: (String) -> Unit) {
        // When this check is true, nothing is requested and error is not called, so observers of
        // usageData see no update.
        if (CurrencyUtil.isFtxBtcPair(mCurrency)) return
        val params = ArrayMap<String, String>(1)
        params["currency"] = mCurrency

        launch({
            val baseModel = repository.getUsage(params)
            resolveResponse(
                baseModel,
                CurrencyLastViewModelGetUsageClosure1x1(this@CurrencyLastViewModel, baseModel, error),
                CurrencyLastViewModelGetUsageClosure1x2(error, baseModel)
            )
        }, CurrencyLastViewModelGetUsageClosure2(error))
    }

    fun queryTokenSwitches(error: () -> Unit) {
        launch({
            val baseModel = repository.queryTokenSwitches()
            resolveResponse(
                baseModel,
                CurrencyLastViewModelQueryTokenSwitchesClosure1x1(this@CurrencyLastViewModel, baseModel),
                CurrencyLastViewModelQueryTokenSwitchesClosure1x2(baseModel)
            )
        }, {
            // A rejected response throws in its closure above, so it ends here too.
            showToast("Request failed.")
            error()
        })
    }
}
