/*
 * Sends personal apply-list requests and reports their outcomes. Each public method launches a
 * coroutine, calls the matching repository request, and passes the response to resolveResponse
 * with a success handler and a failure handler. Two LiveData fields hold list data for observers,
 * while the two write actions report a Boolean to the caller's callback.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.persion.modle.ApplyListDataBean
import com.dornebex.mark.model_trade.persion.repository.ApplyRepository

class ApplyViewModel : BaseViewModel() {

    var myApplyData = MutableLiveData<ApplyListDataBean>()

    var otherApplyData = MutableLiveData<ApplyListDataBean>()

    /**
     * The repository is built only when first used, by the ApplyViewModelRepositoryClosure2
     * initializer.
     */
    private val repository: ApplyRepository by lazy(ApplyViewModelRepositoryClosure2)

    fun getMyApply(params: Map<String, Any>, finish: () -> Unit) {
        launch {
            val model = repository.getMyApply(params)
            model.resolveResponse(
                ApplyViewModelGetMyApplyClosure1x1(this@ApplyViewModel, model, finish),
                ApplyViewModelGetMyApplyClosure1x2(finish)
            )
        }
    }

    fun getOtherApply(params: Map<String, Any>, finish: () -> Unit) {
        launch {
            val model = repository.getOtherApply(params)
            // Unlike getMyApply, the success handler here receives the view model and response but
            // not finish; finish goes only to the failure handler.
            model.resolveResponse(
                ApplyViewModelGetOtherApplyClosure1x1(this@ApplyViewModel, model),
                ApplyViewModelGetOtherApplyClosure1x2(finish)
            )
        }
    }

    fun applyAccess(params: MutableMap<String, String>, finish: (isSuccess: Boolean) -> Unit) {
        launch {
            repository.applyAccess(params).resolveResponse({
                finish(true)
            }, {
                finish(false)
            })
        }
    }

    fun applyAccept(id: String, finish: (isSuccess: Boolean) -> Unit) {
        // The id is sent as the request's only key, req_id.
        val map = HashMap<String, Any>()
        map["req_id"] = id
        launch {
            repository.applyAccept(map).resolveResponse({
                finish(true)
            }, {
                finish(false)
            })
        }
    }
}
