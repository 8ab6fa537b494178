/*
 * Loads a user's trade positions and module settings through TradePersonAnalyseRepository and
 * exposes the results to the UI. Current positions go into data, and closed positions go into
 * dataList one page at a time. Each successful position load also posts a Message on the
 * "position_update" bus topic so other screens can show the counts. Call init first, because it
 * sets userId and from, which the requests read. Every request reports back through a finish
 * callback, where an empty string means success.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import android.os.Bundle
import android.os.Message
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.core.RxEventBus
import app.navigation.AppRouter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

class PositionListViewModel: BaseViewModel() {
    /**
     * Created lazily, on the first request that needs it.
     */
    private val repository by lazy { TradePersonAnalyseRepository() }
    var dataList = MutableLiveData<List<CurPositionItemBean>>()
    var data = MutableLiveData<CurPositionBean>()
    var moduleConfigs: List<Module> ?= null
    var userId = ""
    /**
     * Last closed-positions page requested. 0 means no page has been requested yet.
     */
    var page = 0
    var sortType=""
    /**
     * Set by init. A value of 0, combined with the signed-in user's id, lets getModuleConfigs skip
     * its request.
     */
    private var from = 0


    /**
     * Sends userId and sortType. finish receives "" on success, the server's showMsg when the
     * response is rejected, or a fixed text when the request itself fails.
     */
    fun getAnalyseCurPosition(finish:(msg: String)->Unit){
        val paramMap = ArrayMap<String, Any>(1)
        paramMap.put("user_id", userId)
        paramMap.put("sort_by", sortType)
        launch({
            val model = repository.getCurPositionData(paramMap)
            resolveResponse(model, {
                data.value = model.data
                // what = 0 marks current positions, arg1 carries their count
                val message = Message.obtain()
                message.what = 0
                message.arg1 = model.data.list.size
                RxEventBus.getInstance().post("position_update", message)
                finish.invoke("")
            }) {
                finish.invoke(model.showMsg)
            }
        }, {
            finish.invoke("Request failed.")
        })
    }

    /**
     * A refresh resets page to 0, and the pre-increment then requests page 1. Load-more sends
     * page+1, for example 2 when page is 1.
     */
    fun getAnalyseClosePosition(isLoadMore: Boolean, finish:(msg: String)->Unit){
        val paramMap = ArrayMap<String, Any>(1)
        paramMap.put("user_id", userId)
        if(!isLoadMore){
            page = 0
        }
        paramMap.put("page", ++page)
        paramMap.put("limit", 20)
        paramMap.put("sort_by", sortType)
        launch({
            val model = repository.getClosePositionData(paramMap)
            resolveResponse(model, {
                // Replaces the list with this page only; earlier pages are not kept here.
                dataList.value = model.data.list
                // what = 1 marks closed positions, arg1 carries the total count
                val message = Message.obtain()
                message.what = 1
                message.arg1 = model.data.count.toInt()
                RxEventBus.getInstance().post("position_update", message)
                finish.invoke("")
            }) {
                // Rolls page back, so retrying the same load requests the same page number again.
                page--
                finish.invoke(model.showMsg)
            }
        }, {
            page--
            finish.invoke("Request failed.")
        })
    }

    /**
     * A null bundle keeps the current userId and from.
     */
    fun init(bundle: Bundle?) {
        if(bundle != null) {
            from = bundle.getInt("from", 0)
            userId = bundle.getString("userId").toString()
        }
    }

    /**
     * Uses the userId argument, not the field. finish gets code 1 on success or when the request
     * is skipped, and code 2 on failure.
     */
    fun getModuleConfigs(userId: String, finish: (String, Int)->Unit) {
        // The current user's own list needs no module configs request
        if(from == 0 && userId == AppRouter.getUserInfoProvider().getUserId()){
            finish.invoke("", 1)
            return
        }
        val paramMap = ArrayMap<String, String>(1)
        paramMap["user_id"] = userId
        launch({
            val jsonObject = repository.getModuleConfigs(paramMap)
            resolveResponse(jsonObject, {
                moduleConfigs = jsonObject.data.modules
                finish.invoke("", 1)
            }) {
                finish.invoke(jsonObject.showMsg, 2)
            }
        }, {
            finish.invoke("Request failed.", 2)
        })
    }
}
