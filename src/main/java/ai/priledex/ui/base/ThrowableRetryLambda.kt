package ai.priledex.ui.base

/**
 * An empty suspend function that accepts a Throwable and returns without doing anything.
 */
internal suspend fun ThrowableRetryLambda(e: Throwable) {}
