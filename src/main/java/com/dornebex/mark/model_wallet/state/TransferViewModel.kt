/*
 * Holds the state and server calls behind a single-currency transfer screen, and reports results
 * through LiveData fields, the mError callback and Message objects posted on the "MESSAGE" channel
 * of RxEventBus. Cached lists of network configs, deposit/withdraw conditions, assets and trade
 * switches are narrowed to the selected currency by paddingToken and updateCurrAssetsBean, and
 * each list is re-narrowed when its request returns. A transfer runs in order: checkIsCanWithdraw,
 * checkUserIsCanWithdraw, toWithdraw, preWithdraw and doWSWithdraw. toWithdraw stores address,
 * amount and remark for preWithdraw. preWithdraw stores the returned preTxId and random, and
 * doWSWithdraw builds its URL from them.
 */
package com.dornebex.mark.model_wallet.state

import android.content.Intent
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.AESUtil
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.mark.api_wallet.model.AssetsItemBean
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.api_wallet.model.DeCloseMsg
import com.dornebex.mark.api_wallet.model.TokenInfoBean
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.AddressBookBean
import com.dornebex.mark.model_wallet.model.CurrencyConditionBean
import com.dornebex.mark.model_wallet.model.KycUsedBean
import com.dornebex.mark.model_wallet.model.PreWithdrawRequestBean
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import com.dornebex.mark.model_wallet.model.WSWithdrawRequestBean
import com.dornebex.mark.model_wallet.repository.TransferRepository

import java.math.BigDecimal
import java.net.URLEncoder
import java.util.HashMap

import app.prefs.MarkDataStore
import app.support.base.common.decimal.formatEight
import app.support.base.common.decimal.formatPercentValue
import app.support.base.common.decimal.scaleDownFormatted
import app.support.base.common.decimal.scaleUpFormatted
import app.support.base.common.decimal.stripTrailingZeros
import app.support.base.common.decimal.toBigDecimal
import wallet.cache.CurrencyTokenCache
import app.core.RxEventBus
import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.wallet.provider.WalletApi
import app.wallet.cache.WithdrawInfoCache
import app.wallet.helpers.SignatureUtil

import retrofit2.Response

/**
 * All derived state is keyed on mCurrency, so changing currency should go through updateCurrency,
 * which resets and reloads the per-currency pieces.
 */
class TransferViewModel : BaseViewModel() {

    /**
     * Filled by toWithdraw and read by preWithdraw, getPreTxId and getPreRandom; getAddressBook
     * also reads address and does nothing while it is empty.
     */
    var address: String? = null
    var amount: String? = null
    var remark: String? = null
    var isCheckId: Boolean = false
    /**
     * Set only by isLeftLimitEnough, and true only when the amount passed the balance and minimum
     * checks but exceeded the remaining KYC balance.
     */
    var isJustLeftLimitNotEnough: Boolean = false
    var mCurrency: String = ""
    /**
     * Shows the minimum transfer amount, or "--" when the current token has no matching condition.
     */
    var accountMin: MutableLiveData<String> = MutableLiveData()
    /**
     * Written by getMaxAmount only when it is asked to refresh the view: "--" while assets or KYC
     * data is missing, "0" when nothing can be sent.
     */
    var accountMax: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by getAddressBook: true only for a trusted, already effective address-book entry that
     * matches address, and false in every other case, including request errors.
     */
    var isInAddress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts true and is changed only by updateWithdrawStatus, so it keeps its last value until a
     * matching switch is found.
     */
    var isCanTransfer: Boolean = true
    /**
     * Must be set before getWsWithdrawParams to get a certificate, and must be set again after
     * preWithdraw, because preWithdraw clears it.
     */
    var cryptoFundPwd: String = ""
    var txId: String = ""

    var withdrawInfoBean: WithdrawInfoBean? = null
    var kycUsedBean: KycUsedBean.DateBean? = null
    var currTokenInfo: TokenInfoBean? = null
    /**
     * lateinit, so getCurrencyToken must run before any path that reports through mError, such as
     * queryTokenSwitches, getKycUsed or isLeftLimitEnough, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mError: (String) -> Unit
    private var isHadStartWithdrawProcess: Boolean = false

    /**
     * Created on first use, so a view model that never makes a coroutine request never builds a
     * TransferRepository.
     */
    private val repository by lazy { TransferRepository() }

    // 各币种的网络配置列表
    internal var currencyTokenItemBeans: List<CurrencyTokenItemBean>? = null

    // 各币种的充提条件列表
    internal var conditionBeanList: List<CurrencyConditionBean>? = null

    // 所有资产
    internal var assetsItemBeans: List<AssetsItemBean>? = null

    // 所有币种的交易开关
    internal var tokenSwitches: List<TokenSwithsBean.DataBean.TokenSwitchesBean>? = null

    // 当前币种的网络列表
    private var currTokenInfoBeans: List<TokenInfoBean>? = null

    //现货该币种的配置
    private var conditionBean: CurrencyConditionBean? = null

    //现货该币种的资产
    private var assetsBean: AssetsItemBean? = null

    /**
     * Picks the asset whose currency equals mCurrency, or leaves assetsBean null when none
     * matches, which makes getMaxAmount report "--". The limit is recomputed only when a match is
     * found and isUpdateMax is true.
     */
    internal fun updateCurrAssetsBean(isUpdateMax: Boolean) {
        if (assetsItemBeans == null) return
        // Clears the previous currency's asset first, so a failed match cannot leave a stale
        // balance in use.
        this.assetsBean = null
        for (assetsBean in assetsItemBeans!!) {
            if (assetsBean.currency == mCurrency) {
                this.assetsBean = assetsBean
                if (isUpdateMax) getMaxAmount(true)
                break
            }
        }
    }

    /**
     * Matches on the token code from getCurrCurrencyToken rather than on currency, so the
     * condition follows the selected network. The early return on a null currTokenInfo means the
     * cache fallback in getCurrCurrencyToken is never used here.
     */
    private fun updateCurrConditionBean() {
        if (conditionBeanList == null || currTokenInfo == null) return
        val currTokenCode = getCurrCurrencyToken()
        this.conditionBean = null
        for (conditionBean in conditionBeanList!!) {
            if (conditionBean.tokenCode == currTokenCode) {
                this@TransferViewModel.conditionBean = conditionBean
                break
            }
        }
        conditionBean ?: run {
            accountMin.value = "--"
            return
        }
        //最少转账数量
        accountMin.value = conditionBean!!.minAmount.scaleDownFormatted()
    }

    /**
     * A currency-level switch sets isCanTransfer first, and a token entry with the same tokenName
     * as currTokenInfo then overrides it. The close message is sent only when such a token entry
     * is found. The result is always posted as a Message with what = 6, even when no switch
     * matches.
     */
    internal fun updateWithdrawStatus() {
        if (tokenSwitches == null || currTokenInfo == null) return
        for (switches in tokenSwitches!!) {
            if (switches.currency == mCurrency) {
                isCanTransfer = switches.isCanTransfer
                // A currency without a token list keeps its currency-level flag; the continue
                // skips the inner loop but leaves the outer loop running.
                val tokens = switches.tokenInfoSwitchesList ?: continue
                for (currToken in tokens) {
                    currToken ?: continue
                    if (currToken.tokenName == currTokenInfo!!.tokenName) {
                        isCanTransfer = currToken.isCanTransfer
                        // A blocked token sends its close messages, and an open token sends null,
                        // which sendMsg turns into an empty DeCloseMsg.
                        if (!isCanTransfer) sendMsg(currToken.transferCloseMsg) else sendMsg(null)
                        break
                    }
                }
                break
            }
        }
        Message.obtain().apply {
            what = 6
            obj = isCanTransfer
        }.run {
            RxEventBus.getInstance().post("MESSAGE", this)
        }
    }


    /**
     * Uses the first network of the matching currency as the default selection. If the currency is
     * absent or has no networks, currTokenInfo becomes null, and the condition and switch steps
     * that follow stop early.
     */
    private fun updateCurrTokenInfo() {
        if (currencyTokenItemBeans == null) return
        var tokenItemBeans: List<TokenInfoBean> = arrayListOf()
        for (tokenItem in currencyTokenItemBeans!!) {
            if (tokenItem.currency == mCurrency) {
                tokenItemBeans = tokenItem.tokenInfos
                break
            }
        }
        currTokenInfoBeans = tokenItemBeans
        currTokenInfo = if (currTokenInfoBeans.isNullOrEmpty()) null else currTokenInfoBeans!![0]
    }

    /**
     * Order matters: the condition lookup and the switch lookup both read the currTokenInfo chosen
     * by the first call.
     */
    internal fun paddingToken() {
        updateCurrTokenInfo()
        updateCurrConditionBean()
        updateWithdrawStatus()
    }

    /**
     * A null or empty list posts a blank DeCloseMsg with what = 0. Otherwise it posts only the
     * first message whose lang equals MarkDataStore.getOppositeLang(), and posts nothing when no
     * language matches.
     */
    private fun sendMsg(msgs: List<DeCloseMsg>?) {
        if (msgs.isNullOrEmpty()) {
            Message.obtain().apply {
                what = 0
                val deClose = DeCloseMsg()
                obj = deClose
            }.run {
                RxEventBus.getInstance().post("MESSAGE", this)
            }
        } else {
            val oppositeLang = MarkDataStore.getOppositeLang()
            for (msg in msgs) {
                if (msg.lang != null && msg.lang == oppositeLang) {
                    Message.obtain().apply {
                        what = 0
                        obj = msg
                    }.run {
                        RxEventBus.getInstance().post("MESSAGE", this)
                    }
                    break
                }
            }
        }
    }

    fun setHadStartWithdrawProcess(hadStartWithdrawProcess: Boolean) {
        isHadStartWithdrawProcess = hadStartWithdrawProcess
    }

    /**
     * Reads any saved pending withdrawal under the key mCurrency + "Transfer". The result, even
     * null, replaces withdrawInfoBean, and a what = 1 Message is posted only when a record exists
     * and the caller asks for the notice.
     */
    internal fun getUncompletedWithdrawal(isShowNoticeDialog: Boolean) {
        withdrawInfoBean = WithdrawInfoCache.queryWithdrawInfo(mCurrency + "Transfer")
        if (withdrawInfoBean == null) {
            return
        }
        if (isShowNoticeDialog) {
            Message.obtain().apply {
                what = 1
            }.run {
                RxEventBus.getInstance().post("MESSAGE", this)
            }
        }
    }

    /**
     * With an empty cryptoFundPwd it returns the bean with no fields set.
     */
    internal fun getWsWithdrawParams(): WSWithdrawRequestBean {
        val wsBean = WSWithdrawRequestBean()
        if (!TextUtils.isEmpty(cryptoFundPwd)) {
            wsBean.certificate = cryptoFundPwd
            wsBean.appId = "YOUR_APP_ID"
            wsBean.nonce = CryptoUtil.getRandomStr()
            wsBean.timestamp = System.currentTimeMillis()
            // The signature is computed while certificate still holds the plain password, and the
            // encryption key is then taken from a 16-character MD5 string of a constant plus that
            // signature. Signing must therefore come before the certificate is replaced.
            wsBean.sign = SignatureUtil.signWsWithdraw(wsBean)
            // 用签名派生的密钥加密资金密码
            val encodeKey =
                CryptoUtil.get16MD5Str("YOUR_APP_SECRET" + wsBean.sign)
            // The derived key is passed as both key arguments of AESUtil.encrypt.
            wsBean.certificate = AESUtil.encrypt(cryptoFundPwd, encodeKey, encodeKey)
        }
        return wsBean
    }

    /**
     * Last step of the pre-check chain: stores the inputs for preWithdraw and posts a what = 4
     * Message.
     */
    internal fun toWithdraw(
        amountStr: String,
        acAdStr: String,
        remarkStr: String?,
        isCheckID: Boolean
    ) {
        address = acAdStr
        remark = remarkStr
        // The amount is stored in the scaleUpFormatted form, the same form checkIsCanWithdraw
        // sends, and getPreTxId compares it against the saved withdrawal's amount.
        amount = amountStr.scaleUpFormatted()
        isCheckId = isCheckID
        Message.obtain().apply {
            what = 4
        }.run {
            RxEventBus.getInstance().post("MESSAGE", this)
        }
    }

    fun getCurrTokenName(): String? = if (currTokenInfo == null) "" else currTokenInfo!!.tokenName

    /**
     * Ignores empty input and the current currency. Token data is fetched only if it was never
     * loaded, and is otherwise re-narrowed from the cache. kycUsedBean is cleared before
     * getKycUsed so that getMaxAmount shows "--" until the new KYC data arrives.
     */
    fun updateCurrency(currency: String?) {
        if (TextUtils.isEmpty(currency) || currency == mCurrency) return
        this.mCurrency = currency.toString()
        // 重置当前币种的转账网络
        currTokenInfo = null
        if (currencyTokenItemBeans == null) getCurrencyToken(mError) else paddingToken()
        kycUsedBean = null
        updateCurrAssetsBean(false)
        getKycUsed()
        getUncompletedWithdrawal(true)

        if (tokenSwitches == null) queryTokenSwitches(
        ) else updateWithdrawStatus()
    }

    /**
     * A missing "currency" extra becomes the text "null" through toString(), not an empty string.
     */
    fun setData(bundle: Intent) {
        mCurrency = bundle.getStringExtra("currency").toString()
    }

    fun setWithdrawInfo(withdrawInfoBean: WithdrawInfoBean?) {
        this.withdrawInfoBean = withdrawInfoBean
    }

    // 获取币种的充提条件信息
    fun getDWCondition(error: (String) -> Unit) {
        // Success caches the list for every currency and narrows it at once; errors go to the
        // given callback, not to mError.
        launch({
            val getConditionBean = repository.getDepositWithdrawCondition()
            resolveResponse(
                getConditionBean,
                {
                    conditionBeanList = getConditionBean.data
                    updateCurrConditionBean()
                },
                {
                    error(getConditionBean.msg ?: "")
                }
            )
        }, {
            error("Request failed.")
        })
    }

    /**
     * Reports through mError, so getCurrencyToken must have run first.
     */
    fun queryTokenSwitches() {
        launch({
            val tokenSwithsBean = repository.queryTokenSwitchs()
            resolveResponse(
                tokenSwithsBean,
                {
                    tokenSwitches = tokenSwithsBean.data?.tokenSwitches
                    updateWithdrawStatus()
                },
                {
                    mError(tokenSwithsBean.msg ?: "")
                }
            )
        }, {
            mError("Request failed.")
        })
    }

    // 获取币种的网络配置列表
    fun getCurrencyToken(error: (String) -> Unit) {
        // Stores the callback as mError, which makes this the call that initializes the lateinit
        // field.
        mError = error
        launch({
            val currTokens = repository.getCurrencyToken()
            resolveResponse(
                currTokens,
                {
                    currencyTokenItemBeans = currTokens.data
                    paddingToken()
                },
                {
                    error(currTokens.msg ?: "")
                }
            )

        }, {
            error("Request failed.")
        })
    }


    /**
     * Prefers the selected network's tokenCode. Without a selection it asks CurrencyTokenCache,
     * and any exception there, including a code that is not an integer, is printed and gives 0.
     */
    fun getCurrCurrencyToken(): Int {
        if (currTokenInfo == null) {
            try {
                val tokenCode =
                    CurrencyTokenCache.getInstance().findByCurrency(mCurrency).getTokenCode(mCurrency).toInt()

                return tokenCode
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return if (currTokenInfo == null) 0 else currTokenInfo!!.tokenCode
    }

    fun getKycUsed() {
        launch({
            val kycUsed = repository.getKycUsed(mCurrency)
            resolveResponse(
                kycUsed,
                {
                    kycUsedBean = kycUsed.data
                    // Refreshes the maximum as soon as the limit arrives, because the maximum
                    // depends on both the KYC balance and the asset.
                    getMaxAmount(true)
                },
                {
                    mError(kycUsed.msg ?: "")
                }
            )
        }, {
            mError("Request failed.")
        })
    }

    /**
     * Returns the saved preTxId only when both the stored amount and the address equal those of
     * withdrawInfoBean, and returns "" otherwise, so a changed input cannot reuse an old
     * pre-transfer.
     */
    fun getPreTxId(): String? {
        return if (withdrawInfoBean == null) "" else if (amount != withdrawInfoBean!!.amount) "" else if (address != withdrawInfoBean!!.address) "" else withdrawInfoBean!!.preTxId
    }

    fun getPreRandom(): String? {
        return if (withdrawInfoBean == null) "" else if (amount != withdrawInfoBean!!.amount) "" else if (address != withdrawInfoBean!!.address) "" else withdrawInfoBean!!.random
    }

    /**
     * The maximum is the smaller of the KYC balance left and the available asset balance. For
     * example, a left balance of 5 with 3 available returns "3", and a left balance of 2 with 3
     * available returns "2". When the smaller value is zero or negative, the result is "0".
     */
    fun getMaxAmount(isNeedRefreshView: Boolean): String? {
        if (assetsBean == null) {
            if (isNeedRefreshView) accountMax.value = "--"
            return "0"
        }

        if (kycUsedBean == null) {
            if (isNeedRefreshView) accountMax.value = "--"
            return "0"
        }
        val kycUsedLeftStr = kycUsedBean!!.balance.scaleDownFormatted()
        var kycUsedLeft = kycUsedLeftStr.toBigDecimal()
        var assetValue =
            assetsBean?.available_balance.toBigDecimal()

        var flag = kycUsedLeft.compareTo(assetValue)
        if (flag > 0) {
            // 可用余额更小，以可用余额为准
            if (assetValue.compareTo("0".toBigDecimal()) > 0) {
                kycUsedLeft = assetValue
            } else {
                if (isNeedRefreshView) accountMax.value = "0"

                return "0"
            }
        } else {
            // 剩余额度更小，以剩余额度为准
            if (kycUsedLeft.compareTo("0".toBigDecimal()) > 0) {
            } else {
                if (isNeedRefreshView) accountMax.value = "0"
                return "0"
            }
        }

        val result = kycUsedLeft.toPlainString()

        if (isNeedRefreshView) accountMax.value = result

        return result
    }

    /*
   只是判断输入金额是否足够
    */
    fun isBalanceEnough(aimAmount: BigDecimal?): Boolean {
        // Equal amounts count as enough. A null amount, missing asset data or any exception inside
        // runCatching gives false.
        var flag = false
        kotlin.runCatching {
            if (assetsBean == null || aimAmount == null) return@runCatching
            val compareFlag = aimAmount.compareTo(assetsBean?.available_balance.toBigDecimal())
            flag = compareFlag <= 0
        }
        return flag
    }

    /*
    判断输入金额是否满足条件
     */
    fun isLeftLimitEnough(amountStr: String?, isShowError: Boolean): Boolean {
        // Reset on every call, so the flag reflects only the latest check.
        isJustLeftLimitNotEnough = false
        if (TextUtils.isEmpty(amountStr)) return false
        // Missing data always reports through mError, even when isShowError is false, because this
        // branch does not check that flag.
        if (kycUsedBean == null || assetsBean == null || conditionBean == null) {
            mError(
                Applanga.d(ResourceUtil.getResources(), R.string.get_account_info_exception)
            )
            return false
        }
        val amount = amountStr.toBigDecimal()
        val minAmountStr = conditionBean!!.minAmount.scaleDownFormatted()
        val minAmount = minAmountStr.toBigDecimal()
        val kycUsed =
            kycUsedBean?.balance.scaleDownFormatted().toBigDecimal()

        val availableBalance =
            assetsBean?.available_balance.toBigDecimal()

        // 不够 账户余额
        val flag = amount.compareTo(availableBalance)
        if (flag > 0) {
            if (isShowError) mError(
                Applanga.d(ResourceUtil.getResources(), R.string.available_balance_not_enough)
            )
            return false
        }

        // 不够最小数量
        if (minAmount.compareTo(amount) > 0) {
            if (isShowError) mError(
                Applanga.d(ResourceUtil.getResources(), R.string.no_less_than_minimum)
            )
            return false
        }

        val flag1 = amount.compareTo(kycUsed)
        if (flag1 > 0) {
            isJustLeftLimitNotEnough = true
            if (isShowError) {

                Message.obtain().apply {
                    what = 2
                    // The text is the remaining KYC balance with trailing zeros stripped, followed
                    // by the currency code.
                    obj = "${kycUsed.toString().stripTrailingZeros()} $mCurrency"
                }.run {
                    RxEventBus.getInstance().post("MESSAGE", this)
                }
            }
            return false
        }
        return true
    }

    /*
    判断是否能提币
     */
    internal fun checkIsCanWithdraw(address: String, amountStr: String, remark: String?) {
        // Sends tokenCode, the URL-encoded address under "acAd", the scaleUpFormatted amount, type
        // 1 and a fixed walletName. Success moves on to the user-level check.
        val params = HashMap<String, Any>(16)
        params["tokenCode"] = getCurrCurrencyToken()
        params["acAd"] = URLEncoder.encode(address, "UTF-8")
        params["amount"] = amountStr.scaleUpFormatted()
        params["type"] = 1
        params["walletName"] = "cactus"
        launch({
            val checkWithdraw = repository.walletCheckIsCanWithdraw(params)
            resolveResponse(
                checkWithdraw,
                {
                    checkUserIsCanWithdraw(address, amountStr, remark)
                },
                {
                    mError(checkWithdraw.msg ?: "")
                }
            )
        }, {
            mError("Request failed.")
        })
    }


    /**
     * Builds and signs the pre-transfer request from the fields that toWithdraw stored. The
     * comment is sent only when remark is non-empty. Success replaces withdrawInfoBean with the
     * response data, even when that data is null.
     */
    fun preWithdraw(finish: (Boolean) -> Unit) {
        val requestBody = PreWithdrawRequestBean()
        if (!TextUtils.isEmpty(remark)) requestBody.comment = remark
        requestBody.account = address
        requestBody.userType = "1"
        requestBody.amount = amount
        requestBody.tokenCode = getCurrCurrencyToken()
        requestBody.appId = "YOUR_APP_ID"
        requestBody.timestamp = System.currentTimeMillis()
        requestBody.freeLevel = 1
        // The password is cleared before the request is sent, so any later certificate needs
        // cryptoFundPwd to be set again.
        cryptoFundPwd = ""
        requestBody.nonce = CryptoUtil.getRandomStr()
        // Signing comes after every field, including nonce and timestamp, has been set.
        requestBody.sign = SignatureUtil.signWithdrawRequest(requestBody)

        val url = UrlBuilder.getUrl("wallet/client/preTransfer")
        CallbackApiClient.getInstance().createService(
            WalletApi::class.java
        )
            .preTransfer(
                url, requestBody
            )
            .enqueue(object : BaseCallback<BaseModel<WithdrawInfoBean>>() {
                override fun onSuccess(response: Response<BaseModel<WithdrawInfoBean>>) {
                    withdrawInfoBean = response.body()?.data
                    finish(true)
                }

                override fun onError(code: Int, errorMsg: String) {
                    mError(errorMsg)
                    finish(false)
                }
            })
    }


    /**
     * 用户是否可提币
     * */
    fun checkUserIsCanWithdraw(address: String, amountStr: String, remark: String?) {
        launch({
            val getUserWithdrawCanbean = repository.checkIsUserCanWithdraw()
            resolveResponse(
                getUserWithdrawCanbean,
                {
                    toWithdraw(amountStr, address, remark, true)
                }
                ,
                {
                    mError(getUserWithdrawCanbean.msg ?: "")
                }
            )

        }, {
            mError("Request failed.")
        })
    }

    /**
     * Looks up the stored address in the currency's address book and always ends by setting
     * isInAddress, with false for a null body, null data, a null list or an error.
     */
    fun getAddressBook(currency: String?) {
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(currency)) return
        val params = HashMap<String, Any>()
        params["currency"] = currency!!
        val url = UrlBuilder.getUrl("uc/v1/withdraw-address")
        val apiService = CallbackApiClient.getInstance().createService(
            WalletApi::class.java
        )

        apiService
            .getAddressBook(url, params)
            .enqueue(object : BaseCallback<AddressBookBean>() {
                override fun onSuccess(response: Response<AddressBookBean>) {
                    val body = response.body()
                    if (body != null) {
                        val data = body.data
                        if (data != null) {
                            val addrList = data.addresses
                            if (addrList != null) {
                                addrList.forEach {
                                    // The return exits onSuccess itself, because forEach is
                                    // inline, so the false assignment below is skipped once a
                                    // match is found.
                                    if (address == it.address && it.isIs_trusted && checkAddressIsAffect(
                                            it.created_at,
                                            it.affect_after
                                        )
                                    ) {
                                        isInAddress.value = true
                                        return
                                    }
                                }
                                isInAddress.value = false
                                return
                            }
                        }
                    }


                    isInAddress.value = false
                }

                override fun onError(code: Int, errorMsg: String) {
                    isInAddress.value = false
                }
            })
    }

    /**
     * 获取wallet资产
     * */
    fun getAsset() {
        // Success replaces every cached asset and re-selects the current one, refreshing the
        // maximum shown.
        launch({
            val apiWalletAssetsResult = repository.getWalletAssets()
            resolveResponse(
                apiWalletAssetsResult,
                {
                    assetsItemBeans = apiWalletAssetsResult.data
                    updateCurrAssetsBean(true)
                },
                {
                    mError(apiWalletAssetsResult.msg ?: "")
                }
            )

        }, {
            mError("Request failed.")
        })
    }

    /**
     * 提交转账
     * */
    fun doWSWithdraw(requestBean: WSWithdrawRequestBean?, finish: (Boolean) -> Unit) {
        // A null withdrawInfoBean makes both path segments the text "null", so preWithdraw should
        // succeed before this call.
        val url =
            UrlBuilder.getUrl("/wallet/client/transfer") + "/${withdrawInfoBean?.preTxId}/${withdrawInfoBean?.random}"

        CallbackApiClient.getInstance().createService(
            WalletApi::class.java
        ).submitTransfer(url, requestBean)
            .enqueue(object : BaseCallback<BaseModel<Any>>() {
                override fun onSuccess(response: Response<BaseModel<Any>>) {
                    finish(true)
                }

                override fun onError(code: Int, errorMsg: String) {
                    mError(errorMsg)
                    finish(false)
                }
            })
    }

    /**
     * Empty until KYC data is loaded. Otherwise it fills the localized template with the KYC
     * level, USD limit, USD used, unconfirmed USD equity, currency name and the formatted
     * remaining balance, in that order.
     */
    fun getDialogNoticeStr(): String =
        if (kycUsedBean == null) {
            ""
        } else {
            String.format(
                Applanga.d(ResourceUtil.getResources(), R.string.max_withdraw_calculation_content_new),
                "KYC " + UserPrefs.getUserKycLevel(),
                kycUsedBean!!.usdLimit.formatPercentValue(),
                kycUsedBean!!.usedUsdLimit.formatPercentValue(),
                kycUsedBean!!.allUnconfirmedEquityUsd.formatPercentValue(),
                CurrencyUtil.getCurrencyName(mCurrency),
                CurrencyUtil.joinCurrencyLabel(
                    kycUsedBean!!.balance.scaleDownFormatted().formatEight()
                    , mCurrency
                )
            )
        }

    /*
    地址是否已过生效等待时间
     */
    private fun checkAddressIsAffect(creatTime: Long, afterTime: Int): Boolean {
        // Converts the current time to whole seconds and checks that more than afterTime seconds
        // have passed since creatTime. For example, with now at 1000, created at 900 and afterTime
        // 50, the result is 50 > 0, which is true.
        return (System.currentTimeMillis() * 0.001).toInt() - creatTime - afterTime > 0
    }

}
