package com.dornebex.mark.model_im

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_im.activity.ChatActivity
import com.dornebex.mark.model_im.activity.ContactListActivity
import com.dornebex.mark.model_im.activity.ContactSearchActivity
import com.dornebex.mark.model_im.activity.ConversionGroupProfileActivity
import com.dornebex.mark.model_im.activity.ConversionGroupSettingActivity
import com.dornebex.mark.model_im.activity.ConversionPrivateProfileActivity
import com.dornebex.mark.model_im.activity.GroupAddMembersActivity
import com.dornebex.mark.model_im.activity.GroupCreateActivity
import com.dornebex.mark.model_im.activity.GroupMentionActivity
import com.dornebex.mark.model_im.activity.MyConversionConversionActivity
import com.dornebex.mark.model_im.service.NotificationManager
import com.dornebex.mark.model_wallet.WalletTestBackend
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import standin.backend.State
import java.util.UUID

/**
 * IM as the chat list opens it, with the backend stand-in answering: the contacts and their search,
 * a private chat from a contact's profile, a group made from the contacts, its settings and a
 * member's profile, and adding a contact to the group.
 */
@RunWith(RobolectricTestRunner::class)
class ImChatsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val run = UUID.randomUUID().toString().substring(0, 6)
    private lateinit var me: State.User
    private lateinit var bob: State.User
    private lateinit var carol: State.User
    private lateinit var dave: State.User

    @Before
    fun signIn() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        ApiClient.getInstance().init()
        me = State.register("me-$run@example.com", "pw")
        bob = State.register("bob-$run@example.com", "pw")
        carol = State.register("carol-$run@example.com", "pw")
        dave = State.register("dave-$run@example.com", "pw")
        UserPrefs.setCookie(State.signIn(me))
        runBlocking { listOf(bob, carol, dave).forEach { ImRepository.addFriend(it.uid, null) } }
        var connected: String? = null
        ImManager.connect { userId, _ -> connected = userId }
        waitUntil { connected == me.uid }
        // ARouter keeps the first Application it was given, and this JVM runs an app per test.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(app)
    }

    @After
    fun reset() {
        WalletTestBackend.end()
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
        RongIMClient.getInstance().logout()
    }

    @Test
    fun contactsSearchAndPrivateChat() {
        val chats = openChatList()
        chats.findViewById<View>(R.id.iv_contract).performClick()
        val contacts = open<ContactListActivity>(shadowOf(app).nextStartedActivity)
        waitUntil { texts(contacts.binding.contactRv).containsAll(listOf(bob.account, carol.account, dave.account)) }

        contacts.adapter.headerListener!!.onSearchClick()
        val search = open<ContactSearchActivity>(shadowOf(app).nextStartedActivity)
        waitUntil { search.binding.contactRv.childCount > 0 }
        firstOf<EditText>(search.binding.contactRv).setText("carol")
        waitUntil { carol.account in texts(search.binding.contactRv) }
        assertTrue(bob.account !in texts(search.binding.contactRv))
        // a name that no contact has leaves only the search row
        firstOf<EditText>(search.binding.contactRv).setText("nobody")
        waitUntil { search.binding.contactRv.childCount == 2 }

        firstOf<EditText>(search.binding.contactRv).setText("carol")
        waitUntil { carol.account in texts(search.binding.contactRv) }
        rowWith(search.binding.contactRv, carol.account).performClick()
        val profile = open<ConversionPrivateProfileActivity>(shadowOf(app).nextStartedActivity)
        waitUntil { carol.account in texts(profile.window.decorView) }
        profile.binding.btnMessage.performClick()
        val chat = open<MyConversionConversionActivity>(shadowOf(profile).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        firstOf<EditText>(chat.window.decorView).setText("hello carol")
        chat.window.decorView.findViewWithText("Send").performClick()
        waitUntil { "hello carol" in texts(chat.window.decorView) }
        var history: List<Message> = emptyList()
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, carol.uid, -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) { history = t }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        waitUntil { history.isNotEmpty() }
        assertEquals("hello carol", (history[0].content as TextMessage).content)
    }

    @Test
    fun groupFromContactsItsSettingsAndAddingAMember() {
        val chats = openChatList()
        waitUntil { chats.findViewById<View>(R.id.iv_create_group).visibility == View.VISIBLE }
        chats.findViewById<View>(R.id.iv_create_group).performClick()
        val create = open<GroupCreateActivity>(shadowOf(app).nextStartedActivity)
        val list = create.findViewById<RecyclerView>(R.id.select_contact_rv)
        waitUntil { texts(list).containsAll(listOf(bob.account, carol.account)) }
        rowWith(list, bob.account).performClick()
        rowWith(list, carol.account).performClick()
        create.findViewById<View>(R.id.create_btn).performClick()
        val groupIntent = waitFor { shadowOf(create).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        assertEquals(MyConversionConversionActivity::class.java.name, groupIntent.component?.className)
        val groupId = groupIntent.getStringExtra("targetId")!!

        val groupChat = open<MyConversionConversionActivity>(groupIntent)
        // the title's count comes with the member list; the SDK's own group refresh may rewrite it
        // to the bare name afterwards, so the count is read from the screen's member list
        waitUntil { groupChat.groupMemberSize == 3 && groupChat.binding.ivMore.visibility == View.VISIBLE }
        groupChat.binding.ivMore.performClick()
        val settings = open<ConversionGroupSettingActivity>(shadowOf(groupChat).nextStartedActivity)
        waitUntil { texts(settings.window.decorView).containsAll(listOf(bob.account, carol.account)) }

        rowWith(settings.binding.memberRv, bob.account).performClick()
        val member = open<ConversionGroupProfileActivity>(shadowOf(settings).nextStartedActivity)
        waitUntil { bob.account in texts(member.window.decorView) }

        settings.adapter.data!!.indexOfFirst { it.user_id == com.dornebex.mark.model_im.util.ImGroupManager.addGroupMemberId }
            .let { settings.binding.memberRv.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        val add = open<GroupAddMembersActivity>(shadowOf(settings).nextStartedActivity)
        val candidates = add.findViewById<RecyclerView>(R.id.select_contact_rv)
        waitUntil { dave.account in texts(candidates) }
        rowWith(candidates, dave.account).performClick()
        add.findViewById<View>(R.id.create_btn).performClick()
        waitUntil { add.isFinishing }
        val members = runBlocking { ImRepository.getGroupMembers(groupId) }.data!!.map { it.user_id }
        assertEquals(listOf(me.uid, bob.uid, carol.uid, dave.uid), members)
    }

    @Test
    fun atInAGroupChatListsItsMembers() {
        val groupId = "group-$run"
        runBlocking { ImRepository.createGroup(groupId, members = listOf(bob.uid, carol.uid)) }
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.GROUP, groupId)
        val groupChat = open<MyConversionConversionActivity>(shadowOf(app).nextStartedActivity)
        waitUntil { groupChat.groupMemberSize == 3 }

        // '@' in the input opens the member picker; the owner may also mention everyone
        firstOf<EditText>(groupChat.window.decorView).setText("@")
        val mention = open<GroupMentionActivity>(shadowOf(app).nextStartedActivity)
        waitUntil { texts(mention.binding.contactRv).containsAll(listOf(bob.account, carol.account)) }
        assertTrue(mention.getString(R.string.chat_group_mention_all_name) in texts(mention.binding.contactRv))
    }

    /** Leaving the chat list takes its notification watcher with it. */
    @Test
    fun leavingTheChatListDropsItsNotificationWatcher() {
        val watchers = ReflectionHelpers.getField<List<*>>(NotificationManager, "watchers")
        val before = watchers.size
        ImArouterCommon.toChatActivity()
        val chats = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals(before + 1, watchers.size)
        chats.pause().stop().destroy()
        assertEquals(before, watchers.size)
    }

    private fun openChatList(): ChatActivity {
        ImArouterCommon.toChatActivity()
        return open<ChatActivity>(shadowOf(app).nextStartedActivity)
    }

    private inline fun <reified T : Activity> open(intent: Intent?): T {
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { PhoneWindow.assertReachable(it) }
    }

    private fun rowWith(list: RecyclerView, text: String): View {
        waitUntil { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    private inline fun <reified T : View> firstOf(view: View): T = firstOf(view, T::class.java)!!

    private fun <T : View> firstOf(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstOf(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    private fun View.findViewWithText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { runCatching { getChildAt(it).findViewWithText(text) }.getOrNull() }.first()
        else -> throw NoSuchElementException(text)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> waitFor(value: () -> T?): T {
        var got: T? = null
        waitUntil { got = value(); got != null }
        return got!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
