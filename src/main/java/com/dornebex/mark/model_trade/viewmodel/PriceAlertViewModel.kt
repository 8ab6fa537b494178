/*
 * Holds the price-alert screen's state and turns each user action into a repository call run
 * through launch. Every write method packs one or more request beans into a list stored under the
 * "configs" key of a one-slot map, then passes the response to resolveResponse with a success and
 * a failure callback object that carry the caller's finish lambda. getList, getRemark and
 * getSupportTokens also hand the view model itself to their success callbacks.
 * chooseCurrencyOptions reads supportTokens on each access and yields nothing while it is null.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import app.resource.ResourceUtil
import wallet.cache.CurrencyTokenCache
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.api_trade.model.PriceAlertPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.AddPriceAlertReauestBean
import com.dornebex.mark.model_trade.model.DelPriceAlertReauestBean
import com.dornebex.mark.model_trade.model.EditPriceAlertReauestBean
import com.dornebex.mark.model_trade.model.PriceAlertCurrency
import com.dornebex.mark.model_trade.model.PriceAlertListBean
import com.dornebex.mark.model_trade.model.Remark
import com.dornebex.mark.model_trade.repository.PriceAlertRepository

class PriceAlertViewModel : BaseViewModel() {

    /**
     * Built by the given lazy initializer on first access, so no repository exists until a request
     * method runs.
     */
    internal val repository: PriceAlertRepository by lazy(PriceAlertViewModelRepositoryClosure2)

    val indexData: MutableLiveData<MatrixIndexBean> = MutableLiveData()

    var list: List<PriceAlertCurrency>? = null

    var remarkList: ArrayList<Remark>? = null

    /**
     * Source for chooseCurrencyOptions; while null, no currency options are offered.
     */
    internal var supportTokens: List<PriceAlertPairBean>? = null

    fun getList(pair: String, finish: (listBean: PriceAlertListBean?, errorMsg: String)->Unit) {
        // The pair filter travels as the only query parameter, "pair".
        val query = androidx.collection.ArrayMap<String, String>()
        query["pair"] = pair
        launch {
            repository.getPriceAlertList(query).apply {
                resolveResponse(this, PriceAlertViewModelGetListClosure1x1(this@PriceAlertViewModel, this, finish), PriceAlertViewModelGetListClosure1x2(finish, this))
            }
        }
    }

    fun getRemark(finish: (msg: String) -> Unit) {

        launch {
            repository.getPriceAlertRemark().apply {
                resolveResponse(this, PriceAlertViewModelGetRemarkClosure1x1(this@PriceAlertViewModel, this, finish), PriceAlertViewModelGetRemarkClosure1x2(finish, this))
            }
        }
    }

    fun editPriceAlert(id: Int, trendStr: String, price: String, remarks: String, frequency: Int, finish: (msg: String) -> Unit) {
        // trend code 2 for "below", otherwise 1
        var trend = 1
        // && binds tighter than ||, so the test reads (non-empty and equal to "2") or equal to the
        // localized below label; "2" and that label give 2, while "1" or an empty string give 1.
        if (!TextUtils.isEmpty(trendStr) && trendStr == "2" || ResourceUtil.getString(R.string.grid_below).equals(trendStr))
            trend = 2

        val map = ArrayMap<String, Any>(1)

        val items = ArrayList<EditPriceAlertReauestBean>()
        // Only one config is sent, so one call edits one alert, picked by id.
        items.add(EditPriceAlertReauestBean(id, trend, price, remarks, frequency))
        map["configs"] = items

        launch {
            repository.editPriceAlert(map).apply {
                resolveResponse(this, PriceAlertViewModelEditPriceAlertClosure1x1(finish), PriceAlertViewModelEditPriceAlertClosure1x2(finish, this))
            }
        }
    }

    fun deleteAlert(idList: ArrayList<Int>, finish: (msg: String) -> Unit) {

        val map = ArrayMap<String, Any>(1)

        val items = ArrayList<DelPriceAlertReauestBean>()
        // Each id becomes its own bean with 2 in the first slot and 1 in the third, so ids [5, 7]
        // send two beans in one call; an empty idList sends an empty configs list.
        idList.forEach { id ->
            items.add(DelPriceAlertReauestBean(2, id, 1))
        }
        map["configs"] = items

        launch {
            repository.switchDeleteAlert(map).apply {
                resolveResponse(this, PriceAlertViewModelDeleteAlertClosure2x1(finish), PriceAlertViewModelDeleteAlertClosure2x2(finish, this))
            }
        }
    }

    fun getCurrIndex(currency: String, finished: (currency: String, msg: String) -> Unit) {
        // The first callback object receives currency, the view model and finished, the second
        // only finished, so both report back through the caller's lambda.
        launch(PriceAlertViewModelGetCurrIndexClosure(currency, this, finished), PriceAlertViewModelGetCurrIndexClosure2(finished))
    }

    fun addPriceAlert(currency: String, trendStr: String, price: String, remarks: String, frequency: Int, finish: (msg: String) -> Unit) {
        // trend code 2 for "below", otherwise 1
        val trend = if (ResourceUtil.getString(R.string.grid_below).equals(trendStr)) 2 else 1

        val map = ArrayMap<String, Any>(1)

        val items = ArrayList<AddPriceAlertReauestBean>()
        // The quote is fixed to USD and the pair is the currency with USD appended, so "BTC" gives
        // pair "BTCUSD"; the final argument is always 1.
        items.add(AddPriceAlertReauestBean(currency, "USD", "$currency${"USD"}", trend, price, remarks, frequency, 1))
        map["configs"] = items
        launch {
            repository.addPriceAlert(map).apply {
                resolveResponse(this, PriceAlertViewModelAddPriceAlertClosure1x1(finish), PriceAlertViewModelAddPriceAlertClosure1x2(finish, this))
            }
        }

    }

    fun getSupportTokens(finished: () -> Unit) {
        launch({
            repository.getPriceAlertSupportTokens().apply {
                resolveResponse(this, PriceAlertViewModelGetSupportTokensClosure1x1(this, finished, this@PriceAlertViewModel), PriceAlertViewModelGetSupportTokensClosure1x2(finished))
            }
        }, PriceAlertViewModelGetSupportTokensClosure2(finished))
    }

    fun getSwitch(id: Int, status: Int, finish: (msg: String) -> Unit) {
        val map = ArrayMap<String, Any>(1)

        val items = ArrayList<DelPriceAlertReauestBean>()
        // Same endpoint as deleteAlert, but the caller's status fills the first slot and the third
        // slot is 0 instead of 1.
        items.add(DelPriceAlertReauestBean(status, id, 0))
        map["configs"] = items

        launch {
            repository.switchDeleteAlert(map).apply {
                resolveResponse(this, PriceAlertViewModelGetSwitchClosure1x1(finish), PriceAlertViewModelGetSwitchClosure1x2(finish, this))
            }
        }
    }

    /**
     * Rebuilt on every read, not cached, so it reflects the current supportTokens each time.
     */
    val chooseCurrencyOptions: List<CurrencyChooseBean>
        get() {
            val currencyOptions = mutableListOf<CurrencyChooseBean>()
            supportTokens?.forEach { bean ->
                if (!TextUtils.isEmpty(CurrencyTokenCache.getInstance().getShowNameOr(bean.base, ""))) {
                    currencyOptions.add(CurrencyChooseBean(bean.base, CurrencyTokenCache.getInstance().getShowName(bean.base)))
                }
            }
            return currencyOptions
        }
}
