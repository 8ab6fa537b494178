package com.dornebex.mark.model_im

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_im.ImService
import com.dornebex.mark.api_im.ImURL
import com.dornebex.mark.api_im.model.AddFriendReq
import com.dornebex.mark.api_im.model.ContactResp
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.api_im.model.OrderInfo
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

    suspend fun addFriend(userId: String, alias: String?): BaseModel<Any> =
        apiCall { service.addFriend(UrlBuilder.getUrl(ImURL.RONG_ADD_FRIEND), AddFriendReq(userId, alias)) }

    suspend fun setAlias(userId: String, alias: String?): BaseModel<Any> =
        apiCall { service.setAlias(UrlBuilder.getUrl(ImURL.RONG_SET_ALIAS), AddFriendReq(userId, alias)) }

    suspend fun removeFriend(userId: String): BaseModel<Any> =
        apiCall { service.removeFriend(UrlBuilder.getUrl(ImURL.RONG_REMOVE_FRIEND), RemoveFriendReq(userId)) }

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

    suspend fun getGroupMembers(groupId: String): BaseModel<List<GroupMemberInfo>> =
        apiCall { service.getGroupMembers(UrlBuilder.getUrl(ImURL.RONG_GET_GROUP_MEMBERS), groupId) }

    suspend fun getWaitingPayOrder(userId: String): BaseModel<OrderInfo> =
        apiCall { service.getWaitingPayOrder(UrlBuilder.getUrl(ImURL.GET_WAITING_PAY_ORDER), userId) }
}
