package com.jallelor.sdk.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The SDK's worker threads.
 */
object ThreadingUtil {
    enum class Priority(val threadPriority: Int) {
        LOW(Thread.MIN_PRIORITY),
        MEDIUM(Thread.NORM_PRIORITY),
        HIGH(Thread.MAX_PRIORITY)
    }

    enum class TaskPolicy {
        /** Tasks wait in turn. */
        QUEUE_TASKS,

        /** A task given while the thread is busy is dropped. */
        RUN_TASK_ONLY_IF_IDLE
    }

    fun newSingleThreadExecutor(name: String, priority: Priority, policy: TaskPolicy): ExecutorService {
        val queue = if (policy == TaskPolicy.RUN_TASK_ONLY_IF_IDLE) SynchronousQueue<Runnable>() else LinkedBlockingQueue()
        return ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue, { runnable ->
            Thread(runnable, name).apply {
                this.priority = priority.threadPriority
                isDaemon = true
            }
        }, ThreadPoolExecutor.DiscardPolicy())
    }
}
