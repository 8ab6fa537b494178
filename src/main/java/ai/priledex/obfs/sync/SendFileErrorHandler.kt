/*
 * On a file send failure, calls removeTempFile on the file first, then passes the error to
 * handleSendError under buttonName.
 */
package ai.priledex.obfs.sync

import java.io.File

class SendFileErrorHandler(
    private val sender: ChatRepositoryImpl,
    private val buttonName: String,
    private val file: File
) {

    suspend operator fun invoke(error: Throwable) {
        with(sender) {
            removeTempFile(file)
            handleSendError(buttonName, error)
        }
    }

}
