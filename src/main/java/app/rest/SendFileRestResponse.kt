/*
 * Holds the file id the server returns after an upload.
 */
package app.rest

data class SendFileRestResponse(
    val fileId: String
)
