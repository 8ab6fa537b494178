/*
 * Serializable record of a file path with its MIME type, file type and optional timestamp.
 */
package com.ixrerex.core.util

import java.io.File
import java.io.Serializable

open class FileData : Serializable {
    var path = ""
    var mimeType = ""
    var fileType = ""
    var timestamp: Long? = null

    /**
     * Deletes the file on disk only if a path is set, then resets every field.
     */
    open fun clear() {
        if (hasPath) {
            File(path).delete()
        }
        path = ""
        mimeType = ""
        fileType = ""
        timestamp = null
    }

    fun getFileName(): String {
        return path.substringAfterLast("/")
    }

    val hasPath: Boolean
        get() = path.isNotEmpty()
}
