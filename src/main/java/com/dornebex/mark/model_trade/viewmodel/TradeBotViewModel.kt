/*
 * Backs a trade-bot screen by loading smart-trade summary data into LiveData and by gating
 * navigation to three bot pages behind a product access check. getSmartTradeOrderData raises
 * smartTradeOrderDataLoading, requests the data through the repository inside launch, and lowers
 * the flag once resolveResponse returns. Each navigation method passes a product code and a
 * VerifyListener. onPrepare raises pageLoading, onPass and onFailed lower it, and only onPass
 * opens a page.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.AppConfigHelper
import app.invest.nav.callback.VerifyListener
import app.navigation.AppRouter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.SmartTradeDataBean
import com.dornebex.mark.model_trade.repository.TradeHomeNewRepository
import com.dornebex.mark.model_trade.ui.DcaSetActivity
import com.dornebex.mark.model_trade.ui.TradeActivity
import com.dornebex.mark.model_trade.ui.grid.GridCreateActivity

class TradeBotViewModel: BaseViewModel() {

    /**
     * Created on first use, so a view model that never loads data never builds a repository.
     */
    private val repository: TradeHomeNewRepository by lazy { TradeHomeNewRepository() }
    /**
     * Written only inside the callback handed to resolveResponse, so a response that doesn't reach
     * that callback leaves the previous value in place.
     */
    var smartTradeDataBean = MutableLiveData<SmartTradeDataBean>()
    var smartTradeOrderDataLoading = MutableLiveData(false)
    var pageLoading = MutableLiveData(false)

    fun getSmartTradeOrderData() {
        // Uses setValue rather than postValue, so this method must be called on the main thread.
        smartTradeOrderDataLoading.value = true
        val map = arrayMapOf<String, Any>()
        map["home"] = true
        launch {
            val response = repository.getSmartTradeData(map)
            resolveResponse(response, {
                smartTradeDataBean.value = response.data
            })

            // Cleared whether or not the callback ran, so observers stop showing loading after
            // failed responses too.
            smartTradeOrderDataLoading.value = false
        }
    }

    /**
     * 算法交易
     */
    fun toAlgoPage(fragmentActivity: FragmentActivity) {
        AppRouter.getProductCategoryProvider().checkProductAccess(fragmentActivity, "29", fragmentActivity.supportFragmentManager,
            object : VerifyListener {
                override fun onPrepare() {
                    // The listener callbacks use postValue, which lets them update the LiveData
                    // from any thread.
                    pageLoading.postValue(true)
                }

                override fun onPass() {
                    pageLoading.postValue(false)
                    TradeActivity.startActivity(fragmentActivity, "", "")
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    pageLoading.postValue(false)
                }
            }, true)

    }

    fun toAutoInvestPage(fragmentActivity: FragmentActivity) {
        AppRouter.getProductCategoryProvider().checkProductAccess(fragmentActivity, "31", fragmentActivity.supportFragmentManager,
            object : VerifyListener {
                override fun onPrepare() {
                    pageLoading.postValue(true)
                }
                override fun onPass() {
                    pageLoading.postValue(false)
                    DcaSetActivity.startActivity(fragmentActivity)
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    pageLoading.postValue(false)
                }
            }, true)

    }

    /**
     * 网格交易
     */
    fun toGridTradingBotPage(fragmentActivity: FragmentActivity,  isPositive: Boolean) {
        AppRouter.getProductCategoryProvider().checkProductAccess(fragmentActivity, "28", fragmentActivity.supportFragmentManager,
            object : VerifyListener {
                override fun onPrepare() {
                    pageLoading.postValue(true)
                }
                override fun onPass() {
                    pageLoading.postValue(false)
                    // After the access check passes, the same code is checked again; if it is not
                    // enabled, nothing opens, and pageLoading has already been cleared.
                    if (AppRouter.getProductCategoryProvider().isProductEnabled("28")) {
                        // If the guide was already viewed, the create page opens directly.
                        // Otherwise a non-empty guide URL opens in a web page instead, and an
                        // empty URL falls back to the create page.
                        if (AppRouter.getUserInfoProvider().hasViewedGuide()) {
                            GridCreateActivity.startActivity(fragmentActivity, isPositive)
                        } else {
                            val url = AppConfigHelper.gridNewbieGuideUrl()
                            if (TextUtils.isEmpty(url)) {
                                GridCreateActivity.startActivity(fragmentActivity, isPositive)
                            } else {
                                AppRouter.openWeb(url, "", true, false)
                            }
                        }
                    }
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    pageLoading.postValue(false)
                }
            }, true)
    }
}
