/*
 * Loads a user's asset trade history for one symbol in pages of 20 and publishes each page to
 * dataList. The page counter is shared state: a fresh load resets it, each request increments it
 * first, and each failure path rolls it back.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.persion.modle.AssetOrderItemBean
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

class AssetOrderViewModel : BaseViewModel() {
    private val repository by lazy { TradePersonAnalyseRepository() }
    var dataList = MutableLiveData<List<AssetOrderItemBean>>()
    var page = 0


    /**
     * 请求用户资产交易历史
     * @param symbol String
     * @param finish Function1<String, Unit>
     */
    fun getAssetHistoryOrder(
        symbol: String,
        isLoadMore: Boolean,
        finish: (msg: String) -> Unit
    ) {
        val map = ArrayMap<String, Any>(1)
        if (!isLoadMore) page = 0
        // A fresh load sends page 1, and the next load-more sends page 2.
        map["page"] = ++page
        map["page_size"] = 20
        map["symbol"] = symbol
        launch({
            val model = repository.getAssetHistoryOrder(map)
            resolveResponse(
                model,
                {
                    // dataList then holds only this page's items, not the pages before it.
                    dataList.value = model.data.list
                    finish?.invoke("")
                },
                {
                    // The rollback makes a retry ask for the same page again.
                    page--
                    finish?.invoke(model.showMsg)
                })
        }, {
            // This branch also rolls back page, as the error branch above does, and reports a
            // fixed message.
            page--
            finish?.invoke("Request failed.")
        })
    }
}
