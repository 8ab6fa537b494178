/*
 * Declares the instant-messaging, order and notification HTTP calls as a Retrofit interface, where
 * every method is a suspend function that returns the server reply wrapped in BaseModel. No method
 * has a fixed path: each takes the endpoint as its first argument through @Url, so callers choose
 * which ImURL path, or other address, a call reaches. GET methods put their extra arguments into
 * the query string, and POST methods send a request object as the body through whatever converter
 * the Retrofit instance is built with.
 */
package com.dornebex.mark.api_im

import com.dornebex.frame.BaseModel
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ImService {
    //im相关
    @GET
    suspend fun getRongToken(@Url url: String): BaseModel<RongUserToken>

    /**
     * The userId string is sent as the user_id query parameter.
     */
    @GET
    suspend fun getUserInfo(@Url url: String, @Query("user_id") userId: String): BaseModel<MyUserInfo>

    @POST
    suspend fun addFriend(
        @Url url: String, @Body params: AddFriendReq
    ): BaseModel<Any>

    /**
     * Sends the same request type as addFriend, so only the path in url decides whether the server
     * adds a friend or sets an alias.
     */
    @POST
    suspend fun setAlias(
        @Url url: String, @Body params: AddFriendReq
    ): BaseModel<Any>

    @POST
    suspend fun removeFriend(
        @Url url: String, @Body params: RemoveFriendReq
    ): BaseModel<Any>

    /**
     * Block and unblock reuse the RemoveFriendReq body of removeFriend, and the path alone selects
     * the action.
     */
    @POST
    suspend fun setBlockFriend(
        @Url url: String, @Body params: RemoveFriendReq
    ): BaseModel<Any>

    @POST
    suspend fun setUnblockFriend(
        @Url url: String, @Body params: RemoveFriendReq
    ): BaseModel<Any>

    @GET
    suspend fun getContacts(@Url url: String): BaseModel<ContactResp>

    @GET
    suspend fun getGroup(
        @Url url: String, @Query("group_id") groupId: String
    ): BaseModel<MyGroupInfo>

    @GET
    suspend fun getGroups(@Url url: String): BaseModel<List<MyGroupInfo>>

    /**
     * Both IDs are non-null Kotlin strings, so Retrofit always appends group_id and user_id to the
     * query.
     */
    @GET
    suspend fun getGroupMember(
        @Url url: String, @Query("group_id") groupId: String, @Query("user_id") userId: String
    ): BaseModel<GroupMemberInfo>

    @GET
    suspend fun getGroupMembers(
        @Url url: String, @Query("group_id") groupId: String
    ): BaseModel<List<GroupMemberInfo>>

    @GET
    suspend fun canCreateGroup(
        @Url url: String
    ): BaseModel<CanCreateGroupResp>

    @POST
    suspend fun createGroup(
        @Url url: String, @Body params: CreateGroupReq
    ): BaseModel<Any>

    /**
     * Joining and kicking share KickOrJoinGroupReq; the url determines which of the two the server
     * performs.
     */
    @POST
    suspend fun joinGroup(
        @Url url: String, @Body params: KickOrJoinGroupReq
    ): BaseModel<Any>

    /**
     * Quitting and dismissing share QuitOrDismissGroupReq, with the action again chosen by the
     * path.
     */
    @POST
    suspend fun quitGroup(
        @Url url: String, @Body params: QuitOrDismissGroupReq
    ): BaseModel<Any>

    @POST
    suspend fun kickGroup(
        @Url url: String, @Body params: KickOrJoinGroupReq
    ): BaseModel<Any>

    @POST
    suspend fun dismissGroup(
        @Url url: String, @Body params: QuitOrDismissGroupReq
    ): BaseModel<Any>

    @POST
    suspend fun editGroupName(
        @Url url: String, @Body params: EditGroupNameReq
    ): BaseModel<Any>

    @POST
    suspend fun editGroupAnnounce(
        @Url url: String, @Body params: EditGroupAnnounceReq
    ): BaseModel<Any>

    /**
     * Setting and cancelling a manager send the same SetGroupManagerReq type, and the path selects
     * which one happens.
     */
    @POST
    suspend fun setGroupManager(
        @Url url: String, @Body params: SetGroupManagerReq
    ): BaseModel<Any>

    @POST
    suspend fun cancelGroupManager(
        @Url url: String, @Body params: SetGroupManagerReq
    ): BaseModel<Any>

    /**
     * Posts the search criteria as a body, whereas searchUserInfo below sends only a username in
     * the query.
     */
    @POST
    suspend fun searchUser(
        @Url url: String, @Body body: SearchUserReq
    ): BaseModel<MyUserInfo>

    @GET
    suspend fun searchUserInfo(@Url url: String, @Query("username") userName: String): BaseModel<MyUserInfo>

    /**
     * SearchSwitch is both the body here and the reply type of getSearchSwitch, so a value read
     * there can be sent back here unchanged.
     */
    @POST
    suspend fun setSearchSwitch(
        @Url url: String, @Body params: SearchSwitch
    ): BaseModel<Any>

    @GET
    suspend fun getSearchSwitch(
        @Url url: String
    ): BaseModel<SearchSwitch>

    @GET
    suspend fun getWaitingPayOrder(
        @Url url: String, @Query("seller_im_id") userId: String
    ): BaseModel<OrderInfo>

    /**
     * The Int passed as userId goes out as the type query parameter. Retrofit adds the parameters
     * in declaration order, so type 1, start_id 0 and limit 20 yield ?type=1&start_id=0&limit=20.
     */
    @GET
    suspend fun getNotificationList(
        @Url url: String, @Query("type") userId: Int,
        @Query("start_id") start_id: Int,@Query("limit") limit: Int
    ): BaseModel<NotificationListDTOBean>

    @GET
    suspend fun getNotificationLatest(
        @Url url: String
    ): BaseModel<NotificationListDTOBean>

    @GET
    suspend fun getConfigPush(
        @Url url: String
    ): BaseModel<NotificationSettingDTOBean>

    /**
     * The reply is a list of setting items, not the NotificationSettingDTOBean that getConfigPush
     * returns.
     */
    @POST
    suspend fun setConfigPush(
        @Url url: String, @Body params: NotificationSettingReq
    ): BaseModel<List<NotificationSettingItemBean>>

    @GET
    suspend fun getNotificationUnread(
        @Url url: String
    ): BaseModel<NotificationDTOBean>


}
