/*
 * Keeps the wallet asset list for a lite wallet screen and hands filtered lists to
 * LiteWalletContract.View. getAssets fetches the full list and totals, then derives the
 * main-currency subset. updateLiteData builds the lite list from funded assets plus the main
 * currencies. search and updateAllData apply the stored search text to whichever list the view
 * reports it shows. These calls share state through the cached lists and mCurrencyStr, so the
 * filters have nothing to work on until getAssets has stored a list.
 */
package com.dornebex.mark.model_wallet.presenter

import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.dornebex.frame.BaseBean
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.model_wallet.contract.LiteWalletContract
import app.wallet.data.WalletApi as AssetsApi
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.navigation.AppRouter
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.wallet.cache.FiatCountryCache
import app.wallet.provider.WalletApi
import retrofit2.Response

class LiteWalletPresenter(
    val context: Context,
    val view: LiteWalletContract.View
) {
    /**
     * Full asset list from the last getAssets reply; it is null until then.
     */
    private var assetsItemBeans: List<AssetBean>? = null
    /**
     * Entries of assetsItemBeans whose currency is BTC, ETH, USDT or USDC, rebuilt on each fetch.
     */
    private var mainAssets: List<AssetBean>? = null
    /**
     * Cleared and refilled in place by updateLiteData rather than replaced.
     */
    private var liteItemBeans: MutableList<AssetBean>? = ArrayList()
    private var isBalanceRecord = false
    /**
     * The totals read "--" until a getAssets reply with assets arrives.
     */
    private var totalBTC = "--"
    private var totalUSD = "--"
    val totalBtc: String
        get() = totalBTC
    val totalUsd: String
        get() = totalUSD

    fun getIsBalance(): Boolean = isBalanceRecord

    /**
     * Current search text; an empty string means no filter.
     */
    private var mCurrencyStr = ""

    private fun filterMainCurrency() {
        val currencies = arrayListOf("BTC", "ETH", "USDT", "USDC")
        mainAssets =
            assetsItemBeans?.filterTo(arrayListOf()) { currencies.contains(it.currency) }
    }

    private fun searchData() {
        // The match is a case-insensitive substring test on currency or tokenShowName, so "us"
        // keeps USDT and USDC. The source list depends on whether the view shows all assets or the
        // lite list.
        val beans = if (view.getIsAllData()) {
            assetsItemBeans?.filterTo(arrayListOf()) {
                it.currency.contains(mCurrencyStr, true)
                        || it.tokenShowName.contains(mCurrencyStr, true)
            }
        } else {
            liteItemBeans?.filterTo(arrayListOf()) {
                it.currency.contains(mCurrencyStr, true)
                        || it.tokenShowName.contains(mCurrencyStr, true)
            }
        }
        view.paddingAssets(beans)
    }

    /**
     * -1 means unsupported, 0 unknown and 1 supported; starting at 0 lets the first
     * checkFiatSupport call send its request.
     */
    private var isSupportFiat = 0
    fun checkFiatSupport() {
        if (!MarkDataStore.isKickedOutTimeout()) return
        if (isSupportFiat != 0) return
        view.showLoading()
        val apiService = CallbackApiClient.getInstance().createService(WalletApi::class.java)
        apiService.checkFiatSupport(UrlBuilder.build("wallet/fiat-dw/user-enable-wt"))
            .enqueue(object : BaseCallback<BaseBean?>() {
                override fun onSuccess(response: Response<BaseBean?>) {
                    view.dismissLoading()
                    val body = response.body() ?: return
                    // Any stored answer, 1 or -1, makes later checkFiatSupport calls skip the
                    // request.
                    isSupportFiat = if (body.success && body.code == 0) 1 else -1
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    isSupportFiat = -1
                    view.dismissLoading()
                }
            })
    }


    //获取余额列表
    fun getAssets(isShowLoading: Boolean) {
        if (isShowLoading) view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getAssetData(UrlBuilder.build("wallet/client/m-assets"), ArrayMap())
            .enqueue(object : BaseCallback<BaseModel<AssetDataBean>>() {
                override fun onSuccess(response: Response<BaseModel<AssetDataBean>>?) {
                    if (isShowLoading) view.dismissLoading()
                    if (response?.body() != null) {
                        // The list is assigned before the null check, so a reply with null assets
                        // clears the cached list and leaves the totals and view unchanged.
                        assetsItemBeans = response.body()!!.data.assets
                        assetsItemBeans ?: return
                        filterMainCurrency()
                        // With no search text the view redraws itself; otherwise only the matches
                        // are pushed.
                        if (TextUtils.isEmpty(mCurrencyStr)) {
                            view.updateAssets()
                        } else {
                            searchData()
                        }
                        totalBTC = response.body()!!.data.btcValue
                        totalUSD = response.body()!!.data.usdValue
                        view.updateTotalValue()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.showError(errorMsg)
                    if (isShowLoading) view.dismissLoading()
                }
            })
    }

    fun getIsBalanceRecord() {
        val params = HashMap<String, Any>()
        params["user_id"] = MarkDataStore.getUserId()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getBooleanFlag("app/v1/guest/anon/lite/home/has-record", params)
            .enqueue(object : BaseCallback<BaseModel<Boolean?>?>() {
                override fun onSuccess(response: Response<BaseModel<Boolean?>?>?) {
                    // Only an explicit true sets the flag; null data or a missing body gives
                    // false, and the view is refreshed either way.
                    isBalanceRecord = response?.body() != null && response.body()!!.data == true
                    view.updateView()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {}
            })
    }
    fun getTotalAssets() {
        CallbackApiClient.getInstance().createService(AssetsApi::class.java)
            .getAssets(UrlBuilder.build("wallet/client/assets"))
            .enqueue(object : BaseCallback<WalletAssetsBean?>() {
                override fun onSuccess(response: Response<WalletAssetsBean?>?) {
                    response ?: return
                    val bean = response.body() ?: return
                    bean.assetsList ?: return
                }

                override fun onError(errorCode: Int, errorMsg: String?) {}
            })
    }

    fun isCanBuyCrypto(): Boolean {
        //没配置初始化数据
        if (!FiatCountryCache.hasFiatCountries()) return false
        // An empty stored country code allows buying outright once the country list is loaded.
        if (TextUtils.isEmpty(UserPrefs.getUserCountryCode())) return true
        if (FiatCountryCache.containsCountryCode(UserPrefs.getUserCountryCode())) return true
        //没登录或没有获取到kyc等级
        if (UserPrefs.getUserKycLevel() == 0 || isSupportFiat == 1) return true
        return false
    }

    fun search(currencyStr: String) {
        // A repeated non-empty query is ignored, but an empty query always reruns, so clearing the
        // search restores the unfiltered view.
        if (!TextUtils.isEmpty(currencyStr) && mCurrencyStr == currencyStr) return
        mCurrencyStr = currencyStr
        // Before any assets are fetched, or when the text is empty, the view redraws itself
        // instead of receiving a filtered list.
        if (assetsItemBeans == null) view.updateAssets()
        else if (TextUtils.isEmpty(mCurrencyStr)) view.updateAssets()
        else searchData()
    }

    fun updateAllData() {
        if (TextUtils.isEmpty(mCurrencyStr)) view.paddingAssets(assetsItemBeans)
        else searchData()
    }

    fun updateLiteData() {
        assetsItemBeans ?: return
        // Funded means sumBalance compares above "0" through DecimalUtils.
        val hasBalanceAssets = assetsItemBeans?.filterTo(arrayListOf()) {
            DecimalUtils.compare(it.sumBalance, "0") > 0
        }
        liteItemBeans?.clear()
        liteItemBeans?.addAll(hasBalanceAssets ?: arrayListOf())
        // Unfunded main currencies are appended after the funded assets, and contains keeps a
        // funded main currency from appearing twice. For example, the assets BTC 0.5, ETH 0 and
        // XRP 3 give the lite list BTC, XRP, ETH.
        mainAssets?.forEach {
            if (hasBalanceAssets?.contains(it) != true) {
                liteItemBeans?.add(it)
            }
        }
        if (TextUtils.isEmpty(mCurrencyStr)) view.paddingAssets(liteItemBeans)
        else searchData()
    }
}
