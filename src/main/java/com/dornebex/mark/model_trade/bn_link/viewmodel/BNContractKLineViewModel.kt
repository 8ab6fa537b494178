/*
 * Loads contract account data, K-line candles and the trade pair list through a lazily created
 * repository, and publishes parsed results into LiveData for observers. Each loader runs its
 * request inside launch, then passes the response to resolveResponse with separate success and
 * failure handlers.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.BNOrderBookDataBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import java.util.HashMap

class BNContractKLineViewModel : BaseViewModel() {
    private val repository : BNLinkRepository by lazy(BNContractKLineViewModelRepositoryClosure2)
    /**
     * Holds the latest candles, where each row is a list of string fields; historyKLineDataModel
     * receives results requested with isHistory true.
     */
    var kLineDataModel = MutableLiveData<List<List<String>>>()
    var historyKLineDataModel = MutableLiveData<List<List<String>>>()
    var orderBookModel = MutableLiveData<BNOrderBookDataBean>()

    internal val accountModel = MutableLiveData<BNContractAccountBean>()
    /**
     * finished gets true on a resolved response, even when data is null and accountModel stays
     * unchanged; it gets false on a failed response or a launch error.
     */
    fun getAccount(finished : (Boolean) -> Unit)
    {
        launch({
            val model = repository.getBNAccount()
            resolveResponse(model, {
                model.data?.apply {
                    val result = JsonUtil.parseToBean(this,BNContractAccountBean::class.java)
                    accountModel.value = result
                }
                finished.invoke(true)
            }, {
                finished.invoke(false)
            })
        },{
            finished.invoke(false)
        })
    }

    /**
     * error is passed to both failure paths; the success path never calls it.
     */
    fun getKlineData(params : HashMap<String,Any>,isHistory : Boolean,error : () -> Unit)
    {
        launch({
            val model = repository.getKLine(params)
            resolveResponse(model,{
                val data = model.data
                val result = JsonUtil.jsonToList<List<String>>(data)
                // Reverses in place, so [a,b,c] becomes [c,b,a] before publishing.
                result.reverse()
                if (isHistory)
                    historyKLineDataModel.value = result
                else
                    kLineDataModel.value = result
            },BNContractKLineViewModelGetKlineDataClosure1x2(error,this@BNContractKLineViewModel,model))
        },BNContractKLineViewModelGetKlineDataClosure2(error))
    }

    fun getTradePair(finish : () -> Unit)
    {
        // Unlike the other loaders, no launch-level error handler is given, so finish is reached
        // only through the resolveResponse handlers.
        launch {
            val model = repository.getUFuturePairs()
            resolveResponse(model,BNContractKLineViewModelGetTradePairClosure1x1(model,finish), BNContractKLineViewModelGetTradePairClosure1x2(finish))
        }
    }
}
