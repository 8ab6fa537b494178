/*
 * Runs ranking and user-search requests through a lazily created repository inside launch,
 * publishing search results to LiveData; each call takes a finish callback for the caller.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.persion.modle.SearchUser
import com.dornebex.mark.model_trade.persion.repository.PublicRepository

class PersonViewModel : BaseViewModel() {
     private val repository by lazy { PublicRepository() }
     var searchDataModel : MutableLiveData<List<SearchUser>> = MutableLiveData()
     /**获取排行数据
     */
     fun getRanking(params: Map<String, Any>, finish: () -> Unit){
          // Only resolveResponse's first handler calls finish here; the ranking data is not
          // stored.
          launch {
               repository.getRankingList(params).resolveResponse({
                    finish()
               })
          }
     }

     fun search(key: String, finish: () -> Unit) {
          val map = HashMap<String, Any>()
          map["q"] = key
          launch({
               val baseModel = repository.search(map)
               baseModel.resolveResponse({
                    // Assigning value on LiveData must happen on the main thread.
                    searchDataModel.value = baseModel.data.user_list
                    finish()
               },{
                    // Finish also runs from the second handler, so the caller is released either
                    // way.
                    finish()
               })
          }, { _ ->
               showToast(ResourceUtil.getString(R.string.failed))
               // After the failure toast, finish still runs.
               finish()
          })
     }

}
