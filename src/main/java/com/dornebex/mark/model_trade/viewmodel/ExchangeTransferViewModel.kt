/*
 * Holds the state of a screen that moves one currency between this platform's account and a BN
 * account, in either direction. The caller seeds the currency and side through initData, then
 * loads platform assets, BN assets and the BN transfer configuration through the three
 * launch-based fetchers. changeCurrency and switchDirection then re-derive the support flags, the
 * active config and the selected asset from those lists. Every branch keys off currSide: 0 reads
 * platform assets but BN-side config, and any other value, null included, does the reverse.
 * checkInputAmount validates an amount against this state before executeBNTransfer submits it.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BNAssetItemBean
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.repository.AccountRepository
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil

import java.util.UUID

class ExchangeTransferViewModel : BaseViewModel() {
    private val accountRepository by lazy {
        AccountRepository()
    }
    private val exchangeRepository by lazy {
        ExchangeTransferRepository()
    }

    //主动切换币种的时候
    val currCurrencyData = MutableLiveData<String>()

    //当前币bn转账配置
    var currCurrencyConfig = MutableLiveData<BNTransferConfigItemBean>()

    //交易方向
    //0,表示从本平台到币安
    //1,表示从币安到本平台
    val currSide = MutableLiveData<Int>()

    //本平台资产
    val currMatrixAsset = MutableLiveData<AssetBean>()

    //币安资产
    val currBNAsset = MutableLiveData<BNAssetItemBean>()

    //本平台资产列表
    internal var matrixAssetsList: List<AssetBean>? = null

    //币安资产
    internal var bnAssetsList: List<BNAssetItemBean>? = null

    //本平台支持的币种
    internal var matrixSupportCurrencyList: List<BNTransferConfigItemBean> = arrayListOf()

    //bn 支持的资产
    internal var bnSupportCurrencyList: List<BNTransferConfigItemBean> = arrayListOf()

    /**
     * Both flags start true and are only recomputed by changeCurrency, so before the first
     * currency change every currency counts as supported on both sides.
     */
    var isMatrixSupportCurr = true
    var isBNSupportCurr = true
    /**
     * A null bundle leaves currSide null, which every later branch treats like side 1. A bundle
     * without a "currency" entry falls back to "USDT".
     */
    fun initData(bundle: Bundle?) {
        if (bundle != null) {
            currCurrencyData.value = bundle.getString("currency", "USDT")
            val isFromBNTOM = bundle.getBoolean("transfer_from_bn_to_m", false)
            if (isFromBNTOM) {
                currSide.value = 1
            } else {
                currSide.value = 0
            }
        }
    }

    /**
     * The config comes from the list of the destination side: side 0 searches
     * bnSupportCurrencyList, any other side searches matrixSupportCurrencyList. It becomes null
     * when the currency is not in that list.
     */
    private fun updateCurrCurrencyConfig() {
        if (currSide.value != 0) {
            val config = matrixSupportCurrencyList.find {
                it.ccy == currCurrencyData.value
            }
            currCurrencyConfig.value = config
        } else {
            val config = bnSupportCurrencyList.find {
                it.ccy == currCurrencyData.value
            }
            currCurrencyConfig.value = config
        }
    }

    /**
     * If nothing matches, or the list is still null, the LiveData keeps its previous asset. The
     * platform branch stops at the first match through a non-local return. The BN branch scans the
     * whole list, so the last match wins.
     */
    internal fun updateCurrAsset() {
        if (currSide.value == 0) {
            matrixAssetsList?.forEach {
                if (it.currency == currCurrencyData.value) {
                    currMatrixAsset.value = it
                    return
                }
            }
        } else {
            bnAssetsList?.forEach {
                if (it.currency == currCurrencyData.value) {
                    currBNAsset.value = it
                }
            }
        }
    }

    /**
     * The currency is stored before the config and asset are refreshed, because both refreshes
     * read currCurrencyData.
     */
    fun changeCurrency(currency: String) {
        val matrixSupport = matrixSupportCurrencyList.find {
            it.ccy == currency
        }
        isMatrixSupportCurr = matrixSupport != null
        val bnSupport = bnSupportCurrencyList.find {
            it.ccy == currency
        }
        isBNSupportCurr = bnSupport != null
        currCurrencyData.value = currency
        // Assigning the same value still dispatches it through LiveData, so currSide observers run
        // again for the new currency.
        currSide.value = currSide.value
        updateCurrCurrencyConfig()
        updateCurrAsset()
    }

    fun getChooseCurrencyOptions(): List<CurrencyChooseBean> {
        val currencyList = arrayListOf<CurrencyChooseBean>()
        if (currSide.value == 0) {
            matrixAssetsList?.forEach {
                currencyList.add(CurrencyChooseBean(it.currency, CurrencyUtil.getCurrencyName(it.currency)))
            }
        } else {
            bnAssetsList?.forEach {
                currencyList.add(CurrencyChooseBean(it.currency, CurrencyUtil.getCurrencyName(it.currency)))
            }

            // When no BN assets are loaded, or the list is empty, the choices fall back to every
            // currency in the BN support config.
            if (currencyList.isEmpty()){
                bnSupportCurrencyList.forEach {
                    currencyList.add(CurrencyChooseBean(it.ccy, CurrencyUtil.getCurrencyName(it.ccy)))
                }
            }
        }
        return currencyList
    }

    fun getChooseCurrencyAssets(): List<AssetBean>? {
        return if (currSide.value == 0) {
            matrixAssetsList
        } else {
            // BN assets are wrapped in AssetBean so both sides feed the same chooser. The
            // available amount passes through DecimalUtils.scaleUpPlain, and the remaining fields
            // are blank or false.
            val chooseList = arrayListOf<AssetBean>()
            bnAssetsList?.forEach {
                chooseList.add(
                    AssetBean(
                        DecimalUtils.scaleUpPlain(it.available),
                        it.currency,
                        "",
                        "",
                        "",
                        "",
                        CurrencyUtil.getCurrencyName(it.currency),
                        false
                    )
                )
            }
            chooseList
        }
    }


    /**
     * Uses the same side-to-list mapping as updateCurrCurrencyConfig.
     */
    fun getSupportCurrencyList(): ArrayList<String> {
        val currencyList = arrayListOf<String>()
        if (currSide.value != 0) {
            matrixSupportCurrencyList.forEach {
                currencyList.add(it.ccy)
            }
        } else {
            bnSupportCurrencyList.forEach {
                currencyList.add(it.ccy)
            }
        }
        return currencyList
    }

    //精确到小数第8位
    fun getMaxValue(): String {
        val maxValue = getCurrBalance()
        return NumberUtil.formatDecimal(maxValue, 8, isGroupingUsed = false)
    }

    /**
     * The platform balance is avbBalance passed through DecimalUtils.getDivide108, while the BN
     * balance is the available string as received. Either branch returns "" when no asset is
     * selected yet.
     */
    fun getCurrBalance(): String {
        if (currSide.value == 0) {
            val balance = currMatrixAsset.value?.run {
                DecimalUtils.getDivide108(avbBalance)
            }
            return balance ?: ""
        } else {
            val balance = currBNAsset.value?.available
            return balance ?: ""
        }
    }

    /**
     * The callback receives (supported, valid, message). An unsupported currency gives (false,
     * false, ""), and an empty amount gives (true, false, "") with no message.
     */
    fun checkInputAmount(amount: String, finished: (Boolean, Boolean, String) -> Unit) {
        if (currSide.value != 0) {
            if (!isMatrixSupportCurr)
                return finished(false, false, "")
        } else {
            if (!isBNSupportCurr)
                return finished(false, false, "")
        }
        if (TextUtils.isEmpty(amount)) {
            return finished(true, false, "")
        }
        // If no config is loaded for the currency, both checks are skipped and the amount is
        // accepted. Example: with withdraw_min "10", an amount of "5" gets the minimum notice, and
        // "20" against a balance of "15" gets the balance message.
        currCurrencyConfig.value?.run {
            if (DecimalUtils.compare(amount, withdraw_min) < 0) {
                return finished(
                    true, false,
                    String.format(
                        ResourceUtil.getString(R.string.exchange_transfer_min_notice),
                        CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(withdraw_min), ccy)
                    )
                )
            }
            if (DecimalUtils.compare(amount, getCurrBalance()) > 0) {
                return finished(
                    true, false,
                    ResourceUtil.getString(R.string.insufficient_balance)
                )
            }
        }
        return finished(true, true, "")
    }

    /**
     * Switching is allowed only if the current currency is supported on the side that becomes the
     * destination. On refusal the callback gets false, that side's label string and the currency,
     * and currSide stays unchanged.
     */
    fun switchDirection(
        finished: (Boolean, String, String) -> Unit
    ) {
        if (currSide.value != 0) {
            if (isBNSupportCurr) {
                currSide.value = 0
            } else
                return finished(
                    false, ResourceUtil.getString(R.string.exchange_dornebex),
                    currCurrencyData.value ?: ""
                )
        } else {
            if (isMatrixSupportCurr) {
                currSide.value = 1
            } else
                return finished(
                    false, ResourceUtil.getString(R.string.exchange_binance),
                    currCurrencyData.value ?: ""
                )
        }
        // These refreshes run only after a successful switch, so config and asset match the new
        // side before the callback fires.
        updateCurrCurrencyConfig()
        updateCurrAsset()
        return finished(true, "", currCurrencyData.value ?: "")
    }

    fun getMatrixAssetsList(finished: () -> Unit) {
        // Both the success and failure handlers for the response take finished. The third handler,
        // passed to launch, covers errors thrown inside the block.
        launch({
            val ret = accountRepository.getMatrixAssetList()
            resolveResponse(ret, ExchangeTransferViewModelGetMatrixAssetsListClosure1x1(ret, finished, this@ExchangeTransferViewModel),
                ExchangeTransferViewModelGetMatrixAssetsListClosure1x2(finished))
        }, ExchangeTransferViewModelGetMatrixAssetsListClosure2(finished))
    }

    fun getBNAssetsList(finished: () -> Unit) {
        launch({
            val ret = exchangeRepository.getBNAssets()
            resolveResponse(ret, ExchangeTransferViewModelGetBNAssetsListClosure1x1(ret, finished, this@ExchangeTransferViewModel),
                ExchangeTransferViewModelGetBNAssetsListClosure1x2(finished))
        }, ExchangeTransferViewModelGetBNAssetsListClosure2(finished))
    }

    fun getBNTransferCurrenciesConfig(finished: () -> Unit) {
        launch({
            val ret = exchangeRepository.getBNTransferCurrenciesConfig()
            resolveResponse(ret, ExchangeTransferViewModelGetBNTransferCurrenciesConfigClosure1x1(ret, this@ExchangeTransferViewModel),
                ExchangeTransferViewModelGetBNTransferCurrenciesConfigClosure1x2())
            finished.invoke()
        }, {
            // finished is invoked after the response is resolved, or from this launch error handler.
            finished.invoke()
        })
    }

    /**
     * The request fields are read before the coroutine starts, so the currency and side in effect
     * at call time are sent. Side 0 is sent as "deposit" and any other side as "withdraw".
     */
    fun executeBNTransfer(amount: String, finished: (Boolean) -> Unit) {
        val transferMap = HashMap<String, Any>()
        transferMap["currency"] = currCurrencyData.value ?: ""
        transferMap["qty"] = amount
        if (currSide.value == 0) {
            transferMap["operation"] = "deposit"
        } else {
            transferMap["operation"] = "withdraw"
        }
        // Each call gets a fresh 32-character hex serial, because the dashes are removed from the
        // UUID.
        transferMap["serialNo"] = UUID.randomUUID().toString().replace("-", "")
        launch({
            val result = exchangeRepository.executeBNTransfer(transferMap)
            // The callback receives false either from a failed response or from an error thrown in
            // the block.
            resolveResponse(result, {
                finished.invoke(true)
            }, {
                finished.invoke(false)
            })
        }, {
            finished.invoke(false)
        })
    }
}
