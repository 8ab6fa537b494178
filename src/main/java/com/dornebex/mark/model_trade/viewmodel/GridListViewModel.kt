package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.repository.GridRepository

class GridListViewModel : BaseViewModel() {

    var pageNum = 0
    val repository by lazy { GridRepository() }
    val listData = MutableLiveData<ArrayList<GridPlanItemBean>>()
    fun getGridList(isActive: Boolean, isLoadMore: Boolean, finished: () -> Unit) {
        launch({
            val params = hashMapOf<String, Any>()

            // Load-more advances the page counter before the request; a refresh resets it to the
            // first page. A failed load-more rolls the counter back so the page is requested again.
            if (isLoadMore) {
                pageNum++
            } else {
                pageNum = 0
            }
            params["page"] = pageNum
            params["limit"] = 20
            params["method"] = if (isActive) "active,pre" else "history"

            val result = repository.getGridPlans(params)
            resolveResponse(result, {
                // A null data payload leaves the previous list in place, yet finished still runs.
                result.data?.let { data ->
                    listData.value = ArrayList(data)
                }
                // Finished is called on success, on a resolved error and on a thrown failure, so
                // the caller's loading state always ends.
                finished.invoke()
            }, {
                if (isLoadMore) pageNum--
                finished.invoke()
            })
        }, {
            if (isLoadMore) pageNum--
            finished.invoke()
        })
    }
}
