/*
 * Holds the state for a paged list of pledge lending products, filtered by a loan currency and a
 * pledge currency. setData reads both currencies from a Bundle and subscribes to the pledge
 * currency's USD index. unsubscribeIndex releases that subscription. getProductList and
 * getStatistics run repository calls through launch and publish their results to LiveData. Each
 * outcome branch calls the finished callback. indexPrecision is taken once, from the first product
 * of the first non-empty response.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.market.ws.IndexSubscribeUtil
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

class PawnInvestListViewModel : BaseViewModel() {
    val repository: PawnInvestRepository by lazy {
        PawnInvestRepository()
    }

    /**
     * 借币币种
     */
    var loanCurrency: String = ""
    /**
     * 质押币种
     */
    var pledgeCurrency: String = ""
    /**
     * 质押币种Index精度，-1 表示尚未取得
     */
    var indexPrecision: Int = -1
    /**
     * 产品列表
     */
    val productsData: MutableLiveData<ArrayList<PawnInvestProductBean>?> = MutableLiveData()
    /**
     * 当前产品列表页码
     */
    var currPageNum: Int = 1
    /**
     * 进行中订单数量
     */
    val activityOrderSize: MutableLiveData<Int> = MutableLiveData()

    fun setData(bundle: Bundle?) {
        // A null bundle leaves both currencies empty and subscribes nothing.
        bundle?.apply {
            loanCurrency = getString("currency", "")
            pledgeCurrency = getString("pledge_currency", "")
            subscribeIndex()
        }
    }

    /**
     * 获取产品列表
     */
    fun getProductList(isLoadMore:Boolean,finished: () -> Unit) {
        val params = HashMap<String, Any?>()
        // Load-more advances the page before the request, and a refresh resets it. For example,
        // from page 2, load-more requests 3 and a refresh requests 1.
        currPageNum = if (isLoadMore) ++currPageNum else 1
        params["currency"] = loanCurrency
        params["pledge_currency"] = pledgeCurrency
        params["page_size"] = 20
        params["page"] = currPageNum // 当前页
        launch({
            val result = repository.getProductList(params as Map<String, Any>)
            result.resolveResponse({
                result.data?.content?.run {
                    // Each successful page replaces the list value with a copy of that page alone.
                    // It is not appended to earlier pages.
                    productsData.value = ArrayList(this)
                    // The -1 sentinel makes only the first non-empty page set the precision. Later
                    // pages leave it unchanged.
                    if(indexPrecision == -1 && this.isNotEmpty()){
                        indexPrecision = this[0].linkPriceScale
                    }
                }
                finished()
            },{
                finished()
            })
        },{
            // A failed launch publishes null rather than keeping the previous list.
            productsData.value = null
            finished()
        })
    }

    fun getStatistics(finished: () -> Unit) {
        launch({
            val params = ArrayMap<String, String>()
            params["lend_currency"] = loanCurrency
            params["pledge_currency"] = pledgeCurrency
            val result = repository.getStatistics(params)
            result.resolveResponse({
                result.data?.run {
                    // Publishes holdingNum as the count of in-progress orders.
                    activityOrderSize.value = holdingNum
                }
                finished()
            },{
                finished()
            })
        },{
            finished()
        })
    }

    /**
     * 获取质押币种vs/USD的Index的币对
     */
    fun getIndexPair():String{
        // For example, "BTC" gives "BTCUSD". An empty pledge currency gives "", which makes both
        // subscribe and unsubscribe return early.
        return if (TextUtils.isEmpty(pledgeCurrency)) ""
        else "${pledgeCurrency}USD"
    }

    /**
     * 根据质押币种vs/USD的Index的币对
     * 动态订阅
     */
    private fun subscribeIndex() {
        val index = getIndexPair()
        if (TextUtils.isEmpty(index)) return
        IndexSubscribeUtil.subscribeIndex("subscribe", getIndexPair())
    }

    /**
     * 根据质押币种vs/USD的Index的币对
     * 取消订阅
     */
    fun unsubscribeIndex() {
        val index = getIndexPair()
        if (TextUtils.isEmpty(index)) return
        IndexSubscribeUtil.subscribeIndex("unsubscribe", getIndexPair())
    }
}
