package com.dornebex.mark.model_im

import com.dornebex.mark.model_im.activity.MyConversionConversionActivity
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The IM set-up that the app's start runs (ImManager.initialize): opening a chat from a message
 * starts the conversation screen it registered, and that screen shows the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ImConversationRouteTest {
    @Test
    fun openingChatStartsRegisteredConversationScreen() {
        val app = RuntimeEnvironment.getApplication()
        ImManager.gotoConversationByMessage(app, Message.obtain("u-42", Conversation.ConversationType.PRIVATE, null))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MyConversionConversionActivity::class.java.name, intent.component?.className)
        assertEquals("private", intent.getStringExtra("ConversationType"))
        assertEquals("u-42", intent.getStringExtra("targetId"))

        val screen = Robolectric.buildActivity(MyConversionConversionActivity::class.java, intent).setup().get()
        assertFalse(screen.isFinishing)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is ConversationFragment)
    }
}
