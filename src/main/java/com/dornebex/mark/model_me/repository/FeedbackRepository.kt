/*
 * Wraps four feedback-rating endpoints of the wallet user API: fetching rating options, fetching
 * scenes, looking up a user's existing rating, and adding a new one. Each method builds the full
 * URL with UrlBuilder, passes the caller's params unchanged to the shared MeApiForService proxy,
 * and runs the request inside BaseRepository's apiCall.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.FeedbackResultBean
import com.dornebex.mark.api_common.model.FeedbackSceneBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import com.dornebex.mark.model_me.model.FeedbackLevelOptionBean
import app.resource.UrlBuilder

class FeedbackRepository : BaseRepository() {

    /**
     * The proxy is obtained once, when the repository is constructed, and reused by every method.
     */
    private val service = ApiClient.getInstance().get(
        MeApiForService::class.java
    )


    suspend fun getOption(params: Map<String, String>): BaseModel<FeedbackLevelOptionBean> {
        return apiCall {
            service.getFeedbackOption(UrlBuilder.getUrl("wallet/user/rating/get-rating-scene-level"), params)
        }
    }

    suspend fun getScene(params: Map<String, String>): BaseModel<FeedbackSceneBean> {
        return apiCall {
            service.getFeedbackScene(UrlBuilder.getUrl("wallet/user/rating/get-scene"), params)
        }
    }

    suspend fun inquiry(params: Map<String, String>): BaseModel<FeedbackResultBean> {
        return apiCall {
            service.inquiryFeedback(UrlBuilder.getUrl("wallet/user/rating/get-user-rating"), params)
        }
    }

    /**
     * Takes Map<String, Any> rather than strings, so the values sent can be of any type, and the
     * response body is typed only as Any.
     */
    suspend fun submit(params: Map<String, Any>): BaseModel<Any> {
        return apiCall {
            service.submitFeedback(UrlBuilder.getUrl("wallet/user/rating/add-user-rating"), params)
        }
    }


}
