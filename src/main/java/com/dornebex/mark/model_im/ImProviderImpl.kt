package com.dornebex.mark.model_im

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_im.arouter.ImIProvider
import com.dornebex.mark.model_im.util.ImDialogsUtil
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.util.ImUserManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import java.io.File

/**
 * The IM module's side of ImIProvider (found by ImArouterCommon.getImProvider): the signed-in
 * user's name and portrait for the SDK, unread counts, sign-out, the IM dialogs and opening a chat.
 */
@Route(path = "/model_im/ImIProvider")
class ImProviderImpl : ImIProvider {
    override fun init(context: Context?) {
    }

    override fun updateCurrentUserInfo(userName: String, userNick: String, userAvatar: String) {
        val userId = RongIMClient.getInstance().currentUserId ?: return
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(userId, userNick, Uri.parse(userAvatar)))
    }

    override fun getAllMessageUnreadCount(callback: (ok: Boolean, count: Int) -> Unit) {
        RongIMClient.getInstance().getTotalUnreadCount(unreadCallback(callback))
    }

    override fun getMessageUnreadCount(targetId: String, isGroup: Boolean, callback: (ok: Boolean, count: Int) -> Unit) {
        RongIMClient.getInstance().getUnreadCount(type(isGroup), targetId, unreadCallback(callback))
    }

    override fun logout() {
        RongIMClient.getInstance().logout()
        ImUserManager.logout()
        ImGroupManager.logout()
    }

    override fun showGetImgDialog(context: Context, onSuccess: (String) -> Unit) {
        ImDialogsUtil.showGetImgDialog(context, onSuccess)
    }

    override fun showChangeAliasDialog(context: Context, alias: String, title: String?, hint: String?, onConfirm: (String) -> Unit) {
        ImDialogsUtil.showChangeAliasDialog(context, alias, title, hint, onConfirm)
    }

    override fun goChat(context: Context, targetId: String, isGroup: Boolean) {
        RouteUtils.routeToConversationActivity(context, type(isGroup), targetId)
    }

    /** Tells the callback the total now, and again whenever the SDK's store changes. */
    override fun addUnreadCountWatcher(callback: (unreadCount: Int) -> Unit) {
        val report = Runnable { getAllMessageUnreadCount { ok, count -> if (ok) callback(count) } }
        RongIMClient.getInstance().addDataChangedListener(report)
        report.run()
    }

    override fun sendImageMessageAndGoChat(context: Context, targetId: String, isGroup: Boolean, imgPath: String) {
        val uri = Uri.fromFile(File(imgPath))
        val message = Message.obtain(targetId, type(isGroup), ImageMessage.obtain(uri, uri))
        RongIMClient.getInstance().sendMessage(message, null, null, null)
        goChat(context, targetId, isGroup)
    }

    private fun type(isGroup: Boolean) =
        if (isGroup) Conversation.ConversationType.GROUP else Conversation.ConversationType.PRIVATE

    private fun unreadCallback(callback: (Boolean, Int) -> Unit) = object : RongIMClient.ResultCallback<Int>() {
        override fun onSuccess(t: Int?) = callback(true, t ?: 0)

        override fun onError(e: RongIMClient.ErrorCode?) = callback(false, 0)
    }
}
