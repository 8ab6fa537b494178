package com.dornebex.mark.main

import com.dornebex.mark.PhoneWindow

import ai.priledex.Priledex
import ai.priledex.PriledexAuthenticationType
import ai.priledex.PriledexConfiguration
import ai.priledex.ui.view.ChatInputView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.R
import com.dornebex.mark.common.utils.PriledexUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.chat.ChatServiceStandIn

/** The support chat screen, found by its route, against the chat service stand-in. */
// The app starts when it is first asked for, after the stand-in is up: the chat SDK's HTTP client,
// built once for the JVM at the app's first start, then trusts the stand-in's certificate.
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PriledexChatActivityTest {
    private val service = ChatServiceStandIn().start()

    @After
    fun stop() = service.stop()

    @Test
    fun textSentOnTheChatScreenIsListed() {
        // AppRouter.openPriledexChat() starts this screen through its route. ARouter keeps the first
        // Application it was given, and this JVM runs an app per test: it is bound to this test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The app's start set the SDK up; its endpoint setting is pointed at the stand-in.
        Priledex.setConfiguration(
            PriledexConfiguration.Builder().setInstanceId("YOUR_PRILEDEX_INSTANCE_ID")
                .setAuthenticationType(PriledexAuthenticationType.Anonymous)
                .setChatHost(service.host).build()
        )
        // The SDK object outlives one test: no anonymous user of an earlier stand-in is carried over.
        PriledexUtil.clearAnonymousSession()
        AppRouter.openPriledexChat()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PriledexChatActivity::class.java.name, started.component?.className)
        val host = Robolectric.buildActivity(PriledexChatActivity::class.java, started).setup()
        val chat = host.get()
        waitUntil { chat.findViewById<View>(R.id.initialLoadingView)?.visibility == View.GONE }
        PhoneWindow.assertReachable(chat)

        val input = chat.findViewById<ChatInputView>(R.id.chatInputView)
        input.findViewById<EditText>(R.id.textInputEditText).setText("Where is my deposit?")
        input.findViewById<View>(R.id.sendTextButton).performClick()

        waitUntil {
            "Where is my deposit?" in texts(chat.findViewById<RecyclerView>(R.id.recyclerView)) &&
                service.conversations().values.any { it.messages.isNotEmpty() }
        }
        assertEquals("Where is my deposit?",
            service.conversations().values.single().messages.single().getJSONObject("payload").getString("value"))
        assertEquals(chat.getString(R.string.online_service), chat.mTvTitle.text.toString())
        host.pause().stop().destroy()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
