/*
 * Drives the wire withdrawal screen. It loads the withdraw option, wallet assets, KYC withdraw
 * allowance, bank accounts and token switches through callback requests, keeps each result in a
 * field, and pushes results to the contract view. The maximum withdrawable amount needs the
 * option, the asset entry for the current currency and the KYC data together, so each of those
 * three loaders calls getMaxAmount and the last one to finish fills it in. A withdrawal runs as a
 * chain: checkUserIsCanWithdraw, then checkIsCanWithdraw, then toWithdraw, which stores the amount
 * and opens the first verification dialog. Every request except queryTokenSwitch shows a loading
 * indicator and dismisses it in its success and error callbacks.
 */
package com.dornebex.mark.model_wallet.presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import app.wallet.data.WalletApi as AssetsApi
import wallet.cache.CurrencyTokenCache
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.wallet.provider.WalletApi
import com.applanga.android.Applanga
import com.dornebex.frame.BaseBean
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.AssetsItemBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.WireWithdrawContract
import com.dornebex.mark.model_wallet.model.KycUsedBean
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import com.dornebex.mark.model_wallet.model.WireWithdrawRiskBean
import com.dornebex.mark.model_wallet.model.WithdrawAmountLimitBean
import retrofit2.Response
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds per-screen state between requests. Callbacks fill the fields in whatever order responses
 * arrive, so every reader must handle a field that is still null.
 */
class WireWithdrawPresenter(val context: Activity, val view: WireWithdrawContract.View) {
    /**
     * Withdraw option for the currency, which supplies the fee. It is set by getLimit and stays
     * null until a response carries at least one option.
     */
    private var limitBean: WithdrawAmountLimitBean.LimitBean? = null
    /**
     * Assigned only by setData. Reading it before setData has run with a non-null bundle throws,
     * because the property is lateinit.
     */
    lateinit var currency: String
        private set
    /**
     * Amount stored by toWithdraw for the later verification steps, which read it through
     * getAmount.
     */
    private var amount: String? = null
    private var kycUsedBean: KycUsedBean.DateBean? = null
    /**
     * Full asset list from getAsset. assetsBean is the single entry whose currency equals
     * currency, chosen by updateCurrAssetsBean.
     */
    private var assetsItemBeans: List<AssetsItemBean>? = null
    private var assetsBean: AssetsItemBean? = null
    /**
     * Set from outside through setAccountId. checkIsCanWithdraw asserts it is non-null, while
     * getWithdrawRisk sends it as it is.
     */
    private var bankAccountId: String? = null
    /**
     * Loaded by queryTokenSwitch. While it is null, getTokenCode and getTokenName fall back to the
     * first cached token info.
     */
    private var tokenSwitches: List<TokenSwithsBean.DataBean.TokenSwitchesBean>? = null

    fun setData(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // A missing or empty value falls back to BTC, so every later request sends a non-empty
        // currency.
        currency = bundle.getString("currency") ?: ""
        if (TextUtils.isEmpty(currency)) {
            currency = "BTC"
        }
    }

    fun getLimit() {
        view.showLoading()
        val params = hashMapOf<String, Any>(
            "tokenName" to currency
        )
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getWithdrawAmountLimit(UrlBuilder.buildUrl("wallet/fiat-dw/anon/fiat-dw-option"), params)
            .enqueue(object : BaseCallback<WithdrawAmountLimitBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<WithdrawAmountLimitBean>) {
                    view.dismissLoading()
                    // Only the first option in the response is used. An empty or missing list
                    // leaves the limit unset.
                    limitBean = response.body()?.data?.firstOrNull()
                    if (limitBean == null) {
                        return
                    }
                    // Shows the option, then retries the max computation now that the fee is
                    // known.
                    view.showLimit(limitBean!!)
                    getMaxAmount(true)
                }
            })
    }

    fun getAsset() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(AssetsApi::class.java)
            .getAssets(UrlBuilder.buildUrl("wallet/client/assets"))
            .enqueue(object : BaseCallback<WalletAssetsBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<WalletAssetsBean>?) {
                    view.dismissLoading()
                    response?.apply {
                        body()?.apply {
                            assetsItemBeans = assetsList
                            if (assetsItemBeans == null) {
                                return
                            }
                            // Passes true so the max is recomputed as soon as the current
                            // currency's entry is found.
                            updateCurrAssetsBean(true)
                        }
                    }
                }
            })
    }

    private fun updateCurrAssetsBean(isUpdateMax: Boolean) {
        if (assetsItemBeans == null) {
            return
        }
        // Takes the first entry with a matching currency. If none matches, assetsBean keeps its
        // previous value and no recomputation happens.
        for (itemBean in assetsItemBeans!!) {
            if (itemBean.currency == currency) {
                assetsBean = itemBean
                if (isUpdateMax) {
                    getMaxAmount(true)
                }
                break
            }
        }
    }

    fun getAccount() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getWireAccountList(UrlBuilder.buildUrl("wallet/fiat-dw/wt-accounts"))
            .enqueue(object : BaseCallback<WireAccountListBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<WireAccountListBean>) {
                    view.dismissLoading()
                    // A null account list leaves the view untouched.
                    response.body()?.data?.bankInfoList?.apply {
                        view.setData(this)
                    }
                }
            })
    }

    /**
     * Returns the amount as a plain string and, when asked, also shows it through paddingMax. The
     * result is the smaller of the KYC balance and the available balance, minus the withdraw fee,
     * and it is floored to "0".
     */
    fun getMaxAmount(isNeedRefreshView: Boolean): String? {
        var maxAccountStr = "0"
        // Any missing input returns "0" without touching the view. This keeps the early calls,
        // made before all three loads finish, silent.
        if (assetsBean == null) {
            return maxAccountStr
        }
        if (kycUsedBean == null) {
            return maxAccountStr
        }
        if (limitBean == null) {
            return maxAccountStr
        }
        // The KYC balance and the fee pass through scaleDownFormatted first, while
        // available_balance is used directly.
        val kycUser = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(kycUsedBean!!.balance))
        val assets = DecimalUtils.toBigDecimal(assetsBean!!.available_balance)
        val fee = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(limitBean!!.withdrawFee))
        var resultCount: BigDecimal
        // On a tie the else branch uses the KYC balance, which gives the same result. Example: KYC
        // 500, available 300, fee 25 gives 275. KYC 200, available 300, fee 25 gives 175.
        if (kycUser > assets) {
            resultCount = assets.subtract(fee)
            // A result of zero or below is reported as "0". For example, available 20 with a fee
            // of 25 gives "0".
            if (resultCount <= DecimalUtils.toBigDecimal("0")) {
                if (isNeedRefreshView) {
                    view.paddingMax(maxAccountStr)
                }
                return maxAccountStr
            }
            maxAccountStr = resultCount.toPlainString()
        } else {
            resultCount = kycUser.subtract(fee)
            if (resultCount <= DecimalUtils.toBigDecimal("0")) {
                if (isNeedRefreshView) {
                    view.paddingMax(maxAccountStr)
                }
                return maxAccountStr
            }
            maxAccountStr = resultCount.toPlainString()
        }
        if (isNeedRefreshView) {
            view.paddingMax(maxAccountStr)
        }
        return maxAccountStr
    }

    fun getKycUserLimit(): KycUsedBean.DateBean? {
        return kycUsedBean
    }

    fun getKycUsed() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getKycUsed(UrlBuilder.buildUrl("wallet/client/userWithdrawLimit"), currency)
            .enqueue(object : BaseCallback<KycUsedBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<KycUsedBean>) {
                    view.dismissLoading()
                    response.body()?.data?.apply {
                        // Stores the allowance, shows both USD figures, then recomputes the max
                        // with the new KYC balance.
                        kycUsedBean = response.body()?.data
                        view.setKycLimitInfo(
                            getShowLimitUSD(kycUsedBean?.usdLimit),
                            getShowLimitUSD(kycUsedBean?.usedUsdLimit)
                        )
                        getMaxAmount(true)
                    }
                }
            })
    }

    /**
     * Divides by 100, keeping two decimals rounded down, then formats the result and prefixes a
     * dollar sign. For example, "123456" becomes 1234.56 and "99" becomes 0.99 before formatting.
     * Null or empty input gives an empty string.
     */
    private fun getShowLimitUSD(amountStr: String?): String {
        if (TextUtils.isEmpty(amountStr)) {
            return ""
        }
        return "$" + AmountFormat.stripTrailingZeros(
            AmountFormat.formatTwoFixed(
                DecimalUtils.toBigDecimal(amountStr).divide(
                    DecimalUtils.toBigDecimal("100"), 2,
                    RoundingMode.DOWN
                ).toString()
            )
        )
    }

    /**
     * First step of the withdrawal chain. A successful account check moves on to
     * checkIsCanWithdraw with the same amount, and an error shows the message and stops.
     */
    fun checkUserIsCanWithdraw(amountStr: String) {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getCheckInfo(UrlBuilder.buildUrl("wallet/client/userCanWithdraw"))
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseBean>) {
                    view.dismissLoading()
                    checkIsCanWithdraw(amountStr)
                }
            })
    }

    fun checkIsCanWithdraw(amountStr: String) {
        view.showLoading()
        val parameters = HashMap<String, Any?>()
        // Resolved from the token switches when they are loaded, otherwise from the first cached
        // token info.
        parameters["tokenCode"] = getTokenCode()
        // setAccountId must have stored a non-null id beforehand, or this assertion throws.
        parameters["acAd"] = bankAccountId!!
        // The entered amount is converted with scaleUpFormatted before it is sent, and the view
        // keeps the unconverted string.
        val amount = DecimalUtils.scaleUpFormatted(amountStr)
        parameters["amount"] = amount
        parameters["type"] = 2
        parameters["walletName"] = "circle"
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getDwInfo(UrlBuilder.buildUrl("wallet/client/CanWithdraw"), parameters)
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseBean>) {
                    view.dismissLoading()
                    // A plain success opens verification with isCheckId false.
                    toWithdraw(amountStr, false)
                }

                // Three listed codes lead to a 24-hour limit dialog, an error message, or
                // verification with isCheckId true. Any other code only dismisses the loading
                // indicator.
                override fun onLogicError(response: Response<BaseBean>) {
                    view.dismissLoading()
                    response.body()?.apply {
                        when (code) {
                            -10094 -> {
                                view.show24HourLimitDialog()
                            }
                            -10095 -> {
                                //地址在黑名单中
                                view.showError(Applanga.d(context.resources, R.string.address_in_blacklist_error))
                            }
                            -10096, -10097 -> {
                                //走提币流程
                                toWithdraw(amountStr, true)
                            }
                        }
                    }
                }
            })
    }

    fun toWithdraw(amount: String, isCheckId: Boolean) {
        // Kept so the verification dialogs that follow can read the amount back through getAmount.
        this.amount = amount
        view.showVerifyStep1Dialog(isCheckId)
    }

    fun getAmount(): String? {
        return amount
    }

    fun getIsCanBind() {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .fetchWalletConfig(UrlBuilder.buildUrl("wallet/fiat-dw/can-bind-bank"))
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    // Failure goes through isCanBind with false and the message rather than
                    // through showError, and success is reported as isCanBind with true and an
                    // empty string.
                    view.isCanBind(false, errorMsg)
                }

                override fun onSuccess(response: Response<BaseBean>) {
                    view.dismissLoading()
                    view.isCanBind(true, "")
                }
            })
    }

    fun getAccountId(): String? {
        return bankAccountId
    }

    fun setAccountId(id: String?) {
        this.bankAccountId = id
    }

    /**
     * 获取等币code
     */
    fun getTokenCode(): Int {
        // Resolution order: take the cached token infos for the currency, then look for token
        // switches with the same currency and a CIRCLE wallet switch. The code is returned of the
        // cached info whose name matches that switch's token name, falling back to the first
        // cached info at every step.
        val cache = CurrencyTokenCache.getInstance()
        val sourceTokenItemBean = cache.findByCurrency(currency)
        // This list stays null when tokenSwitches has not loaded, which sends the method straight
        // to the fallback.
        val tokenAllItemBeans: ArrayList<TokenSwithsBean.DataBean.TokenSwitchesBean>? = if (tokenSwitches != null) ArrayList() else null
        tokenSwitches?.forEach {
            if (it.currency == currency) {
                tokenAllItemBeans?.add(it)
            }
        }
        if (tokenAllItemBeans == null || tokenAllItemBeans.isEmpty()) {
            return sourceTokenItemBean.tokenInfos[0].tokenCode
        }
        // Only the first switch entry for the currency is consulted, and within it only wallet
        // switches named CIRCLE.
        val tokenSwitchesList = tokenAllItemBeans.first().walletSwitchesList
        val tokenWalletSwitchesList = ArrayList<TokenSwithsBean.WalletSwitchBean>()
        tokenSwitchesList.forEach {
            if (it.walletName == "CIRCLE") {
                tokenWalletSwitchesList.add(it)
            }
        }
        if (tokenWalletSwitchesList.isEmpty()) {
            return sourceTokenItemBean.tokenInfos[0].tokenCode
        }
        // Example: if the first CIRCLE switch names the second cached token info, that info's code
        // is returned. If no name matches, the loop ends and the first info is used.
        sourceTokenItemBean.tokenInfos.forEach {
            if (it.tokenName == tokenWalletSwitchesList.first().tokenName) {
                return it.tokenCode
            }
        }
        return sourceTokenItemBean.tokenInfos[0].tokenCode
    }

    fun getTokenName(): String {
        // Mirrors getTokenCode step for step but returns the token name, so both methods resolve
        // to the same token info.
        val cache = CurrencyTokenCache.getInstance()
        val sourceTokenItemBean = cache.findByCurrency(currency)
        val tokenAllItemBeans: ArrayList<TokenSwithsBean.DataBean.TokenSwitchesBean>? = if (tokenSwitches != null) ArrayList() else null
        tokenSwitches?.forEach {
            if (it.currency == currency) {
                tokenAllItemBeans?.add(it)
            }
        }
        if (tokenAllItemBeans == null || tokenAllItemBeans.isEmpty()) {
            return sourceTokenItemBean.tokenInfos[0].tokenName
        }
        val tokenSwitchesList = tokenAllItemBeans.first().walletSwitchesList
        val tokenWalletSwitchesList = ArrayList<TokenSwithsBean.WalletSwitchBean>()
        tokenSwitchesList.forEach {
            if (it.walletName == "CIRCLE") {
                tokenWalletSwitchesList.add(it)
            }
        }
        if (tokenWalletSwitchesList.isEmpty()) {
            return sourceTokenItemBean.tokenInfos[0].tokenName
        }
        sourceTokenItemBean.tokenInfos.forEach {
            if (it.tokenName == tokenWalletSwitchesList.first().tokenName) {
                // A match returns the very name it was compared with. The result is therefore the
                // switch's token name when the cache contains it, otherwise the first cached name.
                return it.tokenName
            }
        }
        return sourceTokenItemBean.tokenInfos[0].tokenName
    }

    fun getWithdrawRisk() {
        view.showLoading()
        // The id is sent as it is, which may be null if setAccountId was never called.
        val params = hashMapOf(
            "bank_account_id" to bankAccountId
        )
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getWireWithdrawRisk(UrlBuilder.buildUrl("wallet/fiat-dw/circle/risk"), params)
            .enqueue(object : BaseCallback<BaseModel<WireWithdrawRiskBean>>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<WireWithdrawRiskBean>>) {
                    view.dismissLoading()
                    // Asserts that the body and its data are present before they are handed to the
                    // view.
                    view.showWithdrawRisk(response.body()?.data!!)
                }
            })
    }

    fun queryTokenSwitch() {
        // Runs without a loading indicator, and both error callbacks are empty, so a failure
        // leaves tokenSwitches as it was.
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getTokenSwitches(UrlBuilder.buildUrl("/wallet/client/tokenSwitchs-v2"))
            .enqueue(object : BaseCallback<TokenSwithsBean>() {
                override fun onSuccess(response: Response<TokenSwithsBean>) {
                    val body = response.body()!!
                    // A null data field also keeps any previously loaded switches.
                    if (body.data == null) {
                        return
                    }
                    tokenSwitches = body.data.tokenSwitches
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                }

                override fun onLogicError(response: Response<TokenSwithsBean>) {
                }
            })
    }
}
