/*
 * Reports PriledexError.UNKNOWN to the error listener when run in a scope; a null listener gets no
 * call.
 */
package ai.priledex

import kotlinx.coroutines.CoroutineScope

class PriledexSetMetadataErrorNotifier(
    val onErrorListener: PriledexOnErrorListener?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onErrorListener?.onError(PriledexError.UNKNOWN)
    }
}
