package ai.priledex.ui.base

/**
 * An empty suspend function taking a Boolean; calling it completes at once without suspending.
 */
internal suspend fun BooleanSuspendLambda(value: Boolean) {}
