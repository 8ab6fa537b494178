package ai.priledex

import ai.priledex.ui.view.ChatInputView
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.R
import com.dornebex.mark.common.utils.PriledexUtil
import com.dornebex.mark.main.PriledexChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.chat.ChatServiceStandIn
import java.io.File

/**
 * The support chat on the app's chat screen (PriledexChatActivity, set up by the app's start through
 * PriledexUtil), against the chat service stand-in.
 */
// The app starts when it is first asked for, after the stand-in is up: the chat SDK's HTTP client,
// built once for the JVM at the app's first start, then trusts the stand-in's certificate.
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PriledexChatTest {

    private lateinit var service: ChatServiceStandIn
    private val hosts = mutableListOf<ActivityController<PriledexChatActivity>>()

    @Before
    fun startApp() {
        service = ChatServiceStandIn().start()
        RuntimeEnvironment.getApplication()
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
    fun fileChosenInThePickerIsUploadedListedAndOpened() {
        val chat = openChat()
        val file = File(chat.cacheDir, "statement.pdf").apply { writeText("%PDF-1.4 statement") }

        val uri = pick(chat, file)

        waitUntil { statusOf(chat, "statement.pdf") == chat.getString(R.string.chat_message_status_delivered) }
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
    fun fileWithATwoLetterNameIsUploadedWhole() {
        val chat = openChat()
        val file = File(chat.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4 curriculum vitae") }

        pick(chat, file)

        waitUntil { statusOf(chat, "cv.pdf") == chat.getString(R.string.chat_message_status_delivered) }
        val payload = service.conversations().values.single().messages.single().getJSONObject("payload")
        assertEquals("%PDF-1.4 curriculum vitae", service.file(payload.getString("fileId")).decodeToString())
    }

    @Test
    fun fileOverTheSizeLimitIsNotSent() {
        val chat = openChat()
        val file = File(chat.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(8 * 1024 * 1024 + 1)) }

        pick(chat, file)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(chat.getString(R.string.chat_attachment_file_max_size_exceeded_error),
            ShadowToast.getTextOfLatestToast())
        assertTrue(service.conversations().values.all { it.messages.isEmpty() })
    }

    @Test
    fun messageTheServiceDoesNotTakeIsMarkedNotDelivered() {
        val chat = openChat()
        service.stop()

        send(chat, "Are you there?")

        waitUntil { statusOf(chat, "Are you there?") == chat.getString(R.string.chat_message_status_error) }
        assertTrue(service.conversations().values.none { c -> c.messages.any { it.toString().contains("Are you there?") } })
    }

    @Test
    fun clearedAnonymousSessionStartsANewConversation() {
        val first = openChat()
        send(first, "Old question")
        waitUntil { statusOf(first, "Old question") == first.getString(R.string.chat_message_status_delivered) }
        hosts.removeAt(0).pause().stop().destroy()

        PriledexUtil.clearAnonymousSession()
        val next = openChat()
        send(next, "New question")

        waitUntil { statusOf(next, "New question") == next.getString(R.string.chat_message_status_delivered) }
        assertTrue("Old question" !in texts(next))
        // The conversation id is the anonymous user's id: a new user, a new conversation.
        assertEquals(2, service.conversations().size)
    }

    private fun openChat(): PriledexChatActivity {
        val host = Robolectric.buildActivity(PriledexChatActivity::class.java).setup()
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private companion object {
        const val INSTANCE_ID = "YOUR_PRILEDEX_INSTANCE_ID"
    }
}
