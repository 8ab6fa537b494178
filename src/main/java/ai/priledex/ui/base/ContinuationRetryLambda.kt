package ai.priledex.ui.base

/**
 * A parameterless suspend function with an empty body that returns as soon as it is called.
 */
internal suspend fun ContinuationRetryLambda() {}
