package ai.priledex.obfs.messages

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] inside a coroutine scope and returns its result.
 */
internal class SuspendInvoker<T>(
    private val block: suspend () -> T,
) : suspend (CoroutineScope) -> T {
    /**
     * The scope argument is ignored; block runs in the caller's coroutine.
     */
    override suspend operator fun invoke(scope: CoroutineScope): T = block()
}
