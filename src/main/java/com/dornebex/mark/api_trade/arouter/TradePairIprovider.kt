/*
 * Declares the ARouter provider contract for trading-pair data and currency dialogs. The update
 * methods take grid and trade pair lists, while the getters and support checks answer per currency
 * or symbol. The show methods open dialogs on a FragmentManager that the caller supplies and
 * report the choice through a listener or lambda. getDcaPlanDetail suspends and returns a nullable
 * BaseModel.
 */
package com.dornebex.mark.api_trade.arouter

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.ui.callback.CurrencySelectListener
import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.api_trade.model.TradePairItemBean

interface TradePairIprovider : IProvider {
    suspend fun getDcaPlanDetail(planId: String): BaseModel<DcaPlanBean>?

    fun getGridPairs(): MutableList<GridPairBean>?
    fun getHomeModuleGridPairs(): List<GridPairBean>?
    /** The deposit and withdrawal pages of a currency ("" lets the user choose), as the pro home tab opens them after a sign-in. */
    fun openDepositPage(activity: Activity, currency: String)
    fun openWithdrawPage(activity: Activity, currency: String)
    fun getSupportBaseCurrency(currency: String): CurrencyChooseBean?
    fun getOKXSpotSupportPair(symbol: String): Boolean
    fun getBNSpotSupportPair(symbol: String): Boolean
    /**
     * Takes the two currencies of a pair separately, unlike the single-symbol checks above.
     */
    fun isLimitTransSupportPair(currency1: String, currency2: String): Boolean

    fun updatePairs(pairBeans: List<GridPairBean>)
    fun updateTradePair(itemBeans: List<TradePairItemBean>)
    /**
     * Returns an Int precision for a currency at a given price, with both passed as strings.
     */
    fun getPrecisionUSD(currency: String, price: String): Int

    fun getSupportExchangeCurrencyList(): MutableList<String>?

    fun isSupportTrade(currency: String): Boolean

    /**
     * 币种选择
     */
    fun showChooseCurrencyDialog(
        currencySelectListener: CurrencySelectListener,
        fm: FragmentManager,
        assetBeans: MutableList<AssetBean>?,
        currencys: List<CurrencyChooseBean>?,
        currencyIconName: String?,
        showUSDTM: Boolean,
        showConstract: Boolean,
        title: String,
    )

    /**
     * Options come as a nullable list of strings, and the pick returns through callback as a
     * String.
     */
    fun showRFQCustomizationPriceDialog(currency: String, select: String, data: MutableList<String>?, callback: (String) -> Unit, fragmentManager: FragmentManager)


    /**
     * Dates are passed and returned as Long values, unlike the String-based price dialog.
     */
    fun showRFQCustomizationDateDialog(select:Long ,data: MutableList<Long>?, callback: (Long) -> Unit, fragmentManager: FragmentManager)


    /**
     * 显示stepValue/value弹窗
     */
    fun showAmountTipDialog(stepValue: String, value: String, listener: () -> Unit, fragmentManager: FragmentManager)
}
