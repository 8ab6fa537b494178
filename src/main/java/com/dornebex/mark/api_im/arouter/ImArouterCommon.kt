/*
 * Wraps ARouter navigation to the IM module's screens, so callers need no route paths or extra key
 * names. Each method builds a "/model_im/..." path, attaches its arguments as extras under fixed
 * keys, then calls navigation. Overloads that take an Activity and a requestCode start the target
 * for a result, which comes back to that Activity. The object holds no state, and ARouter must be
 * initialised before any call. getImProvider is the one method that returns a service object
 * instead of opening a screen.
 */
package com.dornebex.mark.api_im.arouter

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.api_im.model.MyUserInfo

object ImArouterCommon {

    /**
     * 会话页面
     */
    fun toChatActivity() {
        // Calling navigation() with no context lets ARouter start the screen from its own stored
        // context, so nothing is returned to the caller.
        ARouter.getInstance().build("/model_im/ChatActivity")
            .navigation()
    }

    /**
     * 联系人列表页面
     */
    fun toContactListActivity() {
        ARouter.getInstance().build("/model_im/ContactListActivity")
            .navigation()
    }

    /**
     * 联系人搜索页面
     */
    fun toContactSearchActivity() {
        ARouter.getInstance().build("/model_im/ContactSearchActivity").navigation()
    }

    /**
     * 群聊列表页面
     */
    fun toGroupListActivity() {
        ARouter.getInstance().build("/model_im/GroupListActivity").navigation()
    }

    /**
     * 通知列表页面
     */
    fun toNotificationActivity() {
        ARouter.getInstance().build("/model_im/NotificationActivity")
            .navigation()
    }

    /**
     * 通知列表页面（按照type区分）
     */
    fun toNotificationListByMsgType(msgType: Int, typeTitle: String) {
        // The extras go under the exact keys "type" and "title"; a target reading any other key
        // would only see defaults.
        ARouter.getInstance().build("/model_im/NotificationDetailsActivity")
            .withInt("type", msgType)
            .withString("title", typeTitle)
            .navigation()
    }


    /**
     * 聊天和通知列表混合界面
     */
    fun toNotificationOrChatActivity() {
        ARouter.getInstance().build("/model_im/NotificationOrChatActivity")
            .navigation()
    }


    /**
     * 查找聊天内容页面
     */
    fun toSearchConversationActivity() {
        ARouter.getInstance().build("/model_im/SearchConversationActivity").navigation()
    }

    /**
     * 查找聊天记录页面
     */
    fun toSearchMessageActivity(conversationTypeName: String, targetId: String, title: String?, keyword: String = "") {
        // Key casing is mixed here: "ConversationType" and "ConversationTitle" are capitalised,
        // "targetId" and "keyword" are not. A null title is stored as a null extra, and keyword is
        // an empty string unless the caller passes one.
        ARouter.getInstance()
            .build("/model_im/SearchMessageActivity")
            .withString("ConversationType", conversationTypeName)
            .withString("targetId", targetId)
            .withString("ConversationTitle", title)
            .withString("keyword", keyword)
            .navigation()
    }

    /**
     * 群聊创建页面
     */
    fun toGroupCreateActivity() {
        ARouter.getInstance().build("/model_im/GroupCreateActivity")
            .navigation()
    }

    /**
     * 群聊个人资料页面
     */
    fun toGroupProfileActivity(groupId: String, userId: String) {
        ARouter.getInstance()
            .build("/model_im/ConversionGroupProfileActivity")
            .withString("groupId", groupId)
            .withString("userId", userId)
            .navigation()
    }

    /**
     * Same route and extras as the overload above, but navigation(activity, requestCode) starts
     * the screen for a result that is delivered back to activity under requestCode.
     */
    fun toGroupProfileActivity(activity: Activity, groupId: String, userId: String, requestCode: Int) {
        ARouter.getInstance()
            .build("/model_im/ConversionGroupProfileActivity")
            .withString("groupId", groupId)
            .withString("userId", userId)
            .navigation(activity, requestCode)
    }

    /**
     * 私聊个人资料页面
     */
    fun toChatPrivateProfileActivity(targetId: String?, fromMessage: Boolean = false) {
        // targetId may be null and is passed through unchanged; fromMessage is false unless the
        // caller sets it.
        ARouter.getInstance().build("/model_im/ConversionPrivateProfileActivity")
            .withString("targetId", targetId)
            .withBoolean("fromMessage", fromMessage)
            .navigation()
    }

    /**
     * 群聊成员列表页面
     */
    fun toGroupMembersActivity(groupId: String) {
        // The group id is stored under "targetId" here, while the add and remove member routes
        // below use "groupId".
        ARouter.getInstance().build("/model_im/GroupMembersActivity")
            .withString("targetId", groupId)
            .navigation()
    }

    fun toGroupAddMembersActivity(activity: Activity, groupId: String, requestCode: Int) {
        ARouter.getInstance().build("/model_im/GroupAddMembersActivity")
            .withString("groupId", groupId)
            .navigation(activity, requestCode)
    }

    fun toGroupRemoveMembersActivity(activity: Activity, groupId: String, requestCode: Int) {
        ARouter.getInstance().build("/model_im/GroupRemoveMembersActivity")
            .withString("groupId", groupId)
            .navigation(activity, requestCode)
    }

    /**
     * 私聊设置页面 好友设置
     */
    fun toChatPrivateSettingActivity(
        targetId: String,
        userInfo: MyUserInfo?
    ) {
        // MyUserInfo goes through withParcelable, so it must stay Parcelable; a null userInfo
        // becomes a null extra.
        ARouter.getInstance().build("/model_im/ConversionPrivateSettingActivity")
            .withString("targetId", targetId)
            .withParcelable("userInfo", userInfo)
            .navigation()
    }

    /**
     * 群设置页面
     */
    fun toGroupSettingActivity(activity: Activity, groupId: String, groupInfo: MyGroupInfo?, requestCode: Int) {
        // As with the members list, the group id travels under "targetId", and the whole group
        // info is attached as a Parcelable.
        ARouter.getInstance().build("/model_im/ConversionGroupSettingActivity")
            .withString("targetId", groupId)
            .withParcelable("groupInfo", groupInfo)
            .navigation(activity, requestCode)
    }

    /**
     * 群修改名称页面
     */
    fun toEditGroupNameActivity(activity: Activity, groupInfo: MyGroupInfo?, requestCode: Int) {
        // The edited group is passed whole as a Parcelable, and the screen is started for a result
        // delivered back to activity under requestCode.
        ARouter.getInstance().build("/model_im/GroupModifyNameActivity")
            .withParcelable("groupInfo", groupInfo)
            .navigation(activity, requestCode)
    }

    /**
     * 群公告编辑页面
     */
    fun toEditGroupAnnounceActivity(activity: Activity, groupInfo: MyGroupInfo?, requestCode: Int) {
        ARouter.getInstance().build("/model_im/GroupModifyAnnounceActivity")
            .withParcelable("groupInfo", groupInfo)
            .navigation(activity, requestCode)
    }

    /**
     * 群公告查看页面
     */
    fun toViewGroupAnnounceActivity(groupInfo: MyGroupInfo?) {
        ARouter.getInstance().build("/model_im/GroupViewAnnounceActivity")
            .withParcelable("groupInfo", groupInfo)
            .navigation()
    }

    /**
     * 群成员@页面
     */
    fun toGroupMentionActivity(groupId: String) {
        ARouter.getInstance().build("/model_im/GroupMentionActivity")
            .withString("groupId", groupId)
            .navigation()
    }

    fun getImProvider(): ImIProvider {
        // For a provider route, navigation() returns the registered instance instead of opening a
        // screen; the cast throws if it yields null or another type.
        return ARouter.getInstance().build("/model_im/ImIProvider").navigation() as ImIProvider
    }
}
