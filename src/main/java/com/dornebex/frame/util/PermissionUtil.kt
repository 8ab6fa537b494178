package com.dornebex.frame.util

import android.Manifest
import android.os.Build

/**
 * The storage permissions to ask for on this Android version: from 13 on, reading media takes
 * READ_MEDIA_IMAGES and writing needs none. Callers read them as properties or through the
 * getter functions.
 */
object PermissionUtil {
    val readStorage: String
        @JvmName("readStorageValue") get() =
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    val readAndWriteStorage: Array<String>
        @JvmName("readAndWriteStorageValue") get() =
            if (Build.VERSION.SDK_INT >= 33) arrayOf(readStorage) else arrayOf(readStorage, getWriteStorage())

    fun getReadStorage(): String = readStorage

    fun getWriteStorage(): String =
        if (Build.VERSION.SDK_INT >= 33) readStorage else Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun getReadAndWriteStorage(): Array<String> = readAndWriteStorage
}
