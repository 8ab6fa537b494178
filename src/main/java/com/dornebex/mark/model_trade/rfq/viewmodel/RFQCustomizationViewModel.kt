/*
 * Keeps the LiveData state behind an RFQ customization screen and derives picker lists from it.
 * Each loader runs its repository call inside launch and hands the response to resolveResponse,
 * together with a handler object built from this view model and the call's arguments. filterData
 * narrows instrumentData into a private list by currency and option side. getDateData,
 * getPriceData and getInstrument read only that list, so they return empty or null until
 * filterData has run on loaded data. getConfigValue likewise reads configMode, which must be set
 * before it is called.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.api_trade.model.RFQConfigModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.rfq.repository.RFQRepository

class RFQCustomizationViewModel : BaseViewModel() {
    internal val repository: RFQRepository by lazy(RFQCustomizationViewModelRepositoryClosure2)
    var instrumentData = MutableLiveData<List<InstrumentModel>>()
    /**
     * Written only by filterData; the three picker methods below read it.
     */
    private var filterInstrumentData = MutableLiveData<List<InstrumentModel>>()
    internal var configMode = MutableLiveData<RFQConfigModel>()
    var whiteMode = MutableLiveData<Boolean>()
    var minValue = MutableLiveData<String>()
    var stepValue = MutableLiveData<String>()
    var balanceMode = MutableLiveData<BalanceModel>()
    var productLimitModel = MutableLiveData<RollingLimitBean>()

    /* 获取白名单 */
    fun getWhite() {
        launch {
            val model = repository.getWhite()
            resolveResponse(model, RFQCustomizationViewModelGetWhiteClosure1x1(this@RFQCustomizationViewModel, model))
        }
    }

    /* 获取配置数据 */
    fun getConfig(currency: String) {
        launch {
            val model = repository.getConfig()
            resolveResponse(model, RFQCustomizationViewModelGetConfigClosure1x1(this@RFQCustomizationViewModel, model, currency))
        }
    }

    /* 获取合约信息 */
    fun getInstrumentData(currency: String, isU: Boolean, error: () -> Unit) {
        // error is given both to resolveResponse and to launch's second argument, so either path
        // can call it.
        launch({
            val model = repository.getInstrumentData()
            resolveResponse(
                model,
                RFQCustomizationViewModelGetInstrumentDataClosure1x1(this@RFQCustomizationViewModel, model, currency, isU),
                RFQCustomizationViewModelGetInstrumentDataClosure1x2(error)
            )
        }, RFQCustomizationViewModelGetInstrumentDataClosure2(error))
    }

    /* 获取资产余额 */
    fun getBalance(currency: String, error: () -> Unit) {
        launch(RFQCustomizationViewModelGetBalanceClosure(currency, this, error), RFQCustomizationViewModelGetBalanceClosure2(error))

    }


    /*获取额度判断数据*/
    fun getProductData(categoryNum: String, error: () -> Unit) {
        launch(RFQCustomizationViewModelGetProductDataClosure(categoryNum, this, error), RFQCustomizationViewModelGetProductDataClosure2(error))
    }


    /* 筛选合约信息 */
    internal fun filterData(currency: String, isU: Boolean) {
        // Keeps entries whose currency matches and whose call flag is the opposite of isU, e.g.
        // isU true keeps call == false; a null source list gives null.
        filterInstrumentData.value = instrumentData.value?.filter { it.currency == currency && it.call != isU }
    }

    /* 拿到配置值工具 */
    internal fun getConfigValue(currency: String) {
        // Any currency other than ETH or BCH falls back to the btc fields, and a null configMode
        // yields two nulls.
        val value = when (currency) {
            "ETH" -> Pair(configMode.value?.eth_min, configMode.value?.eth_step)
            "BCH" -> Pair(configMode.value?.bch_min, configMode.value?.bch_step)
            else -> Pair(configMode.value?.btc_min, configMode.value?.btc_step)
        }
        minValue.value = value.first
        stepValue.value = value.second
    }

    fun getDateData(selectPrice: String): List<Long> {
        val temp = mutableListOf<Long>()
        filterInstrumentData.value?.forEach {
            // An empty selectPrice means no strike is chosen, so every distinct expiry is
            // collected; otherwise only expiries whose strike equals that exact string are
            // collected.
            if (selectPrice.isEmpty()) {
                if (!temp.contains(it.finish_time)) {
                    temp.add(it.finish_time)
                }
            } else {
                if (!temp.contains(it.finish_time) && it.strike == selectPrice) {
                    temp.add(it.finish_time)
                }
            }
        }
        // Sorting is skipped for zero or one entry, and the result is empty if filterData never
        // ran.
        if (temp.size > 1) {
            temp.sortWith(RFQCustomizationViewModelGetDateDataInlinedSortByClosure())
        }
        return temp
    }

    fun getInstrument(mSelectPrice: String, mSelectDate: Long): InstrumentModel? {
        // Returns the first instrument matching both strike and expiry, or null when none matches.
        return filterInstrumentData.value?.filter { it.strike == mSelectPrice && it.finish_time == mSelectDate }?.firstOrNull()
    }

    fun getPriceData(mSelectDate: Long, isU: Boolean): List<String> {
        val temp = mutableListOf<String>()
        filterInstrumentData.value?.forEach {
            // 0L stands for no date chosen, so every distinct strike is listed.
            if (mSelectDate == 0L) {
                if (!temp.contains(it.strike)) {
                    temp.add(it.strike)
                }
            } else {
                if (!temp.contains(it.strike) && it.finish_time == mSelectDate) {
                    temp.add(it.strike)
                }
            }
        }
        // isU chooses which of the two comparators orders the strike strings.
        if (isU) {
            if (temp.size > 1) {
                temp.sortWith(RFQCustomizationViewModelGetPriceDataInlinedSortByDescendingClosure())
            }
        } else {
            if (temp.size > 1) {
                temp.sortWith(RFQCustomizationViewModelGetPriceDataInlinedSortByClosure())
            }
        }
        return temp
    }

}
