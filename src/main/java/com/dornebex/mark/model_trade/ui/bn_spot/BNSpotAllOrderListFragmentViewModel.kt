/*
 * Loads spot order history for one trading pair, a page at a time, and exposes it to a fragment
 * through LiveData. getAllOrders takes the query symbol from mParamSymbol and asks a lazily
 * created repository for up to 20 orders, ending at an optional endTime. It drops NEW orders,
 * sorts the rest newest first, and posts them either as a fresh list or as a load-more page.
 * hasMore tells the UI whether another page may follow. The class also builds the buy/sell filter
 * choices and passes a sub-account flag to the repository.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean

class BNSpotAllOrderListFragmentViewModel : BaseViewModel(){

    private val bnSpotRepository: BNLinkSpotRepository by lazy {
        BNLinkSpotRepository()
    }

    var pairsModel = MutableLiveData<ArrayList<String>>()
    var allOrderList = MutableLiveData<List<BNSpotOpenOrderBean>>()
    var allOrderListLoadMore = MutableLiveData<List<BNSpotOpenOrderBean>>()
    val hasMore = MutableLiveData<Boolean>()
    //实际用于查询的交易对参数，如：BTCUSDT
    val mParamSymbol = MutableLiveData<String>()
    //显示用的交易对
    val mShowSymbol = MutableLiveData<String>()

    /**
     * 获取所有委托订单（不含 NEW 状态），按时间倒序
     */
    fun getAllOrders(endTime: String?, finish: () -> Unit) {
        val tempParamSymbol = mParamSymbol.value
        // With no query symbol, nothing is requested, but finish still runs so the caller's
        // callback is not left waiting.
        if (tempParamSymbol.isNullOrEmpty()) {
            finish.invoke()
            return
        }
        launch(
            {
                val model = bnSpotRepository.getAllOrders(tempParamSymbol, endTime, limit = 20)
                resolveResponse(model, {
                    try {
                        val list =
                            JsonUtil.parseToList(
                                model.data,
                                BNSpotOpenOrderBean::class.java
                            )
                        // hasMore is judged on the raw page before NEW orders are removed. For
                        // example, 20 returned orders with 3 of them NEW still gives true, while
                        // the UI receives only 17.
                        hasMore.value = (20 == list.size)
                        val tempList = list.filter {
                            it.status != "NEW"
                        }.sortedByDescending { it.time }
                        // A null or empty endTime marks a first load and replaces allOrderList;
                        // any other value is a later page and goes to allOrderListLoadMore
                        // instead.
                        if (endTime.isNullOrEmpty()) {
                            allOrderList.value = tempList.toMutableList()
                        } else {
                            allOrderListLoadMore.value = tempList.toMutableList()
                        }
                    } catch (e: Exception) {
                        // A parse failure is only logged and no LiveData is updated, though finish
                        // still runs below.
                        e.printStackTrace()
                    }
                    finish.invoke()
                }, {
                    showToast(TradeErrorUtil.getErrorMsg(model))
                    finish.invoke()
                })
            },
            catchBlock = {
                it.message?.let { msg ->
                    showToast(msg)
                }
                finish.invoke()
            })
    }

    fun getTradePairs(isIncludeAllPairs: Boolean = true, error: () -> Unit) {
        launch(BNSpotAllOrderListFragmentViewModelGetTradePairsClosure(isIncludeAllPairs, this, error))
    }

    fun getTypeList(): List<CurrencyChooseBean> {
        // Builds three entries: the preselected "all" entry with an empty code, then BUY, then
        // SELL.
        val data = ArrayList<CurrencyChooseBean>(3)
        if (data.size == 0) {
            run {
                val model = CurrencyChooseBean(ResourceUtil.getString(R.string.all_direction))
                model.setSelected(true)
                model.code = ""
                data.add(model)
            }
            run {
                val model = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_buy))
                model.code = "BUY"
                data.add(model)
            }
            run {
                val model = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_sell))
                model.code = "SELL"
                data.add(model)
            }
        }
        return data
    }

    fun setIsSubAccount(isSubAccount: Boolean = false) {
        bnSpotRepository.setIsSubAccount(isSubAccount)
    }
    
}
