/*
 * Keeps screen state in LiveData fields: it loads instruments, turns them into a distinct
 * strike-price list and expiry dates, picks a default price and date, fetches a balance, and
 * submits create, inquiry, user-config and risk requests. Network work runs through
 * BaseViewModel.launch with RollingRepository calls. Each reply goes to resolveResponse along with
 * separate handler objects. Order matters: instrumentData must be filled before filterData runs,
 * and filterData must run before getDateData, getDefaultDate or getInstrument, since those three
 * read only filterInstrumentData.
 */
package com.dornebex.mark.model_invest.state

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.decimal.AmountFormat
import app.decimal.DateUtils
import app.decimal.DecimalUtils
import com.dornebex.mark.api_common.model.ProductCategoryConfigBean
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import com.dornebex.mark.model_invest.repository.RollingRepository

class RollingBuyCreateViewModel : BaseViewModel() {

  val repository by lazy {  RollingRepository() }

  var balanceMode = MutableLiveData<BalanceModel>()

  var instrumentData = MutableLiveData<List<InstrumentModel>>()
  var productLimitModel = MutableLiveData<RollingLimitBean>()
  var filterInstrumentData = MutableLiveData<List<InstrumentModel>>()

  var priceData = MutableLiveData<List<String>>()
  var limitModel = MutableLiveData<ProductCategoryConfigBean>()
  var defaultPrice = MutableLiveData<String>()
  var createModel = MutableLiveData<RollingCreateResultBean>()

  var userConfig = MutableLiveData<Boolean>()

  var riskAgreement = MutableLiveData<String>()


  // get data
  fun getInstrumentData(
    currency: String,
    categoryNum: String,
    isU: Boolean,
    error: () -> Unit,
  ) {
    // The same error callback goes to both the try handler object and the catch handler object.
    launch(tryBlock = RollingBuyCreateViewModelGetInstrumentDataClosure(categoryNum, this, currency, isU, error),
      catchBlock = RollingBuyCreateViewModelGetInstrumentDataClosure2(error))
  }

  /**
   * Keeps instruments whose currency matches and whose call flag is the opposite of isU. Strikes
   * are deduplicated as strings and sorted numerically: ascending when isU is true, descending
   * otherwise. For example, strikes "30000", "29000", "30000" with isU true give ["29000",
   * "30000"].
   */
  internal fun filterData(currency: String, isU: Boolean) {
    val filterData = instrumentData.value?.filter {
      it.currency == currency && it.call == !isU
    }
    val priceResult = arrayListOf<String>()
    filterData?.forEach {
      if (!priceResult.contains(it.strike)) {
        priceResult.add(it.strike)
      }
    }
    if (isU) {
      priceResult.sortBy {
        DecimalUtils.toDecimal(it)
      }
    } else {
      priceResult.sortByDescending { DecimalUtils.toDecimal(it) }
    }
    priceData.value = priceResult
    filterInstrumentData.value = filterData
  }

  internal fun filterDefaultProduct(data: List<RollingLimitBean>) {
    val result = arrayListOf<RollingLimitBean>()
    data.forEach {
      // An item is kept only when the day count from now to finish_time, as a number, is exactly
      // 2.
      val day = DateUtils.daysBetweenText(System.currentTimeMillis(), it.finish_time)
      if (day.toInt() == 2) {
        result.add(it)
      }
    }
    if (result.isEmpty()) {
      // No match sets an empty string at once. A match goes through postValue instead, so
      // observers receive it later.
      defaultPrice.value = ""
    } else {
      val list = arrayListOf<RollingLimitBean>()
      list.addAll(result)
      list.sortWith(RollingBuyCreateViewModelFilterDefaultProductInlinedSortByClosure())
      defaultPrice.postValue(AmountFormat.stripTrailingZeros(list[0].striking_price))
    }
  }

  fun getBalance(currency: String) {
    launch(RollingBuyCreateViewModelGetBalanceClosure(currency, this))
  }

  fun getDateData(selectPrice: String): List<Long> {
    val result = arrayListOf<Long>()
    // An empty selectPrice gathers every distinct finish_time. Otherwise only instruments whose
    // strike string equals selectPrice count. If filterInstrumentData is unset, the result is
    // empty.
    filterInstrumentData.value.orEmpty().forEach {
      if (selectPrice.isEmpty()) {
        if (!result.contains(it.finish_time)) {
          result.add(it.finish_time)
        }
      } else {
        if (!result.contains(it.finish_time) && it.strike == selectPrice) {
          result.add(it.finish_time)
        }
      }

    }
    result.sortWith(RollingBuyCreateViewModelGetDateDataInlinedSortByClosure())
    return result
  }

  // Prefers the fourth date, otherwise the last available one.
  fun getDefaultDate(selectPrice: String): Long {
    // Five dates return index 3, two dates return index 1, and an empty list returns 0.
    val result = getDateData(selectPrice)
    return if (result.isEmpty()) 0
    else if (result.size > 3) result[3] else result[result.size - 1]
  }

  fun getInstrument(mSelectPrice: String, mSelectDate: Long): InstrumentModel? {
    // Returns the first instrument whose strike and finish_time both match, or null if there is
    // none or the list is unset.
    return filterInstrumentData.value?.filter {
      it.strike == mSelectPrice && it.finish_time == mSelectDate
    }?.firstOrNull()
  }

  fun rollingCreate(params: Map<String, Any>, error: (String) -> Unit) {
    launch({
      val response = repository.rollingCreate(params)
      response.resolveResponse(
        RollingBuyCreateViewModelRollingCreateClosure1x1(this@RollingBuyCreateViewModel, response),
        RollingBuyCreateViewModelRollingCreateClosure1x2(error, response)
      )
    }, { error("") })
  }

  fun rollingInquiry(id: String) {
    // The inquiry sends a single "id" entry.
    val params = arrayMapOf<String, String>(
      Pair("id", id)
    )
    launch {
      val response = repository.rollingInquiry(params)
      response.resolveResponse(
        RollingBuyCreateViewModelRollingInquiryClosure1x1(response, this@RollingBuyCreateViewModel)
      )
    }
  }

  fun userConfig(params: Map<String, Any>) {
    launch {
      val response = repository.userConfig(params)
      response.resolveResponse(
        RollingBuyCreateViewModelUserConfigClosure1x1(this@RollingBuyCreateViewModel)
      )
    }
  }

  fun getGridRisk(finished: () -> Unit) {
    // The finished callback goes to the success handler, the failure handler and the catch handler
    // alike.
    launch(tryBlock = {
      val response = repository.getRisk()
      response.resolveResponse(
        RollingBuyCreateViewModelGetGridRiskClosure1x1(this@RollingBuyCreateViewModel, response, finished),
        RollingBuyCreateViewModelGetGridRiskClosure1x2(finished)
      )
    }, catchBlock = RollingBuyCreateViewModelGetGridRiskClosure2(finished))
  }

}
