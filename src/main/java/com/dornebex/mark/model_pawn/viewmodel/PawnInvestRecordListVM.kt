/*
 * Loads pages of pawn investment orders, filtered by a status and two currencies read from a
 * Bundle, and publishes them through LiveData. Call initData first, because until then every
 * filter is an empty string. getRecordList sets the page number, sends a request for 20 orders and
 * posts the returned list to orderData. The finished callback is passed to every callback path in
 * launch and resolveResponse.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

class PawnInvestRecordListVM : BaseViewModel() {

    val repository: PawnInvestRepository by lazy {
        PawnInvestRepository()
    }

    private var clientStatus: String = ""
    private var investCurrency = ""
    var pledgeCurrency = ""
    val orderData = MutableLiveData<List<PawnInvestOrderBean>>()

    /**
     * The page number starts at 1. A refresh resets it to 1, and a load-more increments it before
     * the request, so two load-mores after a refresh request page 3.
     */
    var currPageNum: Int = 1

    fun initData(bundle: Bundle?) {
        if (bundle != null) {
            clientStatus = bundle.getString("investOrderStatus", "")
            investCurrency = bundle.getString("currency", "")
            pledgeCurrency = bundle.getString("pledge_currency", "")
        }
    }

    fun getRecordList(isLoadMore: Boolean, finished: () -> Unit) {
        launch({
            if (isLoadMore) {
                ++currPageNum
            } else {
                currPageNum = 1
            }
            val params = HashMap<String, Any>().apply {
                put("client_status", clientStatus)
                put("invest_currency", investCurrency)
                put("pledge_currency", pledgeCurrency)
                put("page_size", 20)
                put("page", currPageNum)
            }
            val baseModel = repository.getOrderList(params)
            resolveResponse(baseModel, {
                // Each response replaces orderData rather than appending, and a null data or
                // content leaves the previous list in place.
                baseModel.data?.content?.let {
                    orderData.value = it
                }

                finished()
            }, {
                finished()
            })
        }, {
            finished()
        })
    }
}
