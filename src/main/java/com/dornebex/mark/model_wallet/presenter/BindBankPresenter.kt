/*
 * Loads the countries supported for fiat deposit and withdrawal, then the user's identity (KYC)
 * details, and matches the country in those details against that list so the view can prefill the
 * billing address. The two requests are chained: getCountry calls getKycInfo only after a country
 * list arrives, and paddingKycInfo does nothing until both countryList and kycInfoBean are set. A
 * separate request fills noSupportBankData, which inSupportBank then uses to reject bank names.
 */
package com.dornebex.mark.model_wallet.presenter

import android.content.Context
import app.navigation.AppRouter
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.wallet.provider.WalletApi
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.api_login.model.CountryListBean
import com.dornebex.mark.model_wallet.contract.BindBankContract
import com.dornebex.mark.model_wallet.model.UserKycInfoBean
import retrofit2.Response
import java.util.Locale

class BindBankPresenter(val context: Context, val view: BindBankContract.View) :
    BindBankContract.Presenter {
    var kycInfoBean: UserKycInfoBean? = null
    /**帐单地址的国家*/
    var billCountry: CountryItemBean? = null
        private set
    var countryList: List<CountryItemBean>? = null
    /**
     * The loading indicator stays on until this call ends. When the body or its data is null, no
     * list is stored and getKycInfo is never called, so no prefill happens.
     */
    override fun getCountry() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getCountryList(UrlBuilder.buildUrl("wallet/fiat-dw/anon/support-country"))
            .enqueue(object : BaseCallback<CountryListBean?>() {
                override fun onSuccess(response: Response<CountryListBean?>) {
                    if (null != response.body()) {
                        if (null != response.body()!!.data) {
                            countryList = response.body()!!.data.country_list
                            getKycInfo()
                        }
                    }
                    view.dismissLoading()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }
            })
    }

    /**
     * 获取用户身份信息
     */
    fun getKycInfo() {
        // The identity request is sent only when the user's region is non-empty and is not TWN
        // (case ignored). Otherwise kycInfoBean stays null and the view gets no prefill.
        val userCountry = AppRouter.getUserInfoProvider().getRegion()
        if (!userCountry.isNullOrEmpty()
            && !userCountry.equals("TWN", ignoreCase = true)
        ) {
            CallbackApiClient.getInstance().createService(WalletApi::class.java)
                .postUserKycInfo(UrlBuilder.buildUrl("wallet/user/kyc-user-info"))
                .enqueue(object : BaseCallback<BaseModel<UserKycInfoBean?>?>() {
                    override fun onSuccess(response: Response<BaseModel<UserKycInfoBean?>?>) {
                        // An empty body or null data ends the callback silently, with no error
                        // shown.
                        if (null == response.body() || null == response.body()!!.data) {
                            return
                        }
                        kycInfoBean = response.body()!!.data
                        paddingKycInfo()
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        view.showError(errorMsg)
                    }
                })
        }
    }

    /**
     * Returns without telling the view if either the country list or the identity details are
     * missing.
     */
    private fun paddingKycInfo() {
        if (null == countryList || null == kycInfoBean) {
            return
        }
        val billCountry = kycInfoBean!!.country

        //账单地址的国家数据回显
        if (!billCountry.isNullOrEmpty()) {
            // Every entry is checked and the loop never breaks, so if several entries share the
            // code, the last one wins. If none matches, billCountry keeps its earlier value, which
            // is null at first.
            for (i in countryList!!.indices) {
                if (countryList!![i].alpha_three_code == billCountry) {
                    this.billCountry = countryList!![i]
                }
            }
        }
        view.paddingKycInfo(kycInfoBean)
    }

    var noSupportBankData: List<String>? = null
    fun getNoSupportBank() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getSupportedCoinList(UrlBuilder.buildUrl("wallet/fiat-dw/unsupport-banks"))
            .enqueue(object : BaseCallback<BaseModel<List<String>>?>() {
                // A body with no data leaves noSupportBankData null, which makes inSupportBank
                // accept every bank.
                override fun onSuccess(response: Response<BaseModel<List<String>>?>) {
                    view.dismissLoading()
                    val baseModel = response.body()
                    noSupportBankData = baseModel?.data
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }
            })
    }

    /**
     * 判断银行名是否在不支持的列表里
     * @return 在不支持的列表里返回false，否则返回true
     */
    fun inSupportBank(bank: String): Boolean {
        // Spaces are stripped and case is folded on the bank name only; each list item is
        // lowercased but keeps its spaces. Example: "First Bank" becomes "firstbank", and the item
        // "Bank" becomes "bank", which is a substring, so the result is false. An empty name or a
        // null list gives true.
        noSupportBankData?.let { noSupportList ->
            if (bank.isNotEmpty()) {
                val subjectStr: String = bank.lowercase(Locale.ROOT).replace(" ", "")
                for (item in noSupportList) {
                    val str = item.lowercase(Locale.ROOT)
                    if (subjectStr.contains(str)) {
                        return false
                    }
                }
            }
        }
        return true
    }
}
