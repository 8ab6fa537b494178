/*
 * Makes the access-request calls for influencer data through one shared service: listing the
 * requests the user made or received, accepting a request, and filing a new one. Each method
 * passes a fixed relative path and the caller's parameters into apiCall, and returns the BaseModel
 * that apiCall yields.
 */
package com.dornebex.mark.model_trade.persion.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.persion.TradePersonApiForService
import com.dornebex.mark.model_trade.persion.modle.ApplyListDataBean

class ApplyRepository : BaseRepository() {

    /**
     * Obtained once when the repository is built, so all four calls share this one service.
     */
    val service =
        ApiClient.getInstance().get(TradePersonApiForService::class.java)

    suspend fun getMyApply(params: Map<String, Any>): BaseModel<ApplyListDataBean> {
        return apiCall {
            service.getMyApply("broker-trade-analysis/v1/influencers/my_reqs", params)
        }
    }

    suspend fun getOtherApply(params: Map<String, Any>): BaseModel<ApplyListDataBean> {
        return apiCall {
            service.getOtherApply("broker-trade-analysis/v1/influencers/others_reqs", params)
        }
    }

    suspend fun applyAccept(params:Map<String,Any>):BaseModel<Any> {
        return apiCall {
            service.applyAccept("broker-trade-analysis/v1/influencers/accept_access",params)
        }
    }

    /**
     * Unlike the other calls, this one accepts only string values, so callers must convert any
     * numbers before passing them in.
     */
    suspend fun applyAccess(params:Map<String,String>):BaseModel<Any> {
        return apiCall {
            service.applyAccess("broker-trade-analysis/v1/influencers/access_req",params)
        }
    }
}
