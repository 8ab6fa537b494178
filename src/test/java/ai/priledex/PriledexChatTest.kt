package ai.priledex

import ai.priledex.ui.view.ChatInputView
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.R
import com.dornebex.mark.common.utils.PriledexUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.chat.ChatServiceStandIn
import java.io.File

/**
 * The support chat as the app uses it through PriledexUtil, against the chat service stand-in.
 */
// The SDK is set up here against the chat stand-in, not by the app's start.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PriledexChatTest {

    /**
     * Shows the chat the way the app's PriledexChatActivity does (that screen itself runs in
     * PriledexChatActivityTest), on a plain host so that the SDK is the one set up here: strings
     * through PriledexUtil, then the fragment from PriledexUtil in the chat container.
     */
    class ChatHostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_priledex_chat)
            PriledexUtil.setLocalization(PriledexStrings { setMessageStatusDelivered(DELIVERED) })
            supportFragmentManager.beginTransaction()
                .replace(R.id.chat_fragment_container, PriledexUtil.getChatFragment())
                .commitAllowingStateLoss()
        }
    }

    private lateinit var service: ChatServiceStandIn
    private val hosts = mutableListOf<ActivityController<ChatHostActivity>>()

    @Before
    fun startApp() {
        service = ChatServiceStandIn().start()
        PriledexUtil.initPriledex()
        // The SDK's endpoint setting points at the stand-in; the SDK object outlives one test, so
        // each test starts without the anonymous user of the one before.
        Priledex.setConfiguration(
            PriledexConfiguration.Builder().setInstanceId(INSTANCE_ID)
                .setAuthenticationType(PriledexAuthenticationType.Anonymous)
                .setChatHost(service.host).build()
        )
        Priledex.clearAnonymousSession(INSTANCE_ID)
    }

    @After
    fun stop() {
        hosts.forEach { it.pause().stop().destroy() }
        waitUntil { true }
        service.stop()
    }

    @Test
    fun chatOpenedAgainLoadsTheConversation() {
        val first = openChat()
        send(first, "First question")
        waitUntil { statusOf(first, "First question") == DELIVERED }
        hosts.removeAt(0).pause().stop().destroy()

        val again = openChat()

        waitUntil { texts(again).contains("First question") }
        assertEquals(1, service.conversations().values.single().messages.size)
    }

    @Test
    fun fileChosenInThePickerIsUploadedListedAndOpened() {
        val chat = openChat()
        val file = File(chat.cacheDir, "statement.pdf").apply { writeText("%PDF-1.4 statement") }

        val uri = pick(chat, file)

        waitUntil { statusOf(chat, "statement.pdf") == DELIVERED }
        val payload = service.conversations().values.single().messages.single().getJSONObject("payload")
        assertEquals("File", payload.getString("__typename"))
        assertEquals("%PDF-1.4 statement", service.file(payload.getString("fileId")).decodeToString())

        shadowOf(chat.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        rowOf(chat, "statement.pdf")!!.findViewById<View>(R.id.messageBubbleView).performClick()
        waitUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val viewer = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(uri, viewer.data)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun fileOverTheSizeLimitIsNotSent() {
        val chat = openChat()
        val file = File(chat.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(8 * 1024 * 1024 + 1)) }

        pick(chat, file)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(chat.getString(R.string.priledex_error_message_too_large_attachment_file),
            ShadowToast.getTextOfLatestToast())
        assertTrue(service.conversations().values.all { it.messages.isEmpty() })
    }

    @Test
    fun messageTheServiceDoesNotTakeIsMarkedNotDelivered() {
        val chat = openChat()
        service.stop()

        send(chat, "Are you there?")

        waitUntil { statusOf(chat, "Are you there?") == chat.getString(R.string.priledex_message_delivery_error_message) }
        assertTrue(service.conversations().values.none { c -> c.messages.any { it.toString().contains("Are you there?") } })
    }

    @Test
    fun consultantIsNamedAsTheLayoutConfigurationSays() {
        Priledex.setLayoutConfiguration(
            PriledexLayoutConfiguration.Builder().setShowConsultantAvatar(false)
                .setConsultantNameMode(PriledexConsultantNameMode.FIRST_NAME).build()
        )
        val chat = openChat()
        send(chat, "Is anyone there?")
        waitUntil { statusOf(chat, "Is anyone there?") == DELIVERED }

        val conversation = service.conversations().entries.last { e -> e.value.messages.any { it.toString().contains("Is anyone there?") } }.key
        service.reply(conversation, "Ann", "Lee", "Yes, how can I help?")

        waitUntil { texts(chat).contains("Yes, how can I help?") }
        assertTrue(texts(chat).contains("Ann"))
        assertTrue(texts(chat).none { it.contains("Lee") })
    }

    @Test
    fun colorsSetByTheAppAreUsedByTheChat() {
        Priledex.setColors(PriledexColors.Builder().setNewMessageTextColor(Color.MAGENTA).build())

        val chat = openChat()

        assertEquals(Color.MAGENTA, chat.findViewById<EditText>(R.id.textInputEditText).currentTextColor)
    }

    @Test
    fun metadataReachesTheConversation() {
        openChat()
        var succeeded = false

        Priledex.setMetadata(
            PriledexMetadata {
                name = "user-7"
                phoneNumber = "861380000"
                extraParams = mapOf("tag" to "deposit")
            },
            onSuccess = { succeeded = true },
        )

        waitUntil { succeeded }
        val metadata = service.conversations().values.single().metadata
        assertEquals("user-7", metadata.getString("name"))
        assertEquals("861380000", metadata.getString("phoneNumber"))
        assertEquals("deposit", metadata.getJSONArray("customParams").getJSONObject(0).getString("value"))
    }

    @Test
    fun contextIsSetOnTheConversation() {
        openChat()

        PriledexUtil.setPriledexContext()

        waitUntil { service.conversations().values.singleOrNull()?.contextId != null }
        assertEquals("YOUR_CONTEXT", service.conversations().values.single().contextId)
    }

    @Test
    fun userStatusIsReported() {
        openChat()
        var succeeded = false

        @Suppress("DEPRECATION")
        Priledex.setUserStatus(false, onSuccess = { succeeded = true })

        waitUntil { succeeded }
        assertEquals(false, service.conversations().values.single().active)
    }

    @Test
    fun notificationsAreEnabledAndDisabled() {
        openChat()

        PriledexUtil.enableNotifications()
        waitUntil { service.conversations().values.singleOrNull()?.deviceToken != null }
        assertEquals("YOUR_FIREBASE_TOKEN", service.conversations().values.single().deviceToken)

        PriledexUtil.disableNotifications()
        waitUntil { service.conversations().values.single().deviceToken == null }
        assertEquals(1, service.conversations().size)
    }

    @Test
    fun clearedAnonymousSessionStartsANewConversation() {
        val first = openChat()
        send(first, "Old question")
        waitUntil { statusOf(first, "Old question") == DELIVERED }
        hosts.removeAt(0).pause().stop().destroy()

        PriledexUtil.clearAnonymousSession()
        val next = openChat()
        send(next, "New question")

        waitUntil { statusOf(next, "New question") == DELIVERED }
        assertTrue("Old question" !in texts(next))
        // The conversation id is the anonymous user's id: a new user, a new conversation.
        assertEquals(2, service.conversations().size)
    }

    private fun openChat(): ChatHostActivity {
        val host = Robolectric.buildActivity(ChatHostActivity::class.java).setup()
        hosts += host
        val chat = host.get()
        waitUntil { chat.findViewById<View>(R.id.initialLoadingView)?.visibility == View.GONE }
        return chat
    }

    private fun send(chat: Activity, text: String) {
        val input = chat.findViewById<ChatInputView>(R.id.chatInputView)
        input.findViewById<EditText>(R.id.textInputEditText).setText(text)
        input.findViewById<View>(R.id.sendTextButton).performClick()
    }

    /** Picks [file] in the chat's document picker, offered through the SDK's file provider. */
    private fun pick(chat: Activity, file: File): Uri {
        // FileProvider keeps its roots in a static cache, which Robolectric carries from test to test.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        val uri = FileProvider.getUriForFile(chat, chat.packageName + ".ai.priledex.file.provider", file)
        // The provider answers name, size and type; the bytes are handed over as a plain stream,
        // since closing a file descriptor needs java.io opened to Robolectric.
        shadowOf(chat.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        chat.findViewById<View>(R.id.pickAttachmentButton)!!.performClick()
        waitUntil { true }
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        while (shadowOf(chat).nextStartedActivity != null) Unit
        return uri
    }

    private fun rowOf(chat: Activity, text: String): View? {
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /** The delivery status shown under the listed message with [text], or null. */
    private fun statusOf(chat: Activity, text: String): String? {
        val status = rowOf(chat, text)?.findViewById<View?>(R.id.messageDeliveryStatusView) ?: return null
        return texts(status, visibleOnly = true).firstOrNull()
    }

    private fun texts(chat: Activity) = texts(chat.findViewById<RecyclerView>(R.id.recyclerView))

    private fun texts(view: View, visibleOnly: Boolean = false): List<String> = when {
        visibleOnly && view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), visibleOnly) }
        else -> emptyList()
    }

    /** Runs the main looper while the SDK's network threads work, until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private companion object {
        const val INSTANCE_ID = "YOUR_PRILEDEX_INSTANCE_ID"
        const val DELIVERED = "Delivered to support"
    }
}
