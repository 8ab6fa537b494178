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
            // currPage is incremented before the request and never rolled back, so a failed
            // load-more still advances the page and the next attempt skips one.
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
                // only report when the page actually carries transactions
                baseModel.data?.transactions?.let { transactions -> finished(transactions) }
            },{
                finished(null)
            })
        },{
            // Launch errors also report null, so the caller ends loading the same way as a failed
            // response.
            _,_->
            finished(null)
        })
    }

}
