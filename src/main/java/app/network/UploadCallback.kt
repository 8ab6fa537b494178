package app.network

import ai.priledex.obfs.flow.resumeIfActive
import ai.priledex.obfs.flow.resumeWithExceptionIfActive
import app.rest.SendFileRestResponse
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Hands the file upload's answer back to the waiting upload: the file id the server gave the
 * file, or the failure.
 */
internal class UploadCallback(
    private val continuation: CancellableContinuation<SendFileRestResponse>,
    private val uploader: RestFileUploader
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithExceptionIfActive(e)
    }

    override fun onResponse(call: Call, response: Response) {
        runCatching {
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Upload failed with HTTP ${response.code}")
            }
            uploader.parseFileId(response)
        }.onSuccess { continuation.resumeIfActive(it) }
            .onFailure { continuation.resumeWithExceptionIfActive(it) }
    }
}
