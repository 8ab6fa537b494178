/*
 * Sends metadata as a suspend task: maps it through publicModelsMapper, sends it with
 * sendMetadataUseCase, logs, then calls the success listener on the main dispatcher. If mapping or
 * sending throws, the log and the listener call are both skipped.
 */
package ai.priledex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PriledexSetMetadataTask(
    private val metadata: PriledexMetadata,
    private val onSuccessListener: PriledexOnSuccessListener?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userMetadata = Priledex.publicModelsMapper.mapMetadata(metadata)
        Priledex.sendMetadataUseCase.sendMetadata(userMetadata)
        PriledexLogger.i("sendMetadata() success")

        withContext(Priledex.dispatchersProvider.main()) {
            onSuccessListener?.onSuccess()
        }
    }
}
