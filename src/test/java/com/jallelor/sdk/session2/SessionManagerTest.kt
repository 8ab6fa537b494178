package com.jallelor.sdk.session2

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.core.exception.CaptureAlreadyActiveException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * One capture at a time: a start while a session is active gets an error session, which the state
 * flow reports, and the active session stays.
 */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Test
    fun secondStartWhileActiveGetsAnErrorSession() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        var active = true
        val first = SessionManager.startSession(context, "t1") {
            ActiveSession(UUID.randomUUID(), "t1", { JalleLorState.Connecting }, { active }, { active = false })
        }
        assertSame(first, SessionManager.getActiveSession())

        val second = SessionManager.startSession(context, "t2") {
            IdleSession(UUID.randomUUID(), "t2", JalleLorState.Connected)
        }
        val state = second.currentState
        assertTrue(state is JalleLorState.Error && state.exception is CaptureAlreadyActiveException)
        assertFalse(second.isActive)
        assertSame(second, SessionManager.stateFlow.value!!.session)
        assertSame(first, SessionManager.getActiveSession())

        first.cancel()
        val third = SessionManager.startSession(context, "t3") {
            IdleSession(UUID.randomUUID(), "t3", JalleLorState.Connected)
        }
        assertSame(third, SessionManager.getActiveSession())
    }
}
