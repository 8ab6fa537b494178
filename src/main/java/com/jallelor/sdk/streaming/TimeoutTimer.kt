/*
 * Runs an action once after timeoutMillis, with each schedule replacing any pending one. A Timer
 * waits out the delay and then hands the action to a single-thread executor, so the action does
 * not run on the timer thread.
 */
package com.jallelor.sdk.streaming

import com.jallelor.sdk.utils.ThreadingUtil
import java.util.Timer
import java.util.concurrent.ExecutorService
import kotlin.concurrent.schedule

class TimeoutTimer(private val timeoutMillis: Long) {
    private val executor: ExecutorService = ThreadingUtil.newSingleThreadExecutor("TimeoutProcessor", ThreadingUtil.Priority.MEDIUM, ThreadingUtil.TaskPolicy.RUN_TASK_ONLY_IF_IDLE)
    private var timer: Timer? = null
    private val lock: Any = Object()

    fun schedule(timeoutAction: () -> Unit) {
        synchronized(lock) {
            // Safe inside the held lock because synchronized is reentrant, and it leaves at most
            // one pending timer.
            cancel()
            timer = Timer().apply {
                schedule(timeoutMillis) {
                    executor.execute(timeoutAction)
                }
            }
        }
    }

    fun cancel() {
        synchronized(lock) {
            timer?.let {
                it.cancel()
                timer = null
            }
        }
    }
}
