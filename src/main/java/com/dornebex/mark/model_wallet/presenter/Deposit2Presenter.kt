/*
 * Holds the state of a deposit screen: the chosen currency, the list of currencies to choose from,
 * and whether wire deposit is offered for that currency. setData reads the start arguments and
 * selects the first currency, filling the list from the cache or by fetching wallet assets. Two
 * separate requests fill the supported fiat list and the supported token list. Each result,
 * success or error, reruns isSupportWire, so the flag and tokenName reflect whichever lists have
 * arrived, and the view learns the result through supportLegal.
 */
package com.dornebex.mark.model_wallet.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.ui.message.WalletRouter
import app.wallet.cache.AssetsCache
import app.wallet.data.WalletApi as WalletAssetsApi
import app.wallet.provider.WalletApi
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.model_wallet.contract.Deposit2Contact
import retrofit2.Response

class Deposit2Presenter(val context: Context, val view: Deposit2Contact.View) {
    private val currencyChooseBeans = ArrayList<CurrencyChooseBean>()
    /**
     * Declared lateinit, so getCurrency and isSupportWire throw if they run before setData or
     * selectCurrency has assigned a value.
     */
    private lateinit var mCurrency: String
    var replaceDialog = false
    var isShowNoKycNotice = false
    private var isSupportWire = false
    private val supportLegalList = ArrayList<CreditFiatBean>()
    private val supportTokenList = ArrayList<BankTokenBean>()
    /**
     * Defaults to USDC and changes only when isSupportWire finds wire deposit supported.
     */
    var tokenName = "USDC"
        private set

    fun getCurrencyChooseBeans(): List<CurrencyChooseBean> = currencyChooseBeans

    /**
     * A null bundle leaves every field as it was, including an unset mCurrency. Any exception
     * inside the block is printed and swallowed, so a partly set state can remain.
     */
    fun setData(bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        try {
            // A missing "currency" reads as empty here, and the default below then applies.
            mCurrency = bundle.getString("currency").orEmpty()
            // replaceDialog comes from the boolean "type" argument and is false when that argument
            // is absent.
            replaceDialog = bundle.getBoolean("type")
            if (TextUtils.isEmpty(mCurrency)) {
                mCurrency = "BTC"
            }
            currencyChooseBeans.clear()
            val currencyChooseList = AssetsCache.getCurrencyChooseList()
            if (currencyChooseList.isNotEmpty()) {
                currencyChooseBeans.addAll(currencyChooseList)
            } else {
                // With no cached list (the cache gives an empty one), the fetch fills
                // currencyChooseBeans later and asynchronously; selectCurrency still runs now on
                // the list as it stands.
                getWalletAsset()
            }
            selectCurrency(mCurrency)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @description 从钱包客户端获取用户拥有的币
     */
    fun getWalletAsset() {
        CallbackApiClient.getInstance().createService(WalletAssetsApi::class.java)
            .getAssets(UrlBuilder.buildUrl("wallet/client/assets"))
            .enqueue(object : BaseCallback<WalletAssetsBean?>() {
                override fun onSuccess(response: Response<WalletAssetsBean?>?) {
                    // A null response or body ends the callback, and errors are ignored entirely.
                    val walletAssetsBean = response?.body() ?: return
                    WalletRouter.getAssetsDao().saveAssets(walletAssetsBean.assetsList)
                    // The saved assets are read back through the cache and appended to
                    // currencyChooseBeans, which is not cleared here.
                    currencyChooseBeans.addAll(AssetsCache.getCurrencyChooseList())
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            })
    }

    fun getCurrency(): String {
       return mCurrency
    }

    /**
     * An empty or null currency is ignored. Wire support is rechecked only when the fiat list is
     * already loaded; otherwise the later fetch results trigger the check.
     */
    fun selectCurrency(currency: String?) {
        if (TextUtils.isEmpty(currency)) return
        mCurrency = currency!!
        view.paddingCurrencyInfo(mCurrency)
        if (supportLegalList.size > 0) {
            isSupportWire()
        }
    }

    /**
     * @description 是否支持电汇
     */
    private fun isSupportWire() {
        // If either list is empty, wire deposit counts as unsupported, so the first result to
        // arrive reports false until the other list is loaded.
        if (supportLegalList.isEmpty() || supportTokenList.isEmpty()) {
            isSupportWire = false
            view.supportLegal(false)
            return
        }
        // Example: the currency is BTC, the token list holds an entry whose currency is BTC, and
        // the fiat list holds USD. Both filters are then non-empty, wire is supported, and
        // tokenName becomes the name of that entry's first token info. The fiat check looks only
        // for USD, whatever currency is chosen.
        val listToken = supportTokenList.filter { it.currency == getCurrency() }
        val listAmt = supportLegalList.filter { it.fiat == "USD" }
        val token = listToken.isNotEmpty()
        val amt = listAmt.isNotEmpty()
        isSupportWire = token && amt
        if (isSupportWire) {
            tokenName = listToken[0].tokenInfos[0].tokenName
        }
        view.supportLegal(isSupportWire)
    }

    /**
     * @description 获取支持的法币列表
     */
    fun getSupportLegalList() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getCreditFiatList(UrlBuilder.buildUrl("wallet/fiat-dw/fait-list"))
            .enqueue(object : BaseCallback<BaseModel<List<CreditFiatBean>>?>() {
                override fun onSuccess(response: Response<BaseModel<List<CreditFiatBean>>?>) {
                    view.dismissLoading()
                    val data = response.body()?.data
                    LogUtils.d(
                        "支持法币列表",
                        data.toString()
                    )
                    //法币列表
                    supportLegalList.clear()
                    if (null != data) {
                        supportLegalList.addAll(data)
                    }
                    isSupportWire()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    // On failure the check still runs on the lists as they stand, so the view
                    // always receives a supportLegal result.
                    isSupportWire()
                }
            })
    }

    /**
     * @description 获取支持的数币列表
     */
    fun getSupportTokenList() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getBankTokenList(UrlBuilder.buildUrl("wallet/fiat-dw/token-list"))
            .enqueue(object : BaseCallback<BaseModel<List<BankTokenBean>>?>() {
                override fun onSuccess(response: Response<BaseModel<List<BankTokenBean>>?>) {
                    view.dismissLoading()
                    val data = response.body()?.data
                    LogUtils.d("支持数币列表", data.toString())
                    //数币列表
                    supportTokenList.clear()
                    if (null != data) {
                        supportTokenList.addAll(data)
                    }
                    isSupportWire()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    isSupportWire()
                }
            })
    }
}
