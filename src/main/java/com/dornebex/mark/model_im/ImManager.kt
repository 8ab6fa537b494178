package com.dornebex.mark.model_im

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.activity.MyConversionConversionActivity
import com.dornebex.mark.model_im.custom_message.PayMessage
import com.dornebex.mark.model_im.custom_message.PayPrivateMessageProvider
import com.dornebex.mark.model_im.extension.MyExtensionConfig
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.SearchConversationResult
import io.rong.imlib.model.UserInfo
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's side of the IM SDK: sets the SDK up at start, connects the signed-in user with the
 * token from the app's server, and wraps the conversation operations the chat screens use.
 * Results reach the callers on the main thread.
 */
object ImManager {

    val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtils.e("TAGmain", "coroutineExceptionHandler happened")
                if (exception !is CancellationException)
                    exception.printStackTrace()
            }
        }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)
    val uiScope = CoroutineScope(Dispatchers.Main + coroutineExceptionHandler)

    /**
     * The SDK's app key is read from the manifest's RONG_CLOUD_APP_KEY meta-data.
     */
    fun initialize(application: Application) {
        val appKey = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("RONG_CLOUD_APP_KEY")
        RongIMClient.init(application, appKey)
        RongIMClient.registerMessageType(PayMessage::class.java)
        RongUserInfoManager.getInstance().setUserInfoProvider(ImManagerSetUserInfoProviderClosure(), true)
        RongUserInfoManager.getInstance().setGroupInfoProvider(ImManagerSetGroupProviderClosure(), true)
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(ImManagerSetGroupProviderClosure2(), true)
        RongMentionManager.getInstance().setGroupMembersProvider(ImManagerSetGroupProviderClosure3())
        RongMentionManager.getInstance().setMentionedInputListener(ImManagerSetGroupProviderClosure4())
        RongExtensionManager.getInstance().setExtensionConfig(MyExtensionConfig())
        RongConfigCenter.conversationConfig().addMessageProvider(PayPrivateMessageProvider())
        RongConfigCenter.conversationConfig().setConversationClickListener(ImManagerInitRongConfigsClosure3(AtomicReference(false)))
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversionConversionActivity::class.java)
    }

    /**
     * Gets the user's IM token from the server and connects with it; the callback gets the
     * connected user id, or the exception that stopped the connection.
     */
    fun connect(callback: (String?, Exception?) -> Unit) {
        scope.launch {
            try {
                val model = ImRepository.getRongToken()
                val token = model.data?.token
                if (model.isSuccess() != true || token.isNullOrEmpty()) {
                    uiScope.launch { callback(null, Exception(model.getShowMsg())) }
                    return@launch
                }
                RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
                    override fun onSuccess(userId: String) = callback(userId, null)

                    override fun onError(code: RongIMClient.ConnectionErrorCode) =
                        callback(null, Exception(code.name))
                })
            } catch (e: Exception) {
                uiScope.launch { callback(null, e) }
            }
        }
    }

    /**
     * Loads the user from the server and refreshes the SDK's cached name and portrait; null when
     * the request fails.
     */
    fun getUserInfo(userId: String, callback: (MyUserInfo?) -> Unit) {
        scope.launch {
            val info = try {
                ImRepository.getUserInfo(userId).takeIf { it.isSuccess() == true }?.data
            } catch (e: Exception) {
                null
            }
            info?.let {
                RongUserInfoManager.getInstance().refreshUserInfoCache(
                    UserInfo(it.user_id, it.getNickName(), Uri.parse(it.portrait_uri)))
            }
            uiScope.launch { callback(info) }
        }
    }

    /**
     * Loads the group from the server and refreshes the SDK's cached group; null when the request
     * fails.
     */
    fun getGroupInfo(groupId: String, callback: (MyGroupInfo?) -> Unit) {
        scope.launch {
            val info = try {
                ImRepository.getGroup(groupId).takeIf { it.isSuccess() == true }?.data
            } catch (e: Exception) {
                null
            }
            info?.let {
                RongUserInfoManager.getInstance().refreshGroupInfoCache(
                    Group(it.group_id, it.group_name, Uri.parse(it.portrait_uri ?: "")))
            }
            uiScope.launch { callback(info) }
        }
    }

    fun addToBlackList(userId: String, success: (Boolean) -> Unit) {
        scope.launch {
            try {
                val model = ImRepository.setBlockFriend(userId)
                uiScope.launch { success(model.isSuccess() == true) }
            } catch (e: Exception) {
                uiScope.launch { success(false) }
            }
        }
    }

    fun removeFromBlackList(userId: String, success: (Boolean) -> Unit) {
        scope.launch(block = ImManagerRemoveFromBlackListClosure(userId, success))
    }

    fun removeConversation(type: Conversation.ConversationType, targetId: String, success: (Boolean) -> Unit) {
        RongIMClient.getInstance().removeConversation(type, targetId, ImManagerRemoveConversationClosure(success))
    }

    /**
     * Deletes the conversation's messages; the conversation itself stays.
     */
    fun clearRecords(type: Conversation.ConversationType, targetId: String, success: (Boolean) -> Unit) {
        RongIMClient.getInstance().clearMessages(type, targetId, ImManagerRemoveConversationClosure(success))
    }

    fun getTopStatus(type: Conversation.ConversationType, targetId: String, callback: (Boolean) -> Unit) {
        RongIMClient.getInstance().getConversation(type, targetId,
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(t: Conversation?) = callback(t?.isTop == true)

                override fun onError(e: RongIMClient.ErrorCode?) = callback(false)
            })
    }

    fun setTopStatus(type: Conversation.ConversationType, targetId: String, isTop: Boolean, success: (Boolean) -> Unit) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, ImManagerSetTopStatusClosure(success))
    }

    /**
     * Do-not-disturb is the blocked notification level.
     */
    fun getDistrubStatus(type: Conversation.ConversationType, targetId: String, callback: (Boolean) -> Unit) {
        RongIMClient.getInstance().getConversation(type, targetId,
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(t: Conversation?) = callback(
                    t?.notificationLevel == IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED)

                override fun onError(e: RongIMClient.ErrorCode?) = callback(false)
            })
    }

    fun setDistrubStatus(type: Conversation.ConversationType, targetId: String, isDistrub: Boolean, success: (Boolean) -> Unit) {
        val level = if (isDistrub) IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED
        else IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
        RongIMClient.getInstance().setConversationNotificationLevel(type, targetId, level,
            ImManagerSetDistrubStatusClosure(success))
    }

    /**
     * Private and group conversations whose text messages contain the keyword.
     */
    fun searchConversation(keyword: String, callback: (List<SearchConversationResult>?) -> Unit) {
        RongIMClient.getInstance().searchConversations(keyword,
            arrayOf(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP),
            arrayOf("RC:TxtMsg"), ImManagerSearchConversationClosure(callback))
    }

    fun searchMessage(type: Conversation.ConversationType, targetId: String, keyword: String, callback: (List<Message>?) -> Unit) {
        RongIMClient.getInstance().searchMessages(type, targetId, keyword, 100, 0,
            ImManagerSearchMessageClosure(callback))
    }

    fun gotoConversationByMessage(context: Context, message: Message) {
        RouteUtils.routeToConversationActivity(context, message.conversationType, message.targetId)
    }
}
