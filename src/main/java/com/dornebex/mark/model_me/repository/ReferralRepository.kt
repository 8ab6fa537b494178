/*
 * Exposes the referral endpoints as suspend functions. Each one turns a relative path into a full
 * URL with UrlBuilder.getUrl, calls the matching MeApiForService method and passes that call to
 * the inherited apiCall. Parameter maps and the upload part are forwarded unchanged. The class
 * keeps no state beyond the service proxy, so its methods can be called in any order.
 */
package com.dornebex.mark.model_me.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import com.dornebex.mark.model_me.model.ReferralCodeDataBean
import com.dornebex.mark.model_me.model.ReferralConfigDataBean
import com.dornebex.mark.model_me.model.ReferralFriend
import com.dornebex.mark.model_me.model.ReferralFriendDataBean
import com.dornebex.mark.model_me.model.ReferralInfoBean
import com.dornebex.mark.model_me.model.ReferralInviteHistoryDataBean
import com.dornebex.mark.model_me.model.ReferralSubDataBean
import okhttp3.MultipartBody

class ReferralRepository : BaseRepository() {

    /**
     * Fetched once, when the repository is constructed, so ApiClient.getInstance() runs then
     * rather than on the first request; every method on this instance uses this one proxy.
     */
    private val service: MeApiForService = ApiClient.getInstance().get(MeApiForService::class.java)

    suspend fun getInfo(): BaseModel<ReferralInfoBean> = apiCall { service.referralGetInfo(UrlBuilder.getUrl("affiliate/v1/info")) }

    suspend fun getConfig(): BaseModel<ReferralConfigDataBean> = apiCall { service.referralConfig(UrlBuilder.getUrl("affiliate/v1/channels")) }

    suspend fun inviteHistory(): BaseModel<ReferralInviteHistoryDataBean> = apiCall { service.referralInviteHistory(UrlBuilder.getUrl("affiliate/v1/my-rebates")) }

    /**
     * Reads from the same affiliate/v1/link path that addInviteCode sends to; the two differ only
     * in the service method they call.
     */
    suspend fun getInviteCodeList(): BaseModel<ReferralCodeDataBean> = apiCall { service.referralGetLink(UrlBuilder.getUrl("affiliate/v1/link")) }

    suspend fun apply(params: Map<String, Any>): BaseModel<Any> =
        apiCall { service.referralApply(UrlBuilder.getUrl("affiliate/v1/apply"), params) }

    suspend fun addInviteCode(params: Map<String, Any>): BaseModel<Any> =
        apiCall { service.referralAddLink(UrlBuilder.getUrl("affiliate/v1/link"), params) }

    /**
     * Uses referralAddLink just as addInviteCode does; only the edit-link path tells the two calls
     * apart.
     */
    suspend fun editInviteCode(params: Map<String, Any>): BaseModel<Any> =
        apiCall { service.referralAddLink(UrlBuilder.getUrl("affiliate/v1/edit-link"), params) }

    suspend fun getFriendList(params: Map<String, Any>): BaseModel<ReferralFriendDataBean> =
        apiCall { service.referralFriendList(UrlBuilder.getUrl("affiliate/v1/client"), params) }

    /**
     * Shares referralSetSub with setAsSub; the only difference between them is the close-sub path
     * versus the new-sub path.
     */
    suspend fun closeAsSub(params: Map<String, Any>): BaseModel<Any> =
        apiCall { service.referralSetSub(UrlBuilder.getUrl("affiliate/v1/close-sub"), params) }

    suspend fun editClient(params: Map<String, Any>): BaseModel<Any> =
        apiCall { service.referralSetAlias(UrlBuilder.getUrl("affiliate/v1/edit-client"), params) }

    suspend fun getFriendDetail(params: Map<String, Any>): BaseModel<ReferralFriend> =
        apiCall { service.referralFriendDetail(UrlBuilder.getUrl("affiliate/v1/client/stat"), params) }

    suspend fun getSubagentList(params: Map<String, Any>): BaseModel<ReferralSubDataBean> =
        apiCall { service.referralSubagentList(UrlBuilder.getUrl("affiliate/v1/sub"), params) }

    suspend fun setAsSub(params: Map<String, Any>): BaseModel<Any> =
        apiCall { service.referralSetSub(UrlBuilder.getUrl("affiliate/v1/new-sub"), params) }

    suspend fun getSubagentDetail(params: Map<String, Any>): BaseModel<ReferralFriend> =
        apiCall { service.referralSubagentDetail(UrlBuilder.getUrl("affiliate/v1/sub/stat"), params) }

    /**
     * This is the only call outside the affiliate/v1 prefix. It sends a single multipart part and
     * gets back a list of FileBean.
     */
    suspend fun uploadFile(part: MultipartBody.Part): BaseModel<List<FileBean>> =
        apiCall { service.uploadFile(UrlBuilder.getUrl("ai/v1/upload-files"), part) }
}
