/*
 * Backs the screen for creating a rolling sell order, keeping each piece of screen state in its
 * own LiveData. Instruments held in instrumentData are narrowed by filterData into
 * filterInstrumentData and a sorted strike list in priceData. getDateData, getDefaultDate and
 * getInstrument then read filterInstrumentData, so filterData must run before them or they return
 * empty results. Network calls go through the repository inside launch, and their responses are
 * handed to resolveResponse along with success and failure handlers.
 */
package com.dornebex.mark.model_invest.state

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.model.ProductCategoryConfigBean
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import com.dornebex.mark.model_invest.repository.RollingRepository
import app.decimal.AmountFormat
import app.decimal.DateUtils
import app.decimal.DecimalUtils

class RollingSellCreateViewModel : BaseViewModel() {
    /**
     * Built lazily through the supplied closure on first access, so nothing is created until a
     * network method runs.
     */
    val repository: RollingRepository by lazy(RollingSellCreateViewModelRepositoryClosure2)

    var balanceMode: MutableLiveData<BalanceModel> = MutableLiveData()
    var instrumentData: MutableLiveData<List<InstrumentModel>> = MutableLiveData()
    var filterInstrumentData: MutableLiveData<List<InstrumentModel>> = MutableLiveData()
    var priceData: MutableLiveData<List<String>> = MutableLiveData()
    var limitModel: MutableLiveData<ProductCategoryConfigBean> = MutableLiveData()
    var defaultPriceModel: MutableLiveData<String> = MutableLiveData()
    var createModel: MutableLiveData<RollingCreateResultBean> = MutableLiveData()
    var userConfig: MutableLiveData<Boolean> = MutableLiveData()
    var riskAgreement: MutableLiveData<String> = MutableLiveData()

    /**
     * Keeps instruments whose currency matches and whose call flag is the opposite of isU. It then
     * collects each distinct strike in first-seen order and sorts them numerically: ascending when
     * isU is true, descending otherwise. Example: strikes "100", "90", "100" with isU true give
     * ["90", "100"]. If instrumentData is unset, priceData becomes an empty list and
     * filterInstrumentData becomes null.
     */
    internal fun filterData(currency: String, isU: Boolean) {
        val instruments = instrumentData.value?.filter {
            it.currency == currency && it.call == !isU
        }
        val strikePrices = ArrayList<String>()
        instruments?.let { items ->
            items.forEach {
                if (!strikePrices.contains(it.strike)) {
                    strikePrices.add(it.strike)
                }
            }
        }
        if (isU) {
            strikePrices.sortBy { DecimalUtils.toBigDecimal(it) }
        } else {
            strikePrices.sortByDescending { DecimalUtils.toBigDecimal(it) }
        }
        priceData.value = strikePrices
        filterInstrumentData.value = instruments

    }

    // The default price comes from the products that finish in two days
    internal fun filterDefaultProduct(data: List<RollingLimitBean>) {
        // The day count is truncated to Int, and only products at exactly 2 are kept.
        val products = data.filter {
            val day = DateUtils.getDaysBetween(System.currentTimeMillis(), it.finish_time)
            day.toInt() == 2
        }
        if (products.isEmpty()) {
            // An empty string marks that there is no default price. This branch assigns value
            // directly, so it must run on the main thread, while the other branch uses postValue.
            defaultPriceModel.value = ""
        } else {
            val sortedProducts = ArrayList<RollingLimitBean>()
            sortedProducts.addAll(products)
            // The closure comparator decides which product comes first, and the striking price of
            // that first product becomes the default.
            if (sortedProducts.size > 1) {
                sortedProducts.sortWith(RollingSellCreateViewModelFilterDefaultProductInlinedSortByClosure())
            }
            LogUtils.d("ViewModel默认价格===========", AmountFormat.format(sortedProducts[0].striking_price))
            defaultPriceModel.postValue(AmountFormat.format(sortedProducts[0].striking_price))
        }
    }

    fun getInstrumentData(
            currency: String,
            categoryNum: String,
            isU: Boolean,
            error: () -> Unit
    ) {
        // The error callback is passed both to the request body closure and to launch's failure
        // closure, so it can be reached from either path.
        launch(
                RollingSellCreateViewModelGetInstrumentDataClosure(categoryNum, this, currency, isU, error),
                RollingSellCreateViewModelGetInstrumentDataClosure2(error)
        )
    }

    fun getBalance(currency: String) {
        launch(
                RollingSellCreateViewModelGetBalanceClosure(currency, this)
        )
    }

    /**
     * Gathers the distinct finish times of the filtered instruments. A non-empty selectPrice
     * restricts this to instruments whose strike string equals it exactly, and an empty one takes
     * all strikes. The result is sorted with the closure comparator when it has more than one
     * entry.
     */
    fun getDateData(selectPrice: String): List<Long> {
        val durations = ArrayList<Long>()
        filterInstrumentData.value?.run {
            forEach {
                if (selectPrice.isNotEmpty()) {
                    if (!durations.contains(it.finish_time) && it.strike == selectPrice) {
                        durations.add(it.finish_time)
                    }
                } else {
                    if (!durations.contains(it.finish_time)) {
                        durations.add(it.finish_time)
                    }
                }
            }
        }
        if (durations.size > 1) durations.sortWith(RollingSellCreateViewModelGetDateDataInlinedSortByClosure())
        return durations
    }

    fun getDefaultDate(selectPrice: String): Long {
        val dataList = getDateData(selectPrice)
        return when {
            dataList.isEmpty() -> 0L
            // Picks the fourth date when there are more than three, otherwise the last one.
            // Example: five dates give index 3, two dates give index 1, and no dates give 0L.
            dataList.size > 3 -> dataList[3]
            else -> dataList[dataList.size - 1]
        }
    }

    /**
     * The finished callback reaches both resolveResponse handlers and launch's failure closure.
     */
    fun getGridRisk(finished: () -> Unit) {
        launch({
            val grid = repository.getRisk()
            resolveResponse(
                    grid,
                    RollingSellCreateViewModelGetGridRiskClosure1x1(this@RollingSellCreateViewModel, grid, finished),
                    RollingSellCreateViewModelGetGridRiskClosure1x2(finished)
            )
        }, RollingSellCreateViewModelGetGridRiskClosure2(finished))
    }

    /**
     * Matches on the exact strike string and finish time, and returns the first hit or null when
     * nothing matches or no filtered data exists.
     */
    fun getInstrument(mSelectPrice: String, mSelectDate: Long): InstrumentModel? {
        val instruments = filterInstrumentData.value?.filter {
            it.strike == mSelectPrice && it.finish_time == mSelectDate
        }
        return if (!instruments.isNullOrEmpty()) {
            instruments[0]
        } else {
            null
        }
    }

    fun rollingCreate(params: Map<String, Any?>, error: (String) -> Unit) {
        // The failure path of launch calls error with an empty string, while the resolveResponse
        // failure handler also receives apiData.
        launch({
            val apiData = repository.rollingCreate(params as Map<String, Any>)
            resolveResponse(
                    apiData,
                    RollingSellCreateViewModelRollingCreateClosure1x1(this@RollingSellCreateViewModel, apiData),
                    RollingSellCreateViewModelRollingCreateClosure1x2(error, apiData)
            )
        }, { error("") })
    }

    fun rollingInquiry(id: String) {
        // Sends the id as a single-entry map under the key "id".
        val param = arrayMapOf<String, String>("id" to id)
        launch({
            val apiData = repository.rollingInquiry(param)
            resolveResponse(
                    apiData,
                    RollingSellCreateViewModelRollingInquiryClosure1x1(apiData, this@RollingSellCreateViewModel)
            )
        })
    }

    fun userConfig(params: Map<String, Any?>) {
        // No failure closure is passed to launch here.
        launch({
            val apiData = repository.userConfig(params as Map<String, Any>)
            resolveResponse(
                    apiData,
                    RollingSellCreateViewModelUserConfigClosure1x1(this@RollingSellCreateViewModel)
            )
        })
    }

}
