package com.dornebex.mark.model_wallet.state

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.resource.CurrencyUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.repository.WalletBaseRepository

/**
 * Holds the state for a Binance currency screen, where isStop picks the stop asset list or the
 * USDT/BUSD perpetual account as the data source.
 */
class WalletBNCurrencyViewModel : BaseViewModel() {
    val baseRepository by lazy { WalletBaseRepository() }

    /**
     * Filled by initData from the "amount" intent extra.
     */
    var binanceAssetModel = MutableLiveData<String>()

    /**
     * Set by initData from the "type" extra; getCurrencyList branches on it.
     */
    var isStop = false

    var assetUSDT = ""

    var bnPerpAccountBean: BNContractAccountBean? = null

    var bnStopAssetsList: List<BNPerpAssetItemBean>? = null
    var curPerpBean: BNContractAssetBean? = null
    var curStopBean: BNPerpAssetItemBean? = null

    /**
     * Sent to getPrice as the query "ccys[]=$mCurrency", so "USDT" becomes "ccys[]=USDT".
     */
    var mCurrency = ""

    fun getBNPerpAssetsList(finished: (String) -> Unit) {
        launch({
            val model = baseRepository.getBNAccount()
            resolveResponse(model, {
                // Tracks whether getPrice took over, so that finished is called only once on the
                // success path.
                var priceRequested = false
                model.data?.body?.let {
                    bnPerpAccountBean = JsonUtil.parseToBean(it, BNContractAccountBean::class.java)

                    // keep only the USDT and BUSD assets
                    val tempList = ArrayList<BNContractAssetBean>(2)
                    // Example: assets [USDT, BTC, BUSD] are reduced to [USDT, BUSD], in the order
                    // they arrive.
                    bnPerpAccountBean?.assets?.forEach { obj ->
                        if (obj.asset == "USDT" || obj.asset == "BUSD") {
                            tempList.add(obj)
                        }
                    }

                    // If the parsed account has no assets list, or the body is null, no price
                    // request starts and finished("") runs below.
                    if (bnPerpAccountBean?.assets != null) {
                        bnPerpAccountBean?.assets = tempList
                        priceRequested = true
                        getPrice(finished)
                    }

                }

                // When getPrice was started above, finished is called once the price request ends.
                if (!priceRequested) {
                    finished("")
                }

            }, {
                // On failure, the caller gets the response's showMsg instead of an empty string.
                finished(model.showMsg)
            })

        }, { finished("") })
    }

    fun getBNStopAssetsList(finished: (String) -> Unit) {
        launch({
            val model = baseRepository.getBNStopAssets()
            // The success and failure handlers are separate closure objects that receive the model
            // and the finished callback.
            resolveResponse(model, WalletBNCurrencyViewModelGetBNStopAssetsListClosure1x1(model, finished, this@WalletBNCurrencyViewModel), WalletBNCurrencyViewModelGetBNStopAssetsListClosure1x2(finished, model))
        }, WalletBNCurrencyViewModelGetBNStopAssetsListClosure2(finished))
    }

    fun getCurrencyList(): List<CurrencyChooseBean>? {
        if (isStop) {
            // Returns null until bnStopAssetsList is loaded, and an empty list if it is loaded but
            // empty.
            return bnStopAssetsList?.let { list ->
                val tempList = ArrayList<CurrencyChooseBean>(10)
                list.forEach { obj ->
                    tempList.add(CurrencyChooseBean(obj.asset, CurrencyUtil.getCurrencyFullName(obj.asset)))
                }
                tempList
            }
        } else {
            // The non-stop branch always offers the same two choices, whatever the account data
            // holds.
            val tempList = ArrayList<CurrencyChooseBean>()
            tempList.add(CurrencyChooseBean("USDT", CurrencyUtil.getCurrencyFullName("USDT")))
            tempList.add(CurrencyChooseBean("BUSD", CurrencyUtil.getCurrencyFullName("BUSD")))

            return tempList
        }
    }

    fun getPrice(finished: (String) -> Unit) {
        launch({
            val model = baseRepository.getBnPrice("ccys[]=$mCurrency")
            resolveResponse(model, WalletBNCurrencyViewModelGetPriceClosure1x1(this@WalletBNCurrencyViewModel, finished, model), WalletBNCurrencyViewModelGetPriceClosure1x2(finished, model))
        }, WalletBNCurrencyViewModelGetPriceClosure2(finished))
    }

    fun initData(intent: Intent) {
        // Calling toString on a missing string extra yields the text "null", not an empty string.
        mCurrency = intent.getStringExtra("currency").toString()
        // Defaults to the perpetual mode when the "type" extra is absent.
        isStop = intent.getBooleanExtra("type", false)
        assetUSDT = intent.getStringExtra("content").toString()
        binanceAssetModel.value = intent.getStringExtra("amount").toString()
    }
}
