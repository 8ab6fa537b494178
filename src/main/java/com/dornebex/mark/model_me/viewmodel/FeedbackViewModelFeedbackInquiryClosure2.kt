package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Runs when a feedback inquiry fails: only finishes. */
class FeedbackViewModelFeedbackInquiryClosure2(
    private val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The Throwable is ignored; no message is shown on failure, only finish runs.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
