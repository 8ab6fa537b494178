/*
 * Small helpers for starting coroutines in a BaseViewModel's viewModelScope, so the work ends when
 * that scope is cancelled.
 */
package app.scope

import ai.priledex.obfs.base.BaseViewModel
import ai.priledex.obfs.flow.launchSafely
import ai.priledex.obfs.flow.launchWithProgress
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object CoroutineLauncher {

    @JvmStatic
    fun <T> runAction(function: () -> T): T = function()

    /**
     * Passes the handlers on to launchSafely and returns its Job, so the caller can cancel this
     * one action.
     */
    @JvmStatic
    fun BaseViewModel.launchInViewModel(
        onProgressChanged: suspend (Boolean) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
        onCancel: suspend () -> Unit = {},
        action: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launchSafely(
        onError = onError,
        onProgressChanged = onProgressChanged,
        onCancel = onCancel,
        action = action
    )

    /**
     * Collects the flow from flowProvider with empty progress, error and cancel handlers and keeps
     * no Job, so only cancelling viewModelScope stops this collection.
     */
    @JvmStatic
    fun <T> BaseViewModel.collectInViewModel(flowProvider: () -> Flow<T>, onEach: suspend (T) -> Unit) {
        viewModelScope.launchWithProgress(
            flowProvider = { flowProvider() },
            onProgressChanged = {},
            onError = {},
            onCancel = {},
            onEach = onEach
        )
    }
}
