/*
 * Holds one currency's wallet state for a screen: initData seeds the currency, mode flag, USD
 * value and amount from the launching Intent, and the fetch methods then refresh them from the
 * repository. getOKAccountBalance copies the matching account entry into assetUSDT and assetModel,
 * while getOKAssetBalance and getPrice hand their results to separate callback objects. Each fetch
 * reports through its finished callback: an empty string on success, otherwise an error message.
 * getCurrencyList builds the picker list from whichever cached list isStop selects.
 */
package com.dornebex.mark.model_wallet.state

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.ok_broker.Detail
import com.dornebex.mark.api_trade.model.ok_broker.OKAccountBalanceItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.repository.WalletBaseRepository

import app.resource.CurrencyUtil

class WalletOKCurrencyViewModel: BaseViewModel() {

    val baseRepository by lazy {
        WalletBaseRepository()
    }
    /**
     * Amount shown for mCurrency, observed as LiveData; set by initData and by a matching account
     * entry.
     */
    var assetModel = MutableLiveData<String>()
    var assetUSDT = ""
    var mCurrency = ""
    var isStop = false


    var okAccountList : List<Detail>? = null
    var okAcountBean : Detail? = null

    var okAssetList : List<OKAssetBalanceItemBean>? = null
    var curAssetBean : OKAssetBalanceItemBean? = null

    /**
     * Call initData first so that mCurrency is set when the entries are matched.
     */
    fun getOKAccountBalance(finished: (String) -> Unit) {
        launch({
            baseRepository.getOKAccountBalance().apply {
                resolveResponse(this, {
                    // Only the details of the first parsed entry are used.
                    val okaccountdata = JsonUtil.parseToList(data.body,OKAccountBalanceItemBean::class.java)[0].details
                    okAccountList = okaccountdata
                    okAccountList?.let {
                        for (item in it){
                            // The match is on ccy alone and the loop does not break, so if two
                            // entries share mCurrency the last one wins; if none match, the
                            // previous values stay.
                            if (item.ccy == mCurrency){
                                okAcountBean = item
                                assetUSDT = item.eqUsd
                                assetModel.value = item.eq
                            }
                        }
                    }

                    // Runs whether or not a match was found.
                    finished("")

                }, { finished(showMsg) })
            }
        }, { finished("Requist fail") })
    }

    fun getOKAssetBalance(finished: (String) -> Unit) {
        launch({
            baseRepository.getOKAssetsBalance().apply {
                resolveResponse(this,
                    WalletOKCurrencyViewModelGetOKAssetBalanceClosure1x1(this@WalletOKCurrencyViewModel, this, finished),
                    WalletOKCurrencyViewModelGetOKAssetBalanceClosure1x2(finished, this))
            }
        }, WalletOKCurrencyViewModelGetOKAssetBalanceClosure2(finished))
    }

    fun getPrice(finished: (String) -> Unit) {
        launch({
            // The currency is sent as a query fragment, for example mCurrency "BTC" gives
            // "ccys[]=BTC".
            baseRepository.getBnPrice("ccys[]=$mCurrency").apply {
                resolveResponse(this,
                    WalletOKCurrencyViewModelGetPriceClosure1x1(this@WalletOKCurrencyViewModel, finished, this),
                    WalletOKCurrencyViewModelGetPriceClosure1x2(finished, this))
            }
        }, WalletOKCurrencyViewModelGetPriceClosure2(finished))
    }

    fun initData(intent : Intent){
        // If an extra is absent, toString on the null result stores the text "null" rather than an
        // empty string.
        mCurrency = intent.getStringExtra("currency").toString()
        isStop = intent.getBooleanExtra("type",false)
        assetUSDT = intent.getStringExtra("content").toString()
        assetModel.value = intent.getStringExtra("amount").toString()
    }

    fun getCurrencyList():MutableList<CurrencyChooseBean>? {
        // Ten is only the starting capacity; the list grows past it.
        val ccsyList = ArrayList<CurrencyChooseBean>(10)
        // isStop picks the list: true reads okAssetList, false reads okAccountList.
        if (isStop){
            okAssetList?.let {
                if (it.isNotEmpty()){
                    for (i in it){
                        ccsyList.add(CurrencyChooseBean(i.ccy, CurrencyUtil.getCurrencyFullName(i.ccy)))
                    }
                }else{
                    // An empty list falls back to USDT and USDC, the same as a null list below.
                    ccsyList.add(CurrencyChooseBean("USDT", CurrencyUtil.getCurrencyFullName("USDT")))
                    ccsyList.add(CurrencyChooseBean("USDC", CurrencyUtil.getCurrencyFullName("USDC")))
                }
            } ?: kotlin.run {
                ccsyList.add(CurrencyChooseBean("USDT", CurrencyUtil.getCurrencyFullName("USDT")))
                ccsyList.add(CurrencyChooseBean("USDC", CurrencyUtil.getCurrencyFullName("USDC")))
            }
        }else{
            // The list is only filled after getOKAccountBalance succeeds; before that, this branch
            // returns the USDT and USDC default.
            okAccountList?.let {
                if (it.isNotEmpty()){
                    for (i in it){
                        ccsyList.add(CurrencyChooseBean(i.ccy, CurrencyUtil.getCurrencyFullName(i.ccy)))
                    }
                }else{
                    ccsyList.add(CurrencyChooseBean("USDT", CurrencyUtil.getCurrencyFullName("USDT")))
                    ccsyList.add(CurrencyChooseBean("USDC", CurrencyUtil.getCurrencyFullName("USDC")))
                }
            } ?: kotlin.run {
                ccsyList.add(CurrencyChooseBean("USDT", CurrencyUtil.getCurrencyFullName("USDT")))
                ccsyList.add(CurrencyChooseBean("USDC", CurrencyUtil.getCurrencyFullName("USDC")))
            }
        }
        return ccsyList
    }
}
