/*
 * Drives a transfer screen that moves funds between the matrix asset list from accountRepository
 * and OK broker accounts, with the flow chosen by the integer side in currSide. initData seeds the
 * currency and side from a Bundle. The get* fetch methods call the repositories and pass each
 * result to separate closure objects together with this view model. changeCurrency then recomputes
 * the support flags, the config and the balance. checkInputAmount validates an amount against
 * currCurrencyConfig and the current balance, and okTransfer builds the request for the current
 * side.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import android.text.TextUtils
import java.math.RoundingMode
import androidx.lifecycle.MutableLiveData
import app.decimal.compare
import app.support.base.common.decimal.formatEight
import app.decimal.DecimalUtils.getDivide108
import app.decimal.isZero
import app.decimal.scaleUpPlain
import app.resource.ViewUtil
import app.resource.CurrencyUtil.getCurrencyName
import app.resource.ResourceUtil.getString
import app.resource.joinCurrencyLabel
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.OKAcountMaxBalanceBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.model.OKQuickenBean
import com.dornebex.mark.model_trade.model.OKTransferDiscountFeeModel
import com.dornebex.mark.model_trade.model.OKTransferFeeActivityModel
import com.dornebex.mark.model_trade.repository.AccountRepository
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import java.util.UUID

/**
 * @desc   ok划转
 */
class OKTransferViewModel : BaseViewModel() {
    /**
     * Currency code set by initData and changeCurrency; every lookup matches it by plain equality
     * against a ccy or currency field.
     */
    val currCurrencyData = MutableLiveData<String>() // 当前选择的币种
    /**
     * Set by updateCurrCurrencyConfig; null when side is 0/4 or 1/5 and the currency has no config
     * entry, in which case checkInputAmount skips all limit checks.
     */
    var currCurrencyConfig = MutableLiveData<BNTransferConfigItemBean?>() // 当前选择的币种对应配置
    /**
     * Branches compare this to the literals 0 to 5; a null value matches none of them and falls
     * into each method's else path.
     */
    val currSide = MutableLiveData<Int>()//当前划转方向

    /**
     * Written only by updateCurrAsset for sides 0 and 4, and left unchanged when no asset matches
     * the currency.
     */
    val currMatrixAsset = MutableLiveData<AssetBean?>()
    /**
     * Balance string for sides 1, 2, 3 and 5; updateCurrAsset writes "0" whenever no entry
     * matches.
     */
    val currOKBalance = MutableLiveData<String>() //当前余额
    /**
     * Cleared by changeCurrency for sides 0, 1, 4 and 5; while null, getOKTransferDiscountFee
     * clears the discount and sends nothing.
     */
    val curFeeActivity = MutableLiveData<OKTransferFeeActivityModel?>() // 当前手续费信息
    /**
     * Read by getCurCurrencyQuicken when side is 1 or 5.
     */
    var exToMQuickenAmountList =
        MutableLiveData<List<OKQuickenBean>?>() //快速单提额度
    /**
     * Read by getCurCurrencyQuicken for every side except 1 and 5.
     */
    val mToExQuickenAmountList =
        MutableLiveData<List<OKQuickenBean>?>() //快速单提额度
    /**
     * Set to null together with curFeeActivity; updateCurFeeActivityModel requests a discount only
     * while this is null.
     */
    val curDiscountFeeActivity = MutableLiveData<OKTransferDiscountFeeModel?>() // 当前可用的手续费优惠
    /**
     * Asset source for sides 0 and 4 in getChooseCurrencyAssets, getChooseCurrencyOptions and
     * updateCurrAsset.
     */
    var matrixAssetsList: List<AssetBean>? = null //matrixSdk获取的资产列表
    /**
     * Its maxWd values supply the balance for sides 3 and 5.
     */
    var accountList: List<OKAcountMaxBalanceBean>? = null // 合约账户信息列表
    /**
     * Each repository is created lazily by its initializer object on first use.
     */
    private val exchangeRepository: ExchangeTransferRepository by lazy(OKTransferViewModelExchangeRepositoryClosure2)
    private val accountRepository: AccountRepository by lazy(OKTransferViewModelAccountRepositoryClosure2)
    private val okRepository: OKBrokerRepository by lazy(OKTransferViewModelOkRepositoryClosure2)
    /**
     * Config source for sides 1 and 5, and the list that sets isMatrixSupportCurr.
     */
    var matrixSupportCurrencyList: MutableList<BNTransferConfigItemBean> = ArrayList()//matrix中的币种
    /**
     * Config source for sides 0 and 4, the list that sets isOKSupportCurr, and the fallback option
     * list for side 1.
     */
    var okSupportCurrencyList: MutableList<BNTransferConfigItemBean> = ArrayList()//ok中的币种
    /**
     * Its availBal values supply the balance for sides 1 and 2.
     */
    var assetsList: List<OKAssetBalanceItemBean>? = null //OKEx中的币种资产列表
    /**
     * Set to true before a discount request starts so overlapping calls are dropped; the catch
     * block resets it to false.
     */
    var getOKTransferDiscountFeeIsRequst: Boolean = false//是否在请求手续费
    /**
     * While null, updateCurFeeActivityModel requests the fee activity instead of matching.
     */
    var feeActivityModel: List<OKTransferFeeActivityModel>? = null //okex手续费信息模型
    /**
     * When true, okTransfer adds arriveType "1" to the mpOKTransfer requests, but not to the
     * okRepository request.
     */
    var isQuickenTransfer: Boolean = false//是否走平台的快速划转
    /**
     * Recomputed by changeCurrency; when false, checkInputAmount rejects input for sides 1 and 5.
     */
    var isMatrixSupportCurr = true
    /**
     * Recomputed by changeCurrency; when false, checkInputAmount rejects input for sides 0 and 4.
     */
    var isOKSupportCurr = true

    /**
     * For sides 0/4 it returns the matrix asset's avbBalance passed through getDivide108, or an
     * empty string when no asset is set; for all other sides it returns the currOKBalance string.
     * checkInputAmount and getMaxValue both use this as the upper limit.
     */
    private fun getCurrBalance(): String {
        return if (currSide.value == 0 || currSide.value == 4) {
            currMatrixAsset.value?.let { getDivide108(it.avbBalance) } ?: ""
        } else currOKBalance.value.toString()
    }

    /**
     * 获取ok划转手续费活动
     */
    private fun getOKTransferFeeActivity() {
        // A second call made within the fast-click window is dropped; feeActivityModel then stays
        // null, so the next updateCurFeeActivityModel call asks again.
        if (ViewUtil.isFastClick()) {
            return
        }
        launch {
            val result = exchangeRepository.getOKTransferFeeActivity()
            // The closure receives this view model and the raw result.
            resolveResponse(result, OKTransferViewModelGetOKTransferFeeActivityClosure1x1(this@OKTransferViewModel, result))
        }
    }

    /**
     * 切换币种
     */
    fun changeCurrency(currency: String) {
        // Support is decided by exact ccy equality; for example, if "BTC" appears only in
        // okSupportCurrencyList, isOKSupportCurr is true and isMatrixSupportCurr is false.
        isMatrixSupportCurr = matrixSupportCurrencyList.firstOrNull {
            it.ccy == currency
        } != null
        isOKSupportCurr = okSupportCurrencyList.firstOrNull {
            it.ccy == currency
        } != null
        // Fee and discount data are reset for sides 0, 1, 4 and 5; sides 2 and 3 keep their
        // previous values.
        if (currSide.value == 0 || currSide.value == 4) {
            curFeeActivity.value = null
            curDiscountFeeActivity.value = null
        } else if ((currSide.value == 5)) {
            curFeeActivity.value = null
            curDiscountFeeActivity.value = null
        } else if (currSide.value == 1) {
            curFeeActivity.value = null
            curDiscountFeeActivity.value = null
        }
        // The value is assigned only on a real change, so observers are not notified when the same
        // currency is chosen again; config and asset are still refreshed.
        if (currency != currCurrencyData.value) currCurrencyData.value = currency
        // Both updates read currCurrencyData, so they must run after the assignment above.
        updateCurrCurrencyConfig()
        updateCurrAsset()
    }

    /**
     * 校验输入金额合法性
     */
    fun checkInputAmount(
        amount: String,
        finished: (checkResult: Boolean, favorable: Boolean, errorIn: String) -> Unit
    ) {
        // Callback contract: checkResult false means input is disallowed, favorable is true only
        // when every check passes, and errorIn holds the message to show. The checks run in order
        // (support, empty, minimum, balance, fee) and the first failure wins.
        if ((currSide.value == 0 || currSide.value == 4) && !isOKSupportCurr) {
            //当前币种不是ok中的币种,禁止输入
            finished(false, false, "")
            return
        }
        if ((currSide.value == 1 || currSide.value == 5) && !isMatrixSupportCurr) {
            //当前币种不是matrix中的币种,禁止输入
            finished(false, false, "")
            return
        }
        // An empty amount is accepted without an error message but is not marked favorable.
        if (amount.isEmpty()) {
            finished(true, false, "")
            return
        }
        // With no config the whole block is skipped and the amount is reported as favorable.
        currCurrencyConfig.value?.let {
            // Example: withdraw_min "10" and amount "5" compare below zero, so the minimum notice
            // is shown with the minimum formatted to eight places and labelled with the currency.
            if (amount compare it.withdraw_min < 0) {
                //输入值小于最小单次提币数量
                finished(
                    true, false, String.format(
                        getString(R.string.exchange_transfer_min_notice),
                        it.withdraw_min.formatEight().joinCurrencyLabel(it.ccy)
                    )
                )
                return
            }
            // Only an amount strictly above the balance fails; with balance "3", "3" passes and
            // "3.01" reports insufficient balance.
            if (amount compare getCurrBalance() > 0) {
                //输入值大于可用余额
                finished(
                    true, false, getString(R.string.insufficient_balance)
                )
                return
            }
            // The amount must exceed the fee: with withdraw_fee "1", the amount "1" fails and
            // "1.1" passes. An empty fee skips this check.
            if (!TextUtils.isEmpty(it.withdraw_fee) && amount compare it.withdraw_fee <= 0) {
                //输入值不足手续费
                finished(
                    true, false, getString(R.string.ok_insufficient_fee)
                )
                return
            }
            if (amount.isZero()) {
                return
            }
        }
        // Reached when no config exists or every check has passed.
        finished(true, true, "")
    }

    /**
     * 获取OKex账户信息
     */
    fun getAccountList(finished: () -> Unit) {
        // The success closure gets this view model, the result and finished. The failure and catch
        // closures get only finished, so the caller is called back on every path.
        launch(
            tryBlock = {
                val result = okRepository.getAccountMaxBalance()
                resolveResponse(
                    result,
                    OKTransferViewModelGetAccountListClosure1x1(this@OKTransferViewModel, result, finished),
                    OKTransferViewModelGetAccountListClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelGetAccountListClosure2(finished)
        )
    }

    /**
     * Same pattern as getAccountList, using the OK asset balances request.
     */
    fun getAssetsList(finished: () -> Unit) {
        launch(
            tryBlock = {
                val result = okRepository.getOKAssetsBalance()
                resolveResponse(
                    result,
                    OKTransferViewModelGetAssetsListClosure1x1(this@OKTransferViewModel, result, finished),
                    OKTransferViewModelGetAssetsListClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelGetAssetsListClosure2(finished)
        )
    }

    /**
     * 获取当前选择对应的资产列表,用来获取当前选择币种对应的余额
     */
    fun getChooseCurrencyAssets(): List<AssetBean>? {
        // Sides 0/4 return matrixAssetsList itself, which may be null. Sides 3/5 wrap accountList
        // maxWd values. Every other side, including null, wraps assetsList availBal values.
        // Wrapped amounts go through scaleUpPlain and the other text fields are left blank.
        return if (currSide.value == 0 || currSide.value == 4) {
            matrixAssetsList
        } else if (currSide.value == 5 || currSide.value == 3) {
            // A new list is built on each call; it is empty when the source list is null.
            arrayListOf<AssetBean>().apply {
                accountList?.forEach {
                    add(
                        AssetBean(
                            it.maxWd.scaleUpPlain(),
                            it.ccy,
                            "",
                            "",
                            "",
                            "",
                            getCurrencyName(it.ccy),
                            false
                        )
                    )
                }
            }
        } else {
            arrayListOf<AssetBean>().apply {
                assetsList?.forEach {
                    add(
                        AssetBean(
                            it.availBal.scaleUpPlain(),
                            it.ccy,
                            "",
                            "",
                            "",
                            "",
                            getCurrencyName(it.ccy),
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Sides 0/4 list the matrix assets with no fallback. Side 1 falls back to
     * okSupportCurrencyList. Sides 2, 3 and 5 fall back to USDT and USDC. Any other value yields
     * an empty list.
     */
    fun getChooseCurrencyOptions(): List<CurrencyChooseBean> {
        return ArrayList<CurrencyChooseBean>().apply {
            if (currSide.value == 0 || currSide.value == 4) {
                matrixAssetsList?.forEach {
                    add(
                        CurrencyChooseBean(
                            it.currency,
                            getCurrencyName(it.currency)
                        )
                    )
                }
            } else if (currSide.value == 1) {
                assetsList?.forEach {
                    add(
                        CurrencyChooseBean(
                            it.ccy,
                            getCurrencyName(it.ccy)
                        )
                    )
                }
                // isEmpty refers to the list being built inside apply, so the fallback runs when
                // assetsList is null or empty.
                if (isEmpty()) {
                    okSupportCurrencyList.forEach {
                        add(
                            CurrencyChooseBean(
                                it.ccy,
                                getCurrencyName(it.ccy)
                            )
                        )
                    }
                }
            } else if (currSide.value == 3 || currSide.value == 5) {
                accountList?.forEach {
                    add(
                        CurrencyChooseBean(
                            it.ccy,
                            getCurrencyName(it.ccy)
                        )
                    )
                }
                if (isEmpty()) {
                    add(
                        CurrencyChooseBean(
                            "USDT",
                            getCurrencyName("USDT")
                        )
                    )
                    add(
                        CurrencyChooseBean(
                            "USDC",
                            getCurrencyName("USDC")
                        )
                    )
                }
            } else if (currSide.value == 2) {
                assetsList?.forEach {
                    add(
                        CurrencyChooseBean(
                            it.ccy,
                            getCurrencyName(it.ccy)
                        )
                    )
                }
                if (isEmpty()) {
                    add(
                        CurrencyChooseBean(
                            "USDT",
                            getCurrencyName("USDT")
                        )
                    )
                    add(
                        CurrencyChooseBean(
                            "USDC",
                            getCurrencyName("USDC")
                        )
                    )
                }
            }
        }
    }

    /**
     * 获取当前选择币种的限额
     */
    fun getCurCurrencyQuicken(): OKQuickenBean? {
        // Sides 1 and 5 read exToMQuickenAmountList; all others read mToExQuickenAmountList. The
        // first entry whose ccy matches is returned.
        var quickenAmountList: List<OKQuickenBean>? = mToExQuickenAmountList.value
        if (currSide.value == 1 || currSide.value == 5) {
            quickenAmountList = exToMQuickenAmountList.value
        }
        if (quickenAmountList != null) {
            val currency = currCurrencyData.value
            quickenAmountList.forEach {
                if (it.ccy == currency) return it
            }
        } else {
            // The fetch is asynchronous, so this call still returns the "0" placeholder; a later
            // call may find the loaded entry. If the list exists but has no match, no fetch is
            // made.
            getOkTransferQuickenAmountExchId()
        }
        // A null currency becomes the string "null" here.
        return OKQuickenBean(currCurrencyData.value.toString(), "0")
    }

    /**
     * 获取MatrixPort的对应sdk获得的币种信息
     */
    fun getMatrixAssetsList(finished: () -> Unit) {
        // Same callback pattern as getAccountList; the success closure receives the result,
        // finished and this view model.
        launch(
            tryBlock = {
                val result = accountRepository.getMatrixAssetList()
                resolveResponse(
                    result,
                    OKTransferViewModelGetMatrixAssetsListClosure1x1(result, finished, this@OKTransferViewModel),
                    OKTransferViewModelGetMatrixAssetsListClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelGetMatrixAssetsListClosure2(finished)
        )
    }

    /**
     * The balance is formatted with scale 8 and RoundingMode.DOWN, so the shown maximum is never
     * rounded up.
     */
    fun getMaxValue(): String {
        val maxValue = getCurrBalance()
        return NumberUtil.formatDecimal(maxValue, 8, RoundingMode.DOWN)
    }

    /**
     * 获得okex支持和配置的币种
     */
    fun getOKTransferCurrenciesConfig(finished: () -> Unit) {
        // The same exch_id "12" is sent by getOkTransferQuickenAmountExchId.
        val params = HashMap<String, Any>().apply {
            put("exch_id", "12")
        }
        launch(
            tryBlock = {
                val result = exchangeRepository.getBNTransferCurrenciesConfig(params)
                resolveResponse(
                    result,
                    OKTransferViewModelGetOKTransferCurrenciesConfigClosure1x1(result, finished, this@OKTransferViewModel),
                    OKTransferViewModelGetOKTransferCurrenciesConfigClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelGetOKTransferCurrenciesConfigClosure2(finished)
        )
    }

    /**
     * 获取ok支持的币种限额
     */
    fun getOkTransferQuickenAmountExchId() {
        // No completion callback exists here; results reach callers only through the closures.
        val params = HashMap<String, Any>().apply {
            put("exch_id", "12")
        }
        launch(
            tryBlock = {
                val result = exchangeRepository.getOkTransferQuickenAmountExchId(params)
                resolveResponse(
                    result,
                    OKTransferViewModelGetOkTransferQuickenAmountExchIdClosure1x1(result, this@OKTransferViewModel),
                    OKTransferViewModelGetOkTransferQuickenAmountExchIdClosure1x2()
                )
            }, catchBlock = OKTransferViewModelGetOkTransferQuickenAmountExchIdClosure2()
        )
    }

    /**
     * 获取ok手续费优惠抵扣
     */
    fun getOKTransferDiscountFee(amount: String) {
        // Without a fee activity there is nothing to discount, so the discount is cleared and no
        // request is sent.
        if (curFeeActivity.value == null) {
            curDiscountFeeActivity.value = null
            return
        }
        // A call made while a request is in flight is dropped; its amount is not queued.
        if (getOKTransferDiscountFeeIsRequst) return
        getOKTransferDiscountFeeIsRequst = true
        val params = LinkedHashMap<String, String>().apply {
            // Sides 0/4 send side "1" from id "1" to id "12". Every other side, including null,
            // sends side "2" with the ids reversed.
            if (currSide.value == 0 || currSide.value == 4) {
                put("side", "1")
                put("from_ex_id", "1")
                put("to_ex_id", "12")
            } else {
                put("side", "2")
                put("from_ex_id", "12")
                put("to_ex_id", "1")
            }
            put("currency", currCurrencyData.value.toString())
            // An empty amount is sent as "0".
            if (amount.isEmpty()) put("amount", "0")
            else put("amount", amount)
        }
        launch(
            tryBlock = {
                val result = exchangeRepository.getOKTransferDiscountFee(params)
                resolveResponse(
                    result,
                    OKTransferViewModelGetOKTransferDiscountFeeClosure1x1(this@OKTransferViewModel, result),
                    OKTransferViewModelGetOKTransferDiscountFeeClosure1x2(this@OKTransferViewModel)
                )
            },
            catchBlock = {
                getOKTransferDiscountFeeIsRequst = false
            }
        )
    }

    /**
     * 根据bundle初始化币种和划转方向
     */
    fun initData(bundle: Bundle?) {
        // A null bundle leaves both values unset; missing keys fall back to "USDT" and side 4.
        bundle?.run {
            currCurrencyData.value = getString("currency", "USDT")
            currSide.value = getInt("transfer_from_bn_to_m", 4)
        }
    }

    /**
     * The first match sets the value and returns. Without a match, control falls through to the
     * final line, so currOKBalance becomes "0" even for sides 0/4, whose currMatrixAsset keeps its
     * old value.
     */
    fun updateCurrAsset() {
        if (currSide.value == 0 || currSide.value == 4) {
            matrixAssetsList?.forEach {
                if (it.currency == currCurrencyData.value) {
                    currMatrixAsset.value = it
                    return
                }
            }
        } else if (currSide.value == 5 || currSide.value == 3) {
            accountList?.forEach {
                if (it.ccy == currCurrencyData.value) {
                    currOKBalance.value = it.maxWd
                    return
                }
            }
        } else if (currSide.value == 1 || currSide.value == 2) {
            assetsList?.forEach {
                if (it.ccy == currCurrencyData.value) {
                    currOKBalance.value = it.availBal
                    return
                }
            }
        }
        currOKBalance.value = "0"
    }

    /**
     * 更新当前选择的币种对应的规则信息
     */
    fun updateCurrCurrencyConfig() {
        // Sides 0/4 look up okSupportCurrencyList and sides 1/5 look up matrixSupportCurrencyList,
        // each setting null when nothing matches. Any other side gets a config built from the
        // currency and the fixed literals below.
        if (currSide.value == 0 || currSide.value == 4) {
            okSupportCurrencyList.forEach {
                if (currCurrencyData.value == it.ccy) {
                    currCurrencyConfig.value = it
                    return
                }
            }
            currCurrencyConfig.value = null
            return
        } else if (currSide.value == 1 || currSide.value == 5) {
            matrixSupportCurrencyList.forEach {
                if (currCurrencyData.value == it.ccy) {
                    currCurrencyConfig.value = it
                    return
                }
            }
            currCurrencyConfig.value = null
            return
        }
        currCurrencyConfig.value = BNTransferConfigItemBean(
            currCurrencyData.value.toString(),
            "",
            "",
            "0",
            8,
            "0",
            "",
            false,
            false,
            false
        )
    }

    /**
     * 更新OKex手续费模型
     */
    fun updateCurFeeActivityModel() {
        // When no model is loaded yet, it requests one and returns without matching.
        if (feeActivityModel == null) {
            getOKTransferFeeActivity()
            return
        }
        var model: OKTransferFeeActivityModel? = null
        // 按当前划转方向匹配from_ex_id和to_ex_id
        var fromId = 1
        // Entries are matched from 1 to 12 unless side is 1 or 5, which reverses the ids to 12 to
        // 1.
        var toId = 12
        if (currSide.value == 1 || currSide.value == 5) {
            fromId = 12
            toId = 1
        }
        feeActivityModel?.forEach {
            if (currCurrencyData.value == it.currency && it.from_ex_id == fromId && it.to_ex_id == toId) {
                model = it
                // return@forEach only ends the current lambda call, not the loop, so later entries
                // are still checked and the last match wins.
                return@forEach
            }
        }
        model?.run {
            // A discount for amount "0" is requested only when a matching model exists and no
            // discount is held.
            if (curDiscountFeeActivity.value == null) getOKTransferDiscountFee("0")
        }

        curFeeActivity.value = model
    }

    /**
     * Sides 0/4 list the OK-supported currencies; every other side lists the matrix-supported
     * ones.
     */
    fun getSupportCurrencyList(): ArrayList<String> {
        val currencyList = ArrayList<String>()
        if (currSide.value == 0 || currSide.value == 4) {
            okSupportCurrencyList.forEach {
                currencyList.add(it.ccy)
            }
        } else {
            matrixSupportCurrencyList.forEach {
                currencyList.add(it.ccy)
            }
        }
        return currencyList
    }


    /**
     * 划转
     */
    fun okTransfer(amount: String, finished: (success: Boolean, msg: String?) -> Unit) {
        // Sides 0/4 use operation "deposit" for side 0 and "deposit_perp" with ids 1 to 12 for
        // side 4. Side 5 uses "withdraw_perp" from 12 to 1, and side 1 uses "withdraw". Every
        // other side goes through okRepository.
        if (currSide.value == 0 || currSide.value == 4) {
            val params = HashMap<String, Any>().apply {
                put("currency", currCurrencyData.value ?: "")
                put("qty", amount)
                if (currSide.value == 0) {
                    put("operation", "deposit")
                } else {
                    put("operation", "deposit_perp")
                    put("from_ex_id", "1")
                    put("to_ex_id", "12")
                }
            }
            if (isQuickenTransfer) params["arriveType"] = "1"
            // The serial number is a new random UUID with hyphens stripped, so it is 32 hex
            // characters and each call sends a distinct serial.
            var uuid: UUID = UUID.randomUUID()
            params["serialNo"] = uuid.toString().replace("-", "")
            launch(tryBlock = {
                val result = exchangeRepository.mpOKTransfer(params)
                resolveResponse(
                    result,
                    OKTransferViewModelOkTransferClosure1x1(result, finished),
                    OKTransferViewModelOkTransferClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelOkTransferClosure2(finished))
        } else if (currSide.value == 5) {
            val params = HashMap<String, Any>().apply {
                put("currency", currCurrencyData.value ?: "")
                put("qty", amount)
                put("operation", "withdraw_perp")
                put("from_ex_id", "12")
                put("to_ex_id", "1")
            }
            if (isQuickenTransfer) params["arriveType"] = "1"
            var uuid: UUID = UUID.randomUUID()
            params["serialNo"] = uuid.toString().replace("-", "")
            launch(tryBlock = {
                val result = exchangeRepository.mpOKTransfer(params)
                resolveResponse(
                    result,
                    OKTransferViewModelOkTransferClosure1x1(result, finished),
                    OKTransferViewModelOkTransferClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelOkTransferClosure2(finished))
        } else if (currSide.value == 1) {
            val params = HashMap<String, Any>().apply {
                put("currency", currCurrencyData.value ?: "")
                put("qty", amount)
                put("operation", "withdraw")
            }
            if (isQuickenTransfer) params["arriveType"] = "1"
            var uuid: UUID = UUID.randomUUID()
            params["serialNo"] = uuid.toString().replace("-", "")
            launch(tryBlock = {
                val result = exchangeRepository.mpOKTransfer(params)
                resolveResponse(
                    result,
                    OKTransferViewModelOkTransferClosure1x1(result, finished),
                    OKTransferViewModelOkTransferClosure1x2(finished)
                )
            }, catchBlock = OKTransferViewModelOkTransferClosure2(finished))
        } else {
            // Side 2 sends from "6" to "18"; any other remaining side, such as 3 or null, sends
            // "18" to "6". No arriveType or serial number is added on this path.
            var from = "6"
            var to = "18"
            if (currSide.value != 2) {
                to = "6"
                from = "18"
            }
            launch(tryBlock = {
                val result = okRepository.okTransfer(from, to, currCurrencyData.value ?: "", amount)
                resolveResponse(
                    result,
                    OKTransferViewModelOkTransferClosure3x1(result, finished),
                    OKTransferViewModelOkTransferClosure3x2(finished)
                )
            }, catchBlock = OKTransferViewModelOkTransferClosure4(finished))
        }
    }
}
