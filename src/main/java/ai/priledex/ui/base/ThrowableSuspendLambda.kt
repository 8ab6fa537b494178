package ai.priledex.ui.base

/**
 * A suspend function taking a Throwable whose empty body finishes immediately on every call.
 */
internal suspend fun ThrowableSuspendLambda(e: Throwable) {}
