/*
 * Uploads a file to the chat REST API as a multipart form POST and suspends until the asynchronous
 * call completes. upload builds the URL from the stored user's chat host, or a default host, and
 * wraps the file as a single form part. It then enqueues the call through the Firebase performance
 * wrapper and passes the continuation and the uploader itself to UploadCallback. parseFileId turns
 * a response body into a SendFileRestResponse.
 */
package app.network

import ai.priledex.net.calls.CallCanceller
import ai.priledex.obfs.flow.resumeWithExceptionIfActive
import ai.priledex.message.model.MimeType
import app.cache.SessionStore
import app.rest.SendFileRestResponse
import app.text.ChatUrlProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException

internal class RestFileUploader(
    private val okHttpClient: OkHttpClient,
    private val sessionDataLocalDataSource: SessionStore,
    private val chatUrlProvider: ChatUrlProvider
) : FileUploader {

    /**
     * The body is read once inside use so it is closed afterwards. It must be a JSON object with a
     * fileId string, or JSONObject throws. A null body throws a plain Throwable.
     */
    @Throws(IOException::class)
    internal fun parseFileId(response: Response): SendFileRestResponse =
        SendFileRestResponse(
            fileId = response.body?.use { JSONObject(it.string()).getString("fileId") }
                ?: throw Throwable("Null response body")
        )

    override suspend fun upload(
        mimeType: MimeType,
        file: File,
        conversationId: String,
        instanceId: String,
        fileName: String
    ): SendFileRestResponse {
        // If building or enqueueing throws, the coroutine resumes with that exception and the call
        // is null. The cancellation handler is registered in both cases, with the call possibly
        // null.
        return suspendCancellableCoroutine { continuation ->
            runCatching {
                buildRequest(
                    conversationId = conversationId,
                    instanceId = instanceId,
                    mimeType = mimeType,
                    file = file,
                    fileName = fileName
                ).let { request ->
                    okHttpClient.newCall(request).also {
                        FirebasePerfOkHttpClient.enqueue(
                            it,
                            UploadCallback(continuation, this)
                        )
                    }
                }
            }.onFailure {
                continuation.resumeWithExceptionIfActive(it)
            }.getOrNull().also { call ->
                continuation.invokeOnCancellation(CallCanceller(call))
            }
        }
    }

    private fun buildRequest(
        conversationId: String,
        instanceId: String,
        mimeType: MimeType,
        file: File,
        fileName: String
    ): Request {
        val url = buildUrl(conversationId, instanceId)

        // The file itself becomes the part body, with its media type parsed from the MimeType's
        // string.
        val requestBodyFile = RequestBody.create(mimeType.mimeType.toMediaType(), file)
        val formData = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, requestBodyFile)
            .build()

        return Request.Builder().url(url).post(formData).build()
    }

    private fun buildUrl(
        conversationId: String,
        instanceId: String
    ): String {
        // Falls back to the default host when no user is stored or the user's chatHost is null.
        val host = sessionDataLocalDataSource.user?.chatHost ?: DEFAULT_HOST_NAME
        // For instance i1 and conversation c1, the result is the host's REST URL followed by
        // /instances/i1/conversations/c1/files.
        return "${chatUrlProvider.getRestUrl(host)}$path$instanceId" +
            "${pathToConversations}$conversationId${pathToFiles}"
    }

    companion object {
        private const val DEFAULT_HOST_NAME = "api-chat.example"
        private const val pathToFiles = "/files"
        private const val pathToConversations = "/conversations/"
        private const val path = "/instances/"
    }
}
