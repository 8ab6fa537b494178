/*
 * A suspend callback that ignores its scope argument and only calls the finish function it holds.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Finishes without publishing options. */
class FeedbackViewModelGetOptionsClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
