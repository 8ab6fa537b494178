package com.ixrerex.core.environment

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The files an extraction engine reads at run time, unpacked from the app's assets into a folder
 * of their own per engine (its environment class).
 */
open class Environment {
    companion object {
        /**
         * The folder of [environment]'s files in the app's private storage.
         */
        fun getDataDirectory(context: Context, environment: Class<out Environment>): File =
            File(context.filesDir, environment.simpleName)

        /**
         * Copies the asset [name] + [extension] into the environment's folder unless a copy whose
         * SHA-256 is [sha256] is already there; a copied file whose digest differs is deleted and
         * reported.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun extractFile(context: Context, environment: Class<out Environment>, name: String, sha256: String, extension: String) {
            val target = File(getDataDirectory(context, environment), name + extension)
            if (target.exists() && digest(target) == sha256) return
            target.parentFile?.mkdirs()
            context.assets.open(name + extension).use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
            if (digest(target) != sha256) {
                target.delete()
                throw IllegalStateException("$name$extension does not match its digest")
            }
        }

        @Throws(NoSuchAlgorithmException::class)
        private fun digest(file: File): String =
            MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
    }
}
