/*
 * Loads instruments for a dual-currency trigger screen, narrows them by currency and option side,
 * and derives the strike price and expiry date choices. filterData reads instrumentData and fills
 * priceData and filterInstrumentData, while getDateData and getDefaultDate read
 * filterInstrumentData, so filterData must run before dates are asked for. addTriggerOrder sends
 * order params and sets addTrigger on success.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import app.decimal.DecimalUtils
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.repository.DualCcyTriggerRepository
import com.dornebex.mark.model_invest.repository.RollingRepository

class DualCcyTriggerViewModel : BaseViewModel() {

    internal val repository: RollingRepository by lazy(DualCcyTriggerViewModelRepositoryClosure2)
    private val triggerRepository: DualCcyTriggerRepository by lazy(DualCcyTriggerViewModelTriggerRepositoryClosure2)

    var instrumentData: MutableLiveData<List<InstrumentModel>> = MutableLiveData()
    var filterInstrumentData: MutableLiveData<List<InstrumentModel>> = MutableLiveData()
    var priceData = MutableLiveData<List<String>>()
    var productLimitModel = MutableLiveData<RollingLimitBean>()
    var addTrigger: MutableLiveData<Boolean> = MutableLiveData()

    internal fun filterData(
        currency: String,
        isU: Boolean,
    ) {
        // Keeps entries whose call flag differs from isU, so isU true keeps non-call entries. If
        // instrumentData is null, targetData stays null: priceData becomes an empty list and
        // filterInstrumentData becomes null.
        val targetData = instrumentData.value?.filter {
            it.currency == currency && it.call != isU
        }
        // Collects distinct strikes in first-seen order, since several expiries can share one
        // strike.
        val temp = mutableListOf<String>()
        targetData?.forEach {
            if (!temp.contains(it.strike)) {
                temp.add(it.strike)
            }
        }

        // Sorting is numeric through BigDecimal, so "10" ranks above "9" instead of below it as
        // text would; isU gives high-to-low, otherwise low-to-high.
        if (isU) {
            if (temp.size > 1) {
                temp.sortByDescending { price -> DecimalUtils.toBigDecimal(price) }
            }
        } else {
            if (temp.size > 1) {
                temp.sortBy { price -> DecimalUtils.toBigDecimal(price) }
            }

        }

        priceData.value = temp
        filterInstrumentData.value = targetData
    }

    /**
     * add/cancel order
     */
    fun addTriggerOrder(
        params: Map<String, Any>,
        error: (Int, String) -> Unit,
    ) {
        launch({
            val model = triggerRepository.addOrCancelTriggerOrder(params)
            resolveResponse(model, {
                addTrigger.value = true
            }, {
                // A response the server rejects passes its code and message to the caller; a
                // request that throws only shows a toast and never calls error.
                error.invoke(model.code, model.showMsg)
            })
        }, {
            ToastUtil.showToast(ApplicationUtils.getApp(), "Request failed.")

        })
    }

    /**
     * filter date
     */
    fun getDateData(selectPrice: String): MutableList<Long> {
        val temp = mutableListOf<Long>()
        filterInstrumentData.value?.forEach {
            // An empty selectPrice gathers every distinct finish_time; otherwise only expiries of
            // instruments with that exact strike string are kept, then sorted earliest first.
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
        if (temp.size > 1) {
            temp.sortBy { it }
        }
        return temp
    }

    fun getDefaultDate(selectPrice: String): Long {
        val dateArray = getDateData(selectPrice)
        // Returns 0 when nothing matches, the fourth-earliest date when more than three exist,
        // else the latest; e.g. [t1,t2] gives t2 and [t1..t5] gives t4.
        return if (dateArray.isEmpty()) {
            0
        } else if (dateArray.size > 3) {
            dateArray[3]
        } else {
            dateArray[dateArray.size - 1]
        }
    }

    fun getProductData(categoryNum: String, error: () -> Unit) {
        launch(
            DualCcyTriggerViewModelGetProductDataClosure(categoryNum, this, error),
            DualCcyTriggerViewModelGetProductDataClosure2(error)
        )
    }

    fun getInstrumentData(
        currency: String,
        categoryNum: String,
        isU: Boolean,
        error: () -> Unit,
    ) {
        launch({
            // Requests instruments with type "1"; either a rejected response or a failed request
            // ends in the error callback.
            val map = hashMapOf("type" to "1")
            val result = repository.getInstrumentData(map)
            resolveResponse(
                result,
                DualCcyTriggerViewModelGetInstrumentDataClosure1x1(this@DualCcyTriggerViewModel, result, currency, isU),
                DualCcyTriggerViewModelGetInstrumentDataClosure1x2(error)
            )

        }, DualCcyTriggerViewModelGetInstrumentDataClosure2(error))
    }

}
