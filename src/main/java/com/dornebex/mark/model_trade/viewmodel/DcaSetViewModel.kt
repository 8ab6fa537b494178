/*
 * Holds the state for a currency setup screen: coroutines fetch trading pairs, a schedule list and
 * a KYC configuration from DcaRepository and publish each result through its own LiveData. Loading
 * pairs also rebuilds the buy-currency list, while the pay-currency list is built from groups
 * passed in by the caller. Helper methods answer limit-price and KYC questions from whatever data
 * has already been loaded.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.QuoteCurrency
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.DcaKycLimitBean
import com.dornebex.mark.model_trade.model.DcaSetItemBean
import com.dornebex.mark.model_trade.repository.DcaRepository
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean

class DcaSetViewModel : BaseViewModel() {

    private val repository by lazy { DcaRepository() }

    var pairModel = MutableLiveData<List<DcaPairBean>>()
    var buyCurrencyData = MutableLiveData<List<DcaSetItemBean>>()
    var quoteCurrencyData = MutableLiveData<List<DcaSetItemBean>>()
    var quoteCurrencyModel = MutableLiveData<QuoteCurrency>()
    var scheduleModel = MutableLiveData<List<DcaScheduleBean>>()
    val dcaConfigModel = MutableLiveData<DcaKycLimitBean>()

    /**
     * Builds one single-currency item per loaded pair. If no pairs have loaded yet, an empty list
     * is published.
     */
    internal fun initBuyCurrencyData() {
        val list = arrayListOf<DcaSetItemBean>()
        pairModel.value?.forEach {
            list += DcaSetItemBean(arrayListOf(it.base_currency), it.base_currency)
        }
        buyCurrencyData.value = list
    }

    /**
     * Scans the pairs in order and returns the first match, or null when nothing matches or pairs
     * are not loaded.
     */
    fun getCurrentPair(baseCurrency: String): DcaPairBean? {
        pairModel.value?.forEach {
            if (it.base_currency == baseCurrency) {
                return it
            }
        }
        return null
    }

    fun getDcaPair() {
        launch {
            val baseModel = repository.getDcaPair()
            baseModel.resolveResponse({
                // Must be set before initBuyCurrencyData, which reads pairModel.value.
                pairModel.value = baseModel.data
                initBuyCurrencyData()
            })
        }
    }

    /**
     * Only quote currencies listed in payCurrency are kept. With exactly two matches, both must
     * support limit price; otherwise only the first match decides, so with three matches just the
     * first is checked. Null data or no matches yields false.
     */
    fun getIsSupportPriceLimit(
        payCurrencyData: List<QuoteCurrency>?,
        payCurrency: List<String>
    ) = payCurrencyData?.filter {
        payCurrency.contains(it.currency)
    }?.run {
        if (this.size == 2) {
            this[0].is_support_limit_price && this[1].is_support_limit_price
        } else {
            (this.isNotEmpty() && this[0].is_support_limit_price)
        }
    } ?: false

    fun getKycLimit() {
        launch {
            val baseBean = repository.getKYCStatusConfig()
            baseBean.resolveResponse({
                dcaConfigModel.value = baseBean.data
            })
        }
    }

    /**
     * Yields the text "null" when the config has not loaded.
     */
    fun getLimitKycLevel() = dcaConfigModel.value?.kyc_limit.toString()
    fun isLimitByCountry(): Boolean = dcaConfigModel.value?.isLimitByCountry() == true
    fun isCurrKycCanBeTrade(): Boolean {
        //default kyc limit is 1
        return UserPrefs.getUserKycLevel() >= (dcaConfigModel.value?.kyc_limit ?: 1)
    }

    fun getSchedule() {
        launch {
            val baseModel = repository.getDcaSchedule()
            baseModel.resolveResponse({
                scheduleModel.value = baseModel.data
            })
        }
    }

    fun initPayCurrencyData(data: List<List<String>>) {
        // An empty outer list leaves quoteCurrencyData unchanged rather than clearing it.
        if (data.isEmpty()) return
        val list = arrayListOf<DcaSetItemBean>()
        data.forEach {
            if (it.isEmpty()) {
                return@forEach
            }
            if (it.size == 1) {
                list += DcaSetItemBean(
                    arrayListOf(it[0]),
                    it[0]
                )
            } else
                list += DcaSetItemBean(
                    arrayListOf(it[0], it[1]),
                    String.format(ResourceUtil.getString(R.string.dca_pay_currency_desc), it[0], it[1])
                )
        }
        quoteCurrencyData.value = list
    }
}
