package com.dornebex.mark.model_im

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_im.ImService
import com.dornebex.mark.api_im.ImURL
import com.dornebex.mark.api_im.model.AddFriendReq
import com.dornebex.mark.api_im.model.CanCreateGroupResp
import com.dornebex.mark.api_im.model.ContactResp
import com.dornebex.mark.api_im.model.CreateGroupReq
import com.dornebex.mark.api_im.model.EditGroupAnnounceReq
import com.dornebex.mark.api_im.model.EditGroupNameReq
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.api_im.model.KickOrJoinGroupReq
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.api_im.model.NotificationReq
import com.dornebex.mark.api_im.model.NotificationSettingReq
import com.dornebex.mark.api_im.model.OrderInfo
import com.dornebex.mark.api_im.model.QuitOrDismissGroupReq
import com.dornebex.mark.api_im.model.RemoveFriendReq
import com.dornebex.mark.api_im.model.RongUserToken
import com.dornebex.mark.api_im.model.SearchSwitch
import com.dornebex.mark.api_im.model.SearchUserReq
import com.dornebex.mark.api_im.model.SetGroupManagerReq
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import com.dornebex.mark.model_im.bean.NotificationListDTOBean
import com.dornebex.mark.model_im.bean.NotificationSettingDTOBean
import com.dornebex.mark.model_im.bean.NotificationSettingItemBean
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

    suspend fun getGroups(): BaseModel<List<MyGroupInfo>> =
        apiCall { service.getGroups(UrlBuilder.getUrl(ImURL.RONG_GET_GROUPS)) }

    suspend fun canCreateGroup(): BaseModel<CanCreateGroupResp> =
        apiCall { service.canCreateGroup(UrlBuilder.getUrl(ImURL.RONG_CAN_CREATE_GROUP)) }

    /** The server names the group when no name is given. */
    suspend fun createGroup(groupId: String, groupName: String = "", portraitUri: String = "", members: List<String>): BaseModel<Any> =
        apiCall { service.createGroup(UrlBuilder.getUrl(ImURL.RONG_CREATE_GROUP), CreateGroupReq(groupId, groupName, portraitUri, members)) }

    suspend fun joinGroup(groupId: String, userIds: List<String>): BaseModel<Any> =
        apiCall { service.joinGroup(UrlBuilder.getUrl(ImURL.RONG_JOIN_GROUP), KickOrJoinGroupReq(groupId, userIds)) }

    suspend fun kickGroup(groupId: String, userIds: List<String>): BaseModel<Any> =
        apiCall { service.kickGroup(UrlBuilder.getUrl(ImURL.RONG_KICK_GROUP), KickOrJoinGroupReq(groupId, userIds)) }

    suspend fun quitGroup(groupId: String): BaseModel<Any> =
        apiCall { service.quitGroup(UrlBuilder.getUrl(ImURL.RONG_QUIT_GROUP), QuitOrDismissGroupReq(groupId)) }

    suspend fun dismissGroup(groupId: String): BaseModel<Any> =
        apiCall { service.dismissGroup(UrlBuilder.getUrl(ImURL.RONG_DISMISS_GROUP), QuitOrDismissGroupReq(groupId)) }

    suspend fun editGroupName(groupId: String, groupName: String): BaseModel<Any> =
        apiCall { service.editGroupName(UrlBuilder.getUrl(ImURL.RONG_EDIT_GROUP_NAME), EditGroupNameReq(groupId, groupName)) }

    suspend fun editGroupAnnounce(groupId: String, announce: String): BaseModel<Any> =
        apiCall { service.editGroupAnnounce(UrlBuilder.getUrl(ImURL.RONG_EDIT_GROUP_ANNOUNCE), EditGroupAnnounceReq(groupId, announce)) }

    suspend fun setGroupManager(groupId: String, userId: String): BaseModel<Any> =
        apiCall { service.setGroupManager(UrlBuilder.getUrl(ImURL.RONG_GROUP_SET_MANAGER), SetGroupManagerReq(groupId, userId)) }

    suspend fun cancelGroupManager(groupId: String, userId: String): BaseModel<Any> =
        apiCall { service.cancelGroupManager(UrlBuilder.getUrl(ImURL.RONG_GROUP_CANCEL_MANAGER), SetGroupManagerReq(groupId, userId)) }

    suspend fun searchUser(userName: String): BaseModel<MyUserInfo> =
        apiCall { service.searchUser(UrlBuilder.getUrl(ImURL.RONG_SEARCH_USER), SearchUserReq(userName)) }

    suspend fun getSearchSwitch(): BaseModel<SearchSwitch> =
        apiCall { service.getSearchSwitch(UrlBuilder.getUrl(ImURL.RONG_GET_SEARCH)) }

    suspend fun setSearchSwitch(switch: Int): BaseModel<Any> =
        apiCall { service.setSearchSwitch(UrlBuilder.getUrl(ImURL.RONG_SET_SEARCH), SearchSwitch(switch)) }

    suspend fun getNotifications(req: NotificationReq): BaseModel<NotificationListDTOBean> =
        apiCall { service.getNotificationList(UrlBuilder.getUrl(ImURL.GET_NOTIFICATION_LIST), req.type, req.start_id, req.limit) }

    suspend fun getNotificationLatest(): BaseModel<NotificationListDTOBean> =
        apiCall { service.getNotificationLatest(UrlBuilder.getUrl(ImURL.GET_NOTIFICATION_LATEST)) }

    suspend fun getNotificationUnread(): BaseModel<NotificationDTOBean> =
        apiCall { service.getNotificationUnread(UrlBuilder.getUrl(ImURL.GET_NOTIFICATION_UNREAD)) }

    suspend fun getConfigPush(): BaseModel<NotificationSettingDTOBean> =
        apiCall { service.getConfigPush(UrlBuilder.getUrl(ImURL.GET_NOTIFICATION_CONFIG)) }

    suspend fun setConfigPush(req: NotificationSettingReq): BaseModel<List<NotificationSettingItemBean>> =
        apiCall { service.setConfigPush(UrlBuilder.getUrl(ImURL.GET_NOTIFICATION_CONFIG), req) }
}
