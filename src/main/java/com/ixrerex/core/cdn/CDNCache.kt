package com.ixrerex.core.cdn

import android.content.res.AssetManager
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable

/**
 * The local copy of the SDK's CDN files: a file is kept under its path in [directory]; a file that
 * the app ships in its assets (under "cdn/" and the same path) is taken from there.
 */
class CDNCache : Serializable {
    var directory: File = File("")

    @Transient
    var assetManager: AssetManager? = null

    fun has(path: String) = File(directory, path).exists()

    /**
     * Deletes the file or folder at [path]; false when there was nothing to delete.
     */
    fun remove(path: String) = has(path) && File(directory, path).deleteRecursively() && !has(path)

    /**
     * The cached file at [path], copied first from the app's assets ("cdn/" + path) when it isn't
     * cached yet; null when it is neither cached nor shipped. The CDN server can't be reached from
     * here, so [timeout] (the download's, in ms) has nothing to bound; [name] names the file.
     */
    @Synchronized
    fun load(name: String, path: String, timeout: Int): File? {
        val file = File(directory, path)
        if (file.exists()) return file
        return try {
            val input = assetManager?.open("cdn/$path") ?: return null
            file.parentFile?.mkdirs()
            try {
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
            file
        } catch (e: FileNotFoundException) {
            null
        }
    }
}
