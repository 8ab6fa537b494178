package com.dornebex.mark.model_im

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_im.ImService
import com.dornebex.mark.api_im.ImURL
import com.dornebex.mark.api_im.model.ContactResp
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.api_im.model.RemoveFriendReq
import com.dornebex.mark.api_im.model.RongUserToken
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository

/**
 * The IM requests to the app's server, each wrapped by apiCall.
 */
object ImRepository : BaseRepository() {
    private val service: ImService
        get() = ApiClient.getInstance().get(ImService::class.java)

    suspend fun getRongToken(): BaseModel<RongUserToken> =
        apiCall { service.getRongToken(UrlBuilder.getUrl(ImURL.RONG_GET_TOKEN)) }

    suspend fun getUserInfo(userId: String): BaseModel<MyUserInfo> =
        apiCall { service.getUserInfo(UrlBuilder.getUrl(ImURL.RONG_GET_USER_INFO), userId) }

    suspend fun setBlockFriend(userId: String): BaseModel<Any> =
        apiCall { service.setBlockFriend(UrlBuilder.getUrl(ImURL.RONG_SET_BLOCK), RemoveFriendReq(userId)) }

    suspend fun setUnblockFriend(userId: String): BaseModel<Any> =
        apiCall { service.setUnblockFriend(UrlBuilder.getUrl(ImURL.RONG_SET_UNBLOCK), RemoveFriendReq(userId)) }

    suspend fun getContacts(): BaseModel<ContactResp> =
        apiCall { service.getContacts(UrlBuilder.getUrl(ImURL.RONG_GET_CONTACT)) }

    suspend fun getGroup(groupId: String): BaseModel<MyGroupInfo> =
        apiCall { service.getGroup(UrlBuilder.getUrl(ImURL.RONG_GET_GROUP), groupId) }

    suspend fun getGroupMember(groupId: String, userId: String): BaseModel<GroupMemberInfo> =
        apiCall { service.getGroupMember(UrlBuilder.getUrl(ImURL.RONG_GET_GROUP_MEMBER), groupId, userId) }
}
