/*
 * Fetches a trade summary for a time range through a lazily built repository and publishes it to
 * observable LiveData, passing error text to the caller's callback on either failure path.
 */
package com.dornebex.mark.model_invest.state

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.repository.DualCcySummaryRepository
import com.dornebex.mark.model_trade.model.SummaryBean

class DualCcySummaryViewModel : BaseViewModel() {
    private val repository by lazy { DualCcySummaryRepository() }
    var summaryData: MutableLiveData<SummaryBean> = MutableLiveData()
    fun getTradeSummary(startTime:Long,endTime:Long,pay:String,error: (String) -> Unit) {
        val map = ArrayMap<String, Any?>(5)
        map["start_at"] = startTime
        map["end_at"] = endTime
        // The currencies and type sent are fixed; the pay argument is never sent, only written
        // into the result after success.
        map["payment_currency"] = "USDT"
        map["purchase_currency"] = "USDC"
        map["type"] = "LIMIT"
        launch({
            repository.getTradeSummary(map).let {baseModel->
                resolveResponse(baseModel,{
                    // Fields are overwritten before posting, so observers see payment_currency
                    // equal to pay and type "4".
                    baseModel.data.payment_currency = pay
                    baseModel.data.type = "4"
                    summaryData.value = baseModel.data
                },{error(baseModel.showMsg)})
            }
        }, { _, _ ->
            error("Request failed.")
        })
    }
}
