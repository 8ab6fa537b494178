/*
 * Converts between string URIs and ContentUri values. file: URIs are turned into content: URIs
 * through a FileProvider whose authority is built from the app's package name, and a ContentUri
 * converts back to an Android Uri.
 */
package app.uri

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.chat.model.ContentUri
import java.io.File
import java.net.URI

// content: URIs are kept, file: URIs go through the SDK's FileProvider, anything else gives null.
fun ContentUri.Companion.parseContentUri(context: Context, stringUri: String): ContentUri? {
    var uri: String? = stringUri
    if (!stringUri.startsWith("content:")) {
        if (stringUri.startsWith("file:")) {
            // File(URI) throws for a non-absolute or non-file URI, and getUriForFile throws if the
            // path is outside the provider's configured roots.
            val fileUri = File(URI.create(stringUri))
            val content = FileProvider.getUriForFile(
                context,
                context.packageName + ".ai.priledex.file.provider",
                fileUri
            )

            uri = content.toString()
        } else {
            uri = null
        }
    }

    return uri?.let { ContentUri(it) }
}

fun ContentUri.toUri(): Uri = Uri.parse(stringValue)
