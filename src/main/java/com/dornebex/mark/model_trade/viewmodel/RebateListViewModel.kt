/*
 * Loads one page of rebate records from the repository and publishes the result through
 * recordData. The screen first sets status, pair and the time range, then calls getOKRebateList.
 * That method turns those fields into request parameters, sends them through launch, and posts the
 * returned data. The caller's finish callback runs on success, on a reported error and in the
 * error lambda given to launch.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.RebateListModel
import com.dornebex.mark.model_trade.repository.RebateListRepository

class RebateListViewModel : BaseViewModel() {
    private val repository: RebateListRepository by lazy { RebateListRepository() }
    var recordData = MutableLiveData<RebateListModel>()
    var page = 1
    /**
     * Holds a displayed label that is compared with string resources; any label other than the
     * three rebate states sends no rebateStatus.
     */
    var status = ResourceUtil.getString(R.string.all)
    var pair = ResourceUtil.getString(R.string.all_pairs)
    /**
     * A startTime of 0 means no time filter, and endTime is only sent when startTime is positive.
     */
    var startTime = 0L
    var endTime = 0L

    fun getOKRebateList(isMore: Boolean, finish: () -> Unit) {
        // A refresh restarts at page 1, while loading more advances the page, for example from 3
        // to 4.
        page = if (isMore) page + 1 else 1
        val param = ArrayMap<String, Any>().apply {
            put("exchangeId", "2")
            put("pageNumber", page)
            put("pageSize", 20)
        if (status == ResourceUtil.getString(R.string.rebate_closed)) {
                put("rebateStatus", "4")
        } else if (status == ResourceUtil.getString(R.string.rebate_received)) {
                put("rebateStatus", "3")
        } else if (status == ResourceUtil.getString(R.string.rebate_waiting)) {
                // The waiting state matches two status codes, sent as one comma-separated value.
                put("rebateStatus", "1,2")
        }
            if (startTime > 0L) {
                put("startTime", "$startTime")
                put("endTime", "$endTime")
            }
            if (pair != ResourceUtil.getString(R.string.all_pairs)) {
                put("symbol", pair)
            }
        }
        launch({
            val baseModel: BaseModel<RebateListModel> = repository.getOKRebateList(param)
            baseModel.resolveResponse({
                // finish runs before recordData receives the new page.
                finish()
                recordData.value = baseModel.data
            }) {
                ToastUtil.showToast(baseModel.showMsg)
                finish()
            }
        }, {
            ToastUtil.showToast("Request failed.")
            finish()
        })
    }
}
