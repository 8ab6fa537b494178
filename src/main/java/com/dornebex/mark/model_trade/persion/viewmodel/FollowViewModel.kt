/*
 * Fetches one page of follow-trade lists for the current user and publishes it to a single
 * LiveData. Each loader builds the same paging map, runs the request through launch, and calls
 * finish on success, on a rejected response, and on a thrown error, so callers can end their
 * loading state.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.repository.PublicRepository

/**
 * 抄单
 */
class FollowViewModel : BaseViewModel() {
    val repository by lazy { PublicRepository() }

    //抄单的列表
    var followedModel: MutableLiveData<TradePersonDataBean> = MutableLiveData()

    var userId: String = ""


    /**
     * 获取跟单的列表
     */
    fun getFollowMeList(startId: Int, finish: () -> Unit) {
        val map = HashMap<String, Any>()
        map["start_id"] = startId
        // Page size is fixed at 10, and start_id is the caller's paging cursor.
        map["limit"] = 10
        // The id comes from UserPrefs, not from the userId field.
        map["user_id"] = UserPrefs.getUserId()
        launch({
            val model = repository.getFollowMeList(map)
            resolveResponse(
                model, {
                    // Both loaders write this same LiveData, so whichever request finishes last
                    // sets the value.
                    followedModel.value = model.data
                    finish()
                }, {
                    finish()
                }
            )
        }, {
            // Error branch of launch, so finish still runs when the request throws.
            finish()
        })
    }

    /**
     * 获取我的抄单
     */
    fun getMineFollowed(startId: Int, finish: () -> Unit) {
        val map = HashMap<String, Any>()
        map["start_id"] = startId
        map["limit"] = 10
        map["user_id"] = UserPrefs.getUserId()
        launch({
            val model = repository.getMyFollowList(map)
            resolveResponse(model, {
                followedModel.value = model.data
                finish()
            }, {
                finish()
            })
        }, {
            finish()
        })

    }

}
