package com.dornebex.mark.model_im.service

import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps the latest notification (with its unread flag) from the server while the main screen
 * polls, and tells the watchers (the home tab's message badge, the chat list's notification row)
 * each time it is fetched.
 */
object NotificationManager {
    const val POLL_INTERVAL_MS = 30_000L

    fun interface NotificationWatcher {
        fun onNewNotification(info: NotificationDTOBean?)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val watchers = CopyOnWriteArrayList<NotificationWatcher>()
    private var polling: Job? = null
    private var latest: NotificationDTOBean? = null

    fun getLatestNotification(): NotificationDTOBean? = latest

    fun addNotificationWatcher(watcher: NotificationWatcher) {
        watchers.add(watcher)
    }

    fun removeNotificationWatcher(watcher: NotificationWatcher) {
        watchers.remove(watcher)
    }

    fun startPolling() {
        if (polling?.isActive == true) return
        polling = scope.launch {
            while (isActive) {
                refresh()
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    fun stopPolling() {
        polling?.cancel()
        polling = null
    }

    /** Fetches the latest notification once; a failed request keeps the one known before. */
    suspend fun refresh() {
        val result = try {
            ImRepository.getNotificationUnread()
        } catch (e: Exception) {
            return
        }
        if (result.isSuccess()) {
            latest = result.data
            watchers.forEach { it.onNewNotification(latest) }
        }
    }
}
