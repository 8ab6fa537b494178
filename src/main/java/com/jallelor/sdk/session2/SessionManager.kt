/*
 * Serializes session starts under a coroutine mutex. A new session is refused while the stored one
 * reports active, or while an Activity context is in multi-window mode. In those cases, or when
 * creation throws a JalleLorException, an error SessionHandle is returned instead. Otherwise the
 * created session is stored and returned.
 */
package com.jallelor.sdk.session2

import android.app.Activity
import android.content.Context
import android.os.Build
import com.jallelor.sdk.JalleLorSessionState
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.capture.SessionHandle
import com.jallelor.sdk.core.exception.CaptureAlreadyActiveException
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.MultiWindowUnsupportedException
import com.jallelor.sdk.control.SessionController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object SessionManager {
    private val mutex = Mutex()
    val stateFlow = MutableStateFlow<JalleLorSessionState?>(null)

    var listener: SessionController? = null

    private var activeSession: Session? = null

    suspend fun getActiveSession(): Session? = mutex.withLock { activeSession }

    /**
     * This check reads without locking, so it is only safe inside the withLock block of
     * startSession.
     */
    private fun isSessionActive() = activeSession?.isActive == true

    suspend fun startSession(context: Context, token: String, createSession: () -> Session): Session {
        return mutex.withLock {
            try {
                when {
                    isSessionActive() -> SessionHandle(token, JalleLorState.Error(CaptureAlreadyActiveException(context)))
                    // isInMultiWindowMode needs API 24 (N). Contexts that are not Activities skip
                    // this check.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (context as? Activity)?.isInMultiWindowMode == true -> SessionHandle(token, JalleLorState.Error(MultiWindowUnsupportedException(context)))
                    else -> createSession().also { activeSession = it }
                }
            } catch (e: JalleLorException) {
                e.printStackTrace()
                SessionHandle(token, JalleLorState.Error(e))
            }
        }
    }
}
