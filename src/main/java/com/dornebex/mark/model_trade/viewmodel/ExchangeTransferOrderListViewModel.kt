package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

/**
 * Des:划转订单分页查询
 */
class ExchangeTransferOrderListViewModel: BaseViewModel() {
    private val exchangeRepository by lazy { ExchangeTransferRepository() }
    var currPage = 1
    fun getOrderList(isLoadMore:Boolean,finished:(List<ExchangeTransferOrderItemBean>?)->Unit){
        val map=HashMap<String,Any>()
        if (isLoadMore){
            // currPage is incremented before the request and rolled back if the load-more fails,
            // so the next attempt asks for that page again.
            map["page_number"]=++currPage
        }else{
            // A refresh resets paging to page 1 so later load-more calls count from the first
            // page.
            currPage=1
            map["page_number"]=currPage
        }
        map["page_size"]=20
        launch({
            val baseModel=exchangeRepository.getBNTransferOrders(map)
            baseModel.resolveResponse({
                // report the page's transactions, or null when the page carries none
                finished(baseModel.data?.transactions)
            },{
                if (isLoadMore) currPage--
                finished(null)
            })
        },{
            // Launch errors also report null, so the caller ends loading the same way as a failed
            // response.
            _,_->
            if (isLoadMore) currPage--
            finished(null)
        })
    }

}
