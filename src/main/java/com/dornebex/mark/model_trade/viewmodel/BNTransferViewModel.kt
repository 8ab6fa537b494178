/*
 * Holds the state of a transfer screen that moves one currency between exchange ids 1, 9, 10 and
 * 12, chosen through the from and to LiveData. initData must run first: it seeds the currency and
 * direction from the Bundle and creates the timer. The asset lists are loaded through the
 * repositories, and updateCurrAsset then picks the current asset by from id and currency.
 * supportCurrencyBean, filled by getBNTransferCurrenciesConfig, drives the currency config, the
 * support checks and supportCurrencyList. Amount checks combine that config with getCurrBalance,
 * and the quick-arrival limits come from brokerAvailable, refreshed while the timer runs.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.OKAcountMaxBalanceBean
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAssetItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.model.BrokerAvailableBean
import com.dornebex.mark.model_trade.model.ExchangeTransferCurrencyConfigBean
import com.dornebex.mark.model_trade.model.OKQuickenBean
import com.dornebex.mark.model_trade.model.OKTransferDiscountFeeModel
import com.dornebex.mark.model_trade.model.OKTransferFeeActivityModel
import com.dornebex.mark.model_trade.ok_broker.BrokerSupportCurrencyConfigManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import java.util.UUID

class BNTransferViewModel : BaseViewModel() {

    /**
     * Each repository is built by its lazy initializer on first access, so none exists until a
     * method that uses it runs.
     */
    private val accountRepository by lazy(BNTransferViewModelAccountRepositoryClosure2)
    private val exchangeRepository by lazy(BNTransferViewModelExchangeRepositoryClosure2)
    private val bnLinkRepository by lazy(BNTransferViewModelBnLinkRepositoryClosure2)
    private val bnSpotLinkRepository by lazy(BNTransferViewModelBnSpotLinkRepositoryClosure2)
    private val okRepository by lazy(BNTransferViewModelOkRepositoryClosure2)

    //当前币种
    val currCurrencyData = MutableLiveData<String>()

    //当前币种配置
    var currCurrencyConfig = MutableLiveData<BNTransferConfigItemBean>()

    //转出交易所 (1:Matrix 9:BN现货 10:BN永续 12:OK)
    val from = MutableLiveData<Int>()

    //转入交易所 (1:Matrix 9:BN现货 10:BN永续 12:OK)
    val to = MutableLiveData<Int>()

    //币账户账户币种信息
    internal var matrixAssetsList: List<AssetBean>? = null

    //当前币账户资产
    val currMatrixAsset = MutableLiveData<AssetBean>()

    //BN现货币种资料
    internal var bnSpotAssetsList: List<BNSpotAssetItemBean>? = null

    //当前BN现货资产
    val currBNSpotAsset = MutableLiveData<BNSpotAssetItemBean>()

    //是否快速到账划转
    var isQuickenTransfer: Boolean = false

    //BN永续币种资料
    internal var bnPerpAssetsList: List<BNPerpAssetItemBean>? = null

    //当前BN永续资产
    val currBNAsset = MutableLiveData<BNPerpAssetItemBean>()

    //OK永续币种资料
    internal var okPerpAssetsList: List<OKAcountMaxBalanceBean>? = null

    //OK余额
    internal var okPerpBalanceList: List<OKTradeAccountItemBean>? = null

    //当前OK资产
    val currOKAsset = MutableLiveData<OKTradeAccountItemBean>()

    //费用活动
    internal var feeActivityModel: List<OKTransferFeeActivityModel>? = null

    //当前费用活动
    val curFeeActivity = MutableLiveData<OKTransferFeeActivityModel>()

    //快速到账可划转额度
    var brokerAvailable = MutableLiveData<BrokerAvailableBean>()

    //当前折扣手续费
    val curDiscountFeeActivity = MutableLiveData<OKTransferDiscountFeeModel>()

    //倒计时
    var downTimer: CountDownTimer? = null

    //是否可以返回
    var isBack = false

    //是否有BN
    var isHaveBN = false

    //是否有OK
    var isHaveOK = false


    //支持的划转币种配置
    private var supportCurrencyBean: ExchangeTransferCurrencyConfigBean? = null

    //回显数据
    fun initData(bundle: Bundle?) {
        // When bundle is null nothing is set here, so currCurrencyData, from and to stay null. The
        // defaults (USDT, from 1, to 10) only apply to keys missing from a non-null bundle.
        bundle?.run {
            currCurrencyData.value = getString("currency", "USDT")
            from.value = getInt("from", 1)
            to.value = getInt("to", 10)
            isBack = getBoolean("is_finish", false)
            // Both flags are read once from the sub-account managers at this moment and are not
            // refreshed by any method here.
            isHaveBN = BNSubAccountManager.subAccountBean != null
            isHaveOK = OKSubAccountManager.subAccountBean != null
        }
        // The timer is only created here, not started. It lasts 24 hours and ticks every 60
        // seconds, so it refreshes the quick-arrival amount once a minute. onFinish does nothing,
        // so refreshing stops after a day unless the timer is restarted.
        downTimer = object : CountDownTimer(24 * 60 * 60 * 1000L, 60 * 1000L) {
            override fun onTick(l: Long) {
                getTransferQuickenAmount()
            }

            override fun onFinish() {
            }
        }
    }

    //启动计时
    fun startTimerQuickenAmount() {
        // Uses a safe call, so starting before initData has created the timer silently does
        // nothing.
        downTimer?.start()
    }

    //取消计时
    fun stopTimerQuickenAmount() {
        downTimer?.cancel()
    }


    //获取最大金额
    fun getMaxValue(): String {
        // Formats getCurrBalance to 8 decimals without grouping separators, so the result can be
        // pasted back as a plain amount.
        val curBalance = getCurrBalance()
        return NumberUtil.formatDecimal(curBalance, 8, isGroupingUsed = false)
    }

    //更新当前费用活动
    fun updateCurFeeActivityModel() {
        // The first call with no list loaded only triggers the fetch and returns, leaving
        // curFeeActivity and curDiscountFeeActivity as they were.
        if (feeActivityModel == null) {
            getBNTransferFeeActivity()
            return
        }
        var activityModel: OKTransferFeeActivityModel? = null
        feeActivityModel?.forEach { model ->
            val fromExId = if (from.value == 9) {
                10
            } else {
                from.value
            }
            val toExId = if (to.value == 9) {
                10
            } else {
                to.value
            }

            // The loop never breaks, so when several activities match, the last one in the list
            // wins.
            if (currCurrencyData.value == model.currency &&
                fromExId == model.from_ex_id &&
                toExId == model.to_ex_id
            ) {
                activityModel = model
            }
        }
        curFeeActivity.value = activityModel
        if (activityModel != null) {
            // Queries the discount with amount "0". It is dropped if a discount request is already
            // in flight, because of getBNTransferDiscountFeeIsRequst.
            getBNTransferDiscountFee("0")
        } else {
            curDiscountFeeActivity.value = null
        }
    }

    //检查输入金额
    fun checkInputAmount(amount: String, finished: (setBtnEnable: Boolean, clickAble: Boolean, error: String) -> Unit) {
        // An unsupported direction or currency disables the button entirely. This includes the
        // case where the config has not loaded yet, since toIsSupportCurrency is then false.
        if (!toIsSupportCurrency()) {
            finished(false, false, "")
            return
        }
        // An empty amount leaves the button enabled but not clickable, and shows no message.
        if (TextUtils.isEmpty(amount)) {
            finished(true, false, "")
            return
        }
        // When currCurrencyConfig is null, every check below is skipped and the amount is accepted
        // by the final call.
        currCurrencyConfig.value?.let {
            // For example, with withdraw_min "10" an amount of "5" compares below it and yields
            // the minimum notice, formatted to eight decimals with the currency label.
            if (DecimalUtils.compare(amount, it.withdraw_min) < 0) {
                val msg = String.format(
                    ResourceUtil.getString(R.string.exchange_transfer_min_notice),
                    CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(it.withdraw_min), it.ccy)
                )
                finished(true, false, msg)
                return
            }
            val currBalance = getCurrBalance()
            // For example, amount "100" against a balance of "50" fails. The message names the
            // source side by from id, and id 1 or any unknown id falls to the else label.
            if (DecimalUtils.compare(amount, currBalance) > 0) {
                val from = when (this.from.value) {
                    10 -> ResourceUtil.getString(R.string.bn_transfer_side_prep_name)
                    9 -> ResourceUtil.getString(R.string.bn_transfer_side_spot_name)
                    12 -> ResourceUtil.getString(R.string.exchange_ok)
                    else -> ResourceUtil.getString(R.string.exchange_dornebex)
                }
                val msg = String.format(ResourceUtil.getString(R.string.transfer_insufficient_balance), from)
                finished(true, false, msg)
                return
            }
            //是这两种组合就可以划转，且不需要手续费
            if (this.from.value == 10 && this.to.value == 9) {
                finished(true, true, "")
                return
            }
            if (this.from.value == 9 && this.to.value == 10) {
                finished(true, true, "")
                return
            }
            // The amount must be strictly greater than the fee: with withdraw_fee "1", an amount
            // of "1" is rejected.
            if (DecimalUtils.compare(amount, it.withdraw_fee) <= 0) {
                finished(true, false, ResourceUtil.getString(R.string.ok_insufficient_fee))
                return
            }
        }
        finished(true, true, "")
    }

    //检查输入金额(快速到账)
    fun checkInputAmountForQuicken(amount: String, finished: (error: String) -> Unit) {
        // The 9/10 pairs have no quick-arrival limit, so they pass with no error.
        if (from.value == 10 && to.value == 9) {
            finished("")
            return
        }
        if (from.value == 9 && to.value == 10) {
            finished("")
            return
        }
        // The call may restart the timer when brokerAvailable is still empty, in which case the
        // available amount here is "0".
        val curCurrencyQuicken = getCurCurrencyQuicken()
        val withdrawFee = currCurrencyConfig.value?.withdraw_fee
        // Compares the amount net of the withdraw fee with the available limit. With amount 100,
        // fee 1 and available 98, 99 exceeds 98 and the error is reported.
        val rel = DecimalUtils.subtractNonNegative(amount, withdrawFee)
        if (DecimalUtils.compare(rel, curCurrencyQuicken.available) > 0) {
            finished(ResourceUtil.getString(R.string.transfer_quicken_error_new))
            return
        }
        finished("")
    }

    //BN转账
    fun executeBNTransfer(amount: String, finished: (boolean: Boolean, msg: String?) -> Unit) {
        val params = hashMapOf<String, Any>()
        params["currency"] = currCurrencyData.value ?: ""
        params["qty"] = amount
        // The raw ids go in first. The branches below override them for 9, because ids 9 and 10
        // are both sent as exchange 10 and told apart by account type.
        params["from_exch_id"] = "${from.value}"
        params["to_exch_id"] = "${to.value}"
        // arriveType is only added for quick-arrival transfers. Otherwise the key is absent.
        if (isQuickenTransfer) {
            params["arriveType"] = "1"
        }
        // For example, from 9 to 1 sends from_exch_id 10, from_account_type 1 and to_exch_id 1,
        // with no to_account_type. From 10 keeps from_exch_id 10 with account type 2.
        if (from.value == 9) {
            params["from_account_type"] = "1"
            params["from_exch_id"] = "10"
        } else if (from.value == 10) {
            params["from_account_type"] = "2"
        }
        if (to.value == 9) {
            params["to_account_type"] = "1"
            params["to_exch_id"] = "10"
        } else if (to.value == 10) {
            params["to_account_type"] = "2"
        }
        // A fresh serial is made on every call, so calling again after a failure submits a new
        // serial rather than repeating the old one. Removing the dashes leaves 32 hex characters.
        val serialNo = UUID.randomUUID().toString()
        params["serialNo"] = serialNo.replace("-", "")
        // The first lambda runs the request and hands the response to resolveResponse with success
        // and failure handlers. The second lambda is the error handler given to launch, and it
        // also receives finished.
        launch({
            val model = exchangeRepository.mpBNTransfer(params)
            resolveResponse(
                model,
                BNTransferViewModelExecuteBNTransferClosure1x1(model, finished),
                BNTransferViewModelExecuteBNTransferClosure1x2(finished)
            )
        }, BNTransferViewModelExecuteBNTransferClosure2(finished))
    }

    //更新币种
    fun changeCurrency(currency: String) {
        // The config is replaced before the currency, so by the time currCurrencyData changes,
        // currCurrencyConfig already matches it. The asset is then re-picked for the new currency.
        updateCurrCurrencyConfig(currency)
        currCurrencyData.value = currency
        updateCurrAsset()
    }

    //更新当前币种配置
    fun updateCurrCurrencyConfig(currency: String) {
        // The lookup is keyed by the current from id, to id and currency. When there is no support
        // config or no matching entry, a placeholder config for the currency is used instead.
        var config = supportCurrencyBean?.getBean(from.value, to.value, currency)
        if (config == null) {
            config = BNTransferConfigItemBean(currency, "", "", "0", 8, "0", "", false, false, false)
        }
        currCurrencyConfig.value = config
    }

    //获取BN永续资产
    fun getBNPerpAssetsList(finished: () -> Unit) {
        // finished is handed to the success handler, the failure handler and the launch error
        // handler alike.
        launch({
            val model = bnLinkRepository.getBNPerpAssets()
            resolveResponse(
                model,
                BNTransferViewModelGetBNPerpAssetsListClosure1x1(model, finished, this@BNTransferViewModel),
                BNTransferViewModelGetBNPerpAssetsListClosure1x2(finished)
            )
        }, BNTransferViewModelGetBNPerpAssetsListClosure2(finished))
    }

    //获取BN现货资产
    fun getBNSpotAssetsList(finished: () -> Unit) {
        launch({
            val model = bnSpotLinkRepository.getAccountInfo()
            resolveResponse(
                model,
                BNTransferViewModelGetBNSpotAssetsListClosure1x1(model, finished, this@BNTransferViewModel),
                BNTransferViewModelGetBNSpotAssetsListClosure1x2(finished)
            )
        }, BNTransferViewModelGetBNSpotAssetsListClosure2(finished))
    }


    //获取币账户资产
    fun getMatrixAssetsList(finished: () -> Unit) {
        launch({
            val model = accountRepository.getMatrixAssetList()
            resolveResponse(
                model,
                BNTransferViewModelGetMatrixAssetsListClosure1x1(model, finished, this@BNTransferViewModel),
                BNTransferViewModelGetMatrixAssetsListClosure1x2(finished)
            )
        }, BNTransferViewModelGetMatrixAssetsListClosure2(finished))
    }


    //获取BN划转配置
    fun getBNTransferCurrenciesConfig() {
        // The callback copies the manager's loaded config and rebuilds the current config for the
        // current currency.
        BrokerSupportCurrencyConfigManager.getBNTransferCurrenciesConfig {
            supportCurrencyBean = BrokerSupportCurrencyConfigManager.supportCurrencyBean
            updateCurrCurrencyConfig("${currCurrencyData.value}")
            // Setting from to its own value re-notifies from's observers so they pick up the new
            // config. Nothing happens when from is null.
            from.value?.let {
                from.value = it
            }
        }
    }


    //获取划转手续费活动
    private fun getBNTransferFeeActivity() {
        // When ViewUtil.isFastClick() reports true, the fetch is skipped and feeActivityModel
        // stays null, so a later updateCurFeeActivityModel call tries again.
        if (ViewUtil.isFastClick()) {
            return
        }
        // No error handler is passed to launch here, unlike the other requests in this class.
        launch {
            val params: ArrayMap<String, Any> = ArrayMap()
            val model = exchangeRepository.getBNTransferFeeActivity(params)
            resolveResponse(
                model,
                BNTransferViewModelGetBNTransferFeeActivityClosure1x1(this@BNTransferViewModel, model)
            )
        }
    }

    //获取划转折扣手续费
    internal var getBNTransferDiscountFeeIsRequst = false
    /**
     * getBNTransferDiscountFeeIsRequst is set before the request and cleared in the launch error
     * lambda. While it is set, further calls return without queuing, so an amount typed during a
     * request is not re-queried.
     */
    fun getBNTransferDiscountFee(amount: String) {
        // With no matching fee activity the discount is cleared and no request is made.
        if (curFeeActivity.value == null) {
            curDiscountFeeActivity.value = null
            return
        }
        if (getBNTransferDiscountFeeIsRequst) return
        getBNTransferDiscountFeeIsRequst = true
        val params = linkedMapOf<String, String>()
        // side is 1 when funds leave id 1, 2 when they arrive at id 1, and 3 otherwise. from is
        // checked first, so 1 wins if both ids are 1.
        if (from.value == 1) {
            params["side"] = "1"
        } else if (to.value == 1) {
            params["side"] = "2"
        } else {
            params["side"] = "3"
        }
        // Id 9 is sent as 10, the same mapping used by executeBNTransfer and
        // updateCurFeeActivityModel.
        if (from.value != 9) {
            params["from_ex_id"] = "${from.value}"
        } else {
            params["from_ex_id"] = "10"
        }
        if (to.value != 9) {
            params["to_ex_id"] = "${to.value}"
        } else {
            params["to_ex_id"] = "10"
        }
        params["currency"] = "${currCurrencyData.value}"
        // An empty amount is sent as "0".
        params["amount"] = if (TextUtils.isEmpty(amount)) {
            "0"
        } else {
            amount
        }
        launch({
            val model = exchangeRepository.getBNTransferDiscountFee(params)
            resolveResponse(
                model,
                BNTransferViewModelGetBNTransferDiscountFeeClosure1x1(this@BNTransferViewModel, model),
                BNTransferViewModelGetBNTransferDiscountFeeClosure1x2(this@BNTransferViewModel)
            )
        }, {
            getBNTransferDiscountFeeIsRequst = false
        })
    }


    //获取当前余额
    private fun getCurrBalance(): String {
        // The balance source is chosen by from id. For id 1, the AssetBean balance is scaled down
        // for display; for the other ids the bean's string is returned as is. The result is ""
        // when no current asset is set or the id is not one of 1, 9, 10 or 12.
        when {
            from.value == 1 -> {
                currMatrixAsset.value?.let {
                    return DecimalUtils.scaleDownFormatted(it.avbBalance)
                }
                return ""
            }
            from.value == 9 -> {
                currBNSpotAsset.value?.let {
                    return it.free
                }
                return ""
            }
            from.value == 12 -> {
                currOKAsset.value?.let {
                    return it.availBal
                }
                return ""
            }
            from.value == 10 -> {
                currBNAsset.value?.let {
                    return it.maxWithdrawAmount
                }
                return ""
            }
        }
        return ""
    }

    /**
     * Recomputed on every read from the config for the current from and to ids. It is empty while
     * no config is loaded.
     */
    val supportCurrencyList: ArrayList<String>
        get() {
            val list = arrayListOf<String>()
            val bean = supportCurrencyBean?.getListBean(from.value, to.value)
            if (bean != null) {
                bean.forEach {
                    // Target 10 keeps only currencies with support_usd_contract, and target 9
                    // keeps only those with support_spot. Any other target keeps every listed
                    // currency.
                    if (to.value == 10) {
                        if (it.support_usd_contract) {
                            list.add(it.ccy)
                        }
                    } else if (to.value == 9) {
                        if (it.support_spot) {
                            list.add(it.ccy)
                        }
                    } else {
                        list.add(it.ccy)
                    }
                }
            }
            return list
        }

    // 有余额的币种排序值更高，其中BTC、USDC、USDT依次靠前
    private fun makeCurrencyChooseBean(currency: String, amount: String): CurrencyChooseBean {
        val bean = CurrencyChooseBean(currency, CurrencyUtil.getCurrencyName(currency))
        if (DecimalUtils.isZero(amount)) {
            if ("BTC" == currency) {
                bean.letter = "3"
            } else if ("USDC" == currency) {
                bean.letter = "2"
            } else if ("USDT" == currency) {
                bean.letter = "1"
            } else {
                bean.letter = "0"
            }
        } else {
            if ("BTC" == currency) {
                bean.letter = "9"
            } else if ("USDC" == currency) {
                bean.letter = "8"
            } else if ("USDT" == currency) {
                bean.letter = "7"
            } else {
                bean.letter = "5"
            }
        }
        return bean
    }

    val chooseCurrencyOptions: List<CurrencyChooseBean>
        get() {
            val optionList = arrayListOf<CurrencyChooseBean>()
            when {
                // For id 12 the options come from okPerpBalanceList, not okPerpAssetsList.
                from.value == 12 -> {
                    okPerpBalanceList?.forEach {
                        optionList.add(makeCurrencyChooseBean(it.ccy, it.availBal))
                    }
                }
                from.value == 1 -> {
                    matrixAssetsList?.forEach {
                        // A null avbBalance counts as "0", so that currency gets a zero-balance
                        // rank.
                        optionList.add(makeCurrencyChooseBean(it.currency, it.avbBalance ?: "0"))
                    }
                }
                from.value == 9 -> {
                    bnSpotAssetsList?.forEach {
                        optionList.add(makeCurrencyChooseBean(it.asset, it.free))
                    }
                }
                from.value == 10 -> {
                    bnPerpAssetsList?.forEach {
                        optionList.add(makeCurrencyChooseBean(it.asset, it.maxWithdrawAmount))
                    }
                }
            }
            // When no list is loaded or the from id is unknown, USDT and USDC are offered as
            // defaults. Their letter is not set here.
            if (optionList.isEmpty()) {
                optionList.add(CurrencyChooseBean("USDT", CurrencyUtil.getCurrencyName("USDT")))
                optionList.add(CurrencyChooseBean("USDC", CurrencyUtil.getCurrencyName("USDC")))
            }
            // The sort uses the letter ranks from makeCurrencyChooseBean and is skipped for zero
            // or one option.
            if (optionList.size > 1) optionList.sortWith(BNTransferViewModelGetChooseCurrencyOptionsInlinedSortByDescendingClosure())
            return optionList
        }

    val chooseCurrencyAssets: List<AssetBean>?
        get() {
            // For id 1 the stored list itself is returned and may be null. The other branches
            // always return a new list.
            if (from.value == 1) {
                return matrixAssetsList
            }
            val assetList = arrayListOf<AssetBean>()
            if (from.value == 10) {
                bnPerpAssetsList?.forEach {
                    // Plain amounts are scaled up with scaleUpPlain before being stored in
                    // AssetBean, matching the scaled form that getCurrBalance scales down for
                    // AssetBean.
                    assetList.add(AssetBean(DecimalUtils.scaleUpPlain(it.maxWithdrawAmount), it.asset, "", "", "", "", CurrencyUtil.getCurrencyName(it.asset), false))
                }
            } else if (from.value == 9) {
                bnSpotAssetsList?.forEach {
                    assetList.add(AssetBean(DecimalUtils.scaleUpPlain(it.free), it.asset, "", "", "", "", CurrencyUtil.getCurrencyName(it.asset), false))
                }
            } else {
                // Any from id other than 1, 9 or 10 builds the assets from the OK balances.
                okPerpBalanceList?.forEach {
                    assetList.add(AssetBean(DecimalUtils.scaleUpPlain(it.availBal), it.ccy, "", "", "", "", CurrencyUtil.getCurrencyName(it.ccy), false))
                }
            }
            return assetList
        }


    /**
     * The first asset whose currency matches becomes current, and the return leaves the whole
     * method. When no asset matches, a placeholder bean with a "0" amount is set. When the list is
     * not loaded yet, the current asset is left unchanged.
     */
    fun updateCurrAsset() {
        when {
            from.value == 1 -> {
                matrixAssetsList?.let { list ->
                    list.forEach {
                        if (it.currency == currCurrencyData.value) {
                            currMatrixAsset.value = it
                            return
                        }
                    }
                    currMatrixAsset.value = AssetBean("0", "${currCurrencyData.value}", "", "", "", "", "")
                }
            }
            from.value == 9 -> {
                bnSpotAssetsList?.let { list ->
                    list.forEach {
                        if (it.asset == currCurrencyData.value) {
                            currBNSpotAsset.value = it
                            return
                        }
                    }
                    currBNSpotAsset.value = BNSpotAssetItemBean("${currCurrencyData.value}", "0")
                }
            }
            from.value == 12 -> {
                okPerpBalanceList?.let { list ->
                    list.forEach {
                        if (it.ccy == currCurrencyData.value) {
                            currOKAsset.value = it
                            return
                        }
                    }
                    currOKAsset.value = OKTradeAccountItemBean(
                        "0", "", "", "${currCurrencyData.value}",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", ""
                    )
                }
            }
            from.value == 10 -> {
                bnPerpAssetsList?.let { list ->
                    list.forEach {
                        if (it.asset == currCurrencyData.value) {
                            currBNAsset.value = it
                            return
                        }
                    }
                    currBNAsset.value = BNPerpAssetItemBean("${currCurrencyData.value}", "", "0", "", "")
                }
            }
        }
    }


    /**
     * Looks up the reverse direction, with to and from swapped. Unlike toIsSupportCurrency, it
     * answers true while no config is loaded.
     */
    fun fromIsSupportCurrency(): Boolean {
        if (supportCurrencyBean == null) {
            return true
        }
        val bean = supportCurrencyBean?.getBean(to.value, from.value, currCurrencyData.value)
        return bean != null
    }

    /**
     * Answers false until the config is loaded, which makes checkInputAmount disable the button
     * during that time.
     */
    fun toIsSupportCurrency(): Boolean {
        if (supportCurrencyBean == null) {
            return false
        }
        val bean = supportCurrencyBean?.getBean(from.value, to.value, currCurrencyData.value)
        return bean != null
    }

    //获取OK合约余额
    fun getOKPerpBalanceList(finished: () -> Unit) {
        launch({
            val model = okRepository.getContractBalance(hashMapOf())
            resolveResponse(
                model,
                BNTransferViewModelGetOKPerpBalanceListClosure1x1(model, finished, this@BNTransferViewModel),
                BNTransferViewModelGetOKPerpBalanceListClosure1x2(finished)
            )
        }, BNTransferViewModelGetOKPerpBalanceListClosure2(finished))
    }

    //获取OK资产
    fun getOKPerpAssetsList(finished: () -> Unit) {
        launch({
            val model = okRepository.getAccountMaxBalance()
            resolveResponse(
                model,
                BNTransferViewModelGetOKPerpAssetsListClosure1x1(model, finished, this@BNTransferViewModel),
                BNTransferViewModelGetOKPerpAssetsListClosure1x2(finished)
            )
        }, BNTransferViewModelGetOKPerpAssetsListClosure2(finished))
    }


    /**
     * Once limits are loaded, the limit for the current currency and target is returned, or a "0"
     * bean when there is none. Before that, each call cancels and restarts the 24-hour timer and
     * returns "0".
     */
    fun getCurCurrencyQuicken(): OKQuickenBean {
        if (brokerAvailable.value != null) {
            return brokerAvailable.value?.getAvailable(currCurrencyData.value, to.value) ?: OKQuickenBean("${currCurrencyData.value}", "0")
        } else {
            stopTimerQuickenAmount()
            startTimerQuickenAmount()
        }
        return OKQuickenBean("${currCurrencyData.value}", "0")
    }

    //获取快速到账可划转额度
    fun getTransferQuickenAmount() {
        // The response goes to handlers that take this view model. Failures and launch errors
        // report to no caller.
        launch({
            val model = exchangeRepository.getTransferQuickenAmount()
            resolveResponse(
                model,
                BNTransferViewModelGetTransferQuickenAmountClosure1x1(model, this@BNTransferViewModel),
                BNTransferViewModelGetTransferQuickenAmountClosure1x2()
            )
        }, BNTransferViewModelGetTransferQuickenAmountClosure2())
    }


}
