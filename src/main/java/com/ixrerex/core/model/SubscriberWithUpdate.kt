package com.ixrerex.core.model

/**
 * Follows a running job: its progress updates, then its result or the error that ended it.
 */
interface SubscriberWithUpdate<R, U> {
    fun onUpdate(update: U)
    fun onResult(result: R?)
    fun onError(error: Throwable)
}
