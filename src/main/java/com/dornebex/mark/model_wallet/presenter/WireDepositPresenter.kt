/*
 * Drives a wire-deposit screen: it sends the wallet fiat deposit and withdraw requests through
 * CallbackApiClient and passes each result to the WireDepositContract.View. Every request has the
 * same shape: call showLoading, build a parameter map, enqueue the call, then dismiss the loading
 * state and give the view either data or an error. setData must run before getLimit, because it
 * fills the lateinit tokenName and currency from the Bundle. setAccountId chooses between a
 * placeholder account and a network fetch, and both rebindBank and unbindBank end in getAccount,
 * which refreshes the bank list and caches it in UserPrefs.
 */
package com.dornebex.mark.model_wallet.presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.wallet.provider.WalletApi
import com.applanga.android.Applanga
import com.google.gson.Gson
import com.dornebex.frame.BaseBean
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.WireDepositContract
import com.dornebex.mark.model_wallet.model.WireDepositLimitBean
import com.dornebex.mark.model_wallet.model.WireReceiveAccountBean
import retrofit2.Response

class WireDepositPresenter(val context: Activity, val view: WireDepositContract.View) : WireDepositContract.Presenter {
    /**
     * Other classes can read this, but only setData assigns it. Reading it before setData has
     * stored a value throws UninitializedPropertyAccessException.
     */
    lateinit var currency : String
        private set
    private lateinit var tokenName : String

    /**
     * Only setAccountId sets this, and only with a non-empty id. getWireReceiveAmount reads it and
     * asserts it is non-null.
     */
    private var bankAccountId : String? = null

    /**
     * Fetches the transfer instructions for bankAccountId. The only caller is setAccountId, which
     * stores the id first, so the assertion holds on that path. A success with no body still
     * reaches the view, which then gets null.
     */
    private fun getWireReceiveAmount() {
        view.showLoading()
        val param = HashMap<String, Any>()
        param["bank_account_id"] = bankAccountId!!
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getWireReceiveAccount(UrlBuilder.getUrl("wallet/fiat-dw/wt-instructions"),param)
            .enqueue(object : BaseCallback<BaseModel<WireReceiveAccountBean>>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<WireReceiveAccountBean>>) {
                    view.dismissLoading()

                    val wireReceiveAccountBean = response.body()?.data
                    view.showReceiveAccount(wireReceiveAccountBean)
                }

            })
    }

    /**
     * Shows an account built entirely from "--" fields. The view then displays dashes instead of
     * stale details when no account id is available.
     */
    private fun showEmpty() {
        val beneficiary =
            WireReceiveAccountBean.Beneficiary("--", "", "--")
        val beneficiaryBank = WireReceiveAccountBean.BeneficiaryBank(
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--"
        )
        view.showReceiveAccount(WireReceiveAccountBean(beneficiary, beneficiaryBank,"--"))
    }

    /**
     * Loads the user's bank accounts. When the response holds a non-null list, the list goes to
     * the view and is also saved to UserPrefs as a Gson JSON string. A missing body, data or list
     * leaves both the view and the cache untouched.
     */
    override fun getAccount() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getWireAccountList(UrlBuilder.getUrl("wallet/fiat-dw/wt-accounts"))
            .enqueue(object : BaseCallback<WireAccountListBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<WireAccountListBean>) {
                    view.dismissLoading()
                    val wireReceiveAccountBean = response.body()?.data ?.bankInfoList
                     if (wireReceiveAccountBean != null){
                        view.setData(wireReceiveAccountBean)
                        val dataStr = Gson().toJson(wireReceiveAccountBean)
                        UserPrefs.setBankAccountData(dataStr)
                    }
                }

            })
    }

    /**
     * Turns the request outcome into a yes/no answer. Any error reports "cannot bind" with the
     * server message, and any success reports "can bind" with an empty message.
     */
    fun getIsCanBind() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getCheckInfo(
                UrlBuilder.getUrl("wallet/fiat-dw/can-bind-bank")
            )
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.isCanBind(false,errorMsg)
                }

                override fun onSuccess(response: Response<BaseBean>) {
                    view.dismissLoading()
                    view.isCanBind(true,"")
                }

            })
    }

    /**
     * Requests the deposit quota for tokenName, so setData must already have initialized that
     * field.
     */
    fun getLimit() {
        view.showLoading()
        val param = HashMap<String, Any>()
        param["tokenName"] = tokenName
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getWireDepositLimit(UrlBuilder.getUrl("wallet/fiat-dw/get-quota"),param)
            .enqueue(object : BaseCallback<BaseModel<WireDepositLimitBean>>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<WireDepositLimitBean>>) {
                    view.dismissLoading()

                    val wireReceiveAccountBean = response.body()?.data
                    view.showLimit(wireReceiveAccountBean!!)
                }

            })
    }

    /**
     * On success it reports true and reloads the account list through getAccount. On failure it
     * reports only false, and the error message is not passed to the view.
     */
    fun rebindBank(id: String) {
        view.showLoading()
        val param = HashMap<String, Any>()
        param["id"] = id
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .postFormValues(UrlBuilder.getUrl("wallet/fiat-dw/rebind-bank"),param)
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    view.showRebindResult(false)
                }

                override fun onSuccess(response: Response<BaseBean>) {
                    view.dismissLoading()
                    view.showRebindResult(true)
                    getAccount()
                }

            })
    }

    /**
     * A null bundle returns early and leaves currency and tokenName uninitialized. Both keys must
     * be present, or the assertions throw. Values that are present but empty are replaced with
     * defaults; for example, currency "" becomes "BTC" and tokenName "" becomes "USDC".
     */
    fun setData(arguments: Bundle?) {
        if (arguments == null) {
            return
        }
        currency = arguments.getString("currency")!!
        tokenName = arguments.getString("tokenName")!!

        // Fall back to defaults when the bundle carries empty values
        if (TextUtils.isEmpty(currency)){
            currency = "BTC"
        }
        if (TextUtils.isEmpty(tokenName)){
            tokenName = "USDC"
        }
    }

    /**
     * On success it shows a localized toast, read through Applanga, and then refreshes the list
     * through getAccount. getAccount shows and dismisses its own loading indicator.
     */
    fun unbindBank(id: String) {
        view.showLoading()
        val param = HashMap<String, Any>()
        param["id"] = id
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .postWithdrawForm(UrlBuilder.getUrl("wallet/fiat-dw/unbind-bank"),param)
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseBean>) {
                    ToastUtil.showToast(context, Applanga.d(context, R.string.unbind_success))
                    getAccount()
                }
            })
    }

    /**
     * A null or empty id shows the placeholder account and keeps the previous bankAccountId. Any
     * other id is stored first and then used to fetch the instructions.
     */
    fun setAccountId(id: String?) {
        if (id.isNullOrEmpty()){
            showEmpty()
            return
        }
        bankAccountId = id
        getWireReceiveAmount()
    }
}
