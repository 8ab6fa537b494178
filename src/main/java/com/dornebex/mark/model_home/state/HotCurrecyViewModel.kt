/*
 * Loads hot and new trade lists and broker symbol lists from a repository and publishes them
 * through LiveData fields that observers read. init starts a CountDownTimer, and each tick calls
 * all three loaders. Each loader runs its request inside launch and lets resolveResponse choose
 * between a success branch that writes LiveData and a failure branch. Failures reach the caller's
 * error callback, either with the response's showMsg or, if the request throws, a fixed message.
 * Broker symbols are sorted by exchange and type into four separate lists.
 */
package com.dornebex.mark.model_home.state

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_home.model.HotTradeBean
import com.dornebex.mark.model_home.model.HotTradeListaBean
import com.dornebex.mark.model_home.repository.HotTradeRepository

class HotCurrecyViewModel : BaseViewModel() {

    /**
     * Built on first access, so no repository exists until a loader first runs.
     */
    private val repository: HotTradeRepository by lazy {
        HotTradeRepository()
    }

    /**
     * Stays null until init runs.
     */
    var downTimer:CountDownTimer?=null

    var hotData: MutableLiveData<HotTradeListaBean?> = MutableLiveData()
    var newData: MutableLiveData<HotTradeListaBean?> = MutableLiveData()

    var okData: MutableLiveData<List<HotTradeBean>?> = MutableLiveData()
    var bnData: MutableLiveData<List<HotTradeBean>?> = MutableLiveData()

    var bnSpotData: MutableLiveData<List<HotTradeBean>?> = MutableLiveData()
    var okSpotData: MutableLiveData<List<HotTradeBean>?> = MutableLiveData()

    // Reloads all lists once a minute for up to a day.
    fun init(error: (m: String) -> Unit) {
        // The total is 86,400,000 ms (24 hours) and the interval is 60,000 ms. CountDownTimer also
        // ticks right after start, so the first load does not wait a minute.
        downTimer = object : CountDownTimer(60 * 60 * 1000 * 24L, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                getHotTrade(error)
                getNewTrade(error)
                getBrokerSymbolList(error)
            }

            override fun onFinish() {

            }

        }.apply {
            start()
        }
    }


    fun getBrokerSymbolList(error: (m: String) -> Unit){
        launch(tryBlock = {
            val model = repository.getBrokerTrade()
            resolveResponse(model,{
                // Only items with exchange "okx" or "bn" and type "spot" or "futures" are used.
                // Any other item is skipped, and its LiveData keeps its previous value.
                model.data.items.forEach {
                   if (it.exchange == "okx"){
                       when(it.type){
                           "spot" -> {
                         val list = ArrayList<HotTradeBean>(50)
                         it.symbols.forEach {
                               // A symbol such as "BTC-USDT" splits into "BTC" and "USDT". A
                               // symbol with no dash has no second part, so ssmbol[1] throws.
                               val ssmbol = it.split("-").toTypedArray()
                               list.add(HotTradeBean(ssmbol[0],"",ssmbol[1],"", it,"","ok-spot"))
                           }
                          okSpotData.value = list
                           }

                          "futures" -> {
                           val  list = ArrayList<HotTradeBean>(50)
                           it.symbols.forEach {
                               val  ssmbol = it.split("-").toTypedArray()
                               list.add(HotTradeBean(ssmbol[0],"",ssmbol[1],"", it,"","ok"))
                           }
                           okData.value =  list
                          }
                       }
                   }else if (it.exchange=="bn"){
                       when(it.type){
                           "spot" -> {
                           val list = ArrayList<HotTradeBean>(50)
                           it.symbols.forEach {

                               // Binance symbols are not split. The whole symbol fills both the
                               // first and fifth fields, and the third field stays empty.
                               list.add(HotTradeBean(it,"","","", it,"","bn-spot"))
                           }
                           bnSpotData.value = list
                           }

                           "futures" -> {
                           val  list = ArrayList<HotTradeBean>(50)
                           it.symbols.forEach {

                               // The last field tags the source, which separates futures ("bn")
                               // from spot ("bn-spot").
                               list.add(HotTradeBean(it,"","","", it,"","bn"))
                           }
                           bnData.value =  list
                           }
                       }
                   }
                }
            }, {
                // This branch runs when resolveResponse treats the response as unsuccessful.
                error.invoke(model.showMsg)
            })
        }, catchBlock = {
            error.invoke("Request failed.")
        })
    }

    /**
     * Writes model.data to hotData only on the success branch; otherwise hotData keeps its last
     * value.
     */
    fun getHotTrade(error: (m: String) -> Unit) {
        launch(tryBlock = {
            val model = repository.getHotTrade()
            resolveResponse(model, {
                hotData.value = model.data
            }, {
                error.invoke(model.showMsg)
            })
        }, catchBlock = {
            error.invoke("Request failed.")
        })
    }

    /**
     * Follows the same pattern as getHotTrade, but calls getNewTrade on the repository and writes
     * the result to newData.
     */
    fun getNewTrade(error: (m: String) -> Unit) {
        launch(tryBlock = {
            val model = repository.getNewTrade()
            resolveResponse(model, {
                newData.value = model.data
            }, {
                error.invoke(model.showMsg)
            })
        }, catchBlock = {
            error.invoke("Request failed.")
        })
    }


}
