package ai.priledex.ui.base

/**
 * A suspend function with no parameters and no body statements; it returns immediately when
 * awaited.
 */
internal suspend fun ContinuationSuspendLambda() {}
