/*
 * Wraps user-profile endpoints of TradePersonApiForService as suspend functions, each handing
 * apiCall a lambda that calls the service with a fixed path. Reading and setting the privacy level
 * share one path. Only the profile edit passes abort = false, and only the avatar upload sends its
 * path through UrlBuilder.getUrl; the rest pass the path as given.
 */
package com.dornebex.mark.model_trade.persion.repository

import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.persion.TradePersonApiForService
import app.resource.UrlBuilder
import okhttp3.MultipartBody

//请求类
class PersonSetRepository : BaseRepository() {
    /**
     * Fetched from the ApiClient instance once, when the repository is built, and used by every
     * method's call lambda.
     */
    val service =
        ApiClient.getInstance().get(TradePersonApiForService::class.java)

    //更新用户个人信息
    suspend fun savaUserInfo(params: Map<String, String>) = apiCall(
        call = {
            service.editUserInfo("uc/v1/action/edit-additional-profile", params)
        }, abort = false
    )

    //获取用户个人信息
    suspend fun getUserInfo() = apiCall(
        call = {
            service.getUserInfo("wallet/user/synUserInfo")
        }
    )

    //上传头像
    suspend fun uploadFile(part: MultipartBody.Part?) = apiCall(
        call = {
            service.uploadHeaderFile(UrlBuilder.getUrl("wallet/user/upload-avatar"), part)
        }
    )

    //获取隐私设置模式
    suspend fun getPrivacyLevel() = apiCall(
        call = {
            service.getUserPrivacyMode("broker-trade-analysis/v1/profile/privacy_level")
        }
    )

    //设置隐私设置模式
    suspend fun setPrivacyLevel(params: Map<String, String>) = apiCall(
        call = {
            service.editUserPrivacyMode("broker-trade-analysis/v1/profile/privacy_level", params)
        }
    )

}
