package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridDetailTransBean
import com.dornebex.mark.model_trade.repository.GridRepository

class GridTransViewModel : BaseViewModel() {

    val repository by lazy { GridRepository() }
    val gridDetailTransData = MutableLiveData<GridDetailTransBean>()

    var pageNum = 0

    var planId = ""

    fun getGridDetailTrans(isLoadMore: Boolean, finished: () -> Unit) {
        launch({
            val map = hashMapOf<String, Any>()
            map["plan_id"] = planId
            map["limit"] = 20
            // pageNum is advanced before the request and rolled back if a load-more fails, so the
            // next load-more asks for that page again; a refresh always resets it to 0.
            pageNum = if (isLoadMore) {
                pageNum + 1
            } else {
                0
            }
            map["page"] = pageNum
            repository.getGridDetailTrans(map).apply {
                // finished() runs on success, on an error response and on an exception, so the
                // caller's loading state always ends.
                resolveResponse(this, {
                    finished()
                    data?.let {
                        gridDetailTransData.value = it
                    }
                }, {
                    if (isLoadMore) pageNum--
                    finished()
                })
            }
        }, { _ ->
            if (isLoadMore) pageNum--
            finished()
        })
    }
}
