/*
 * Reads a Serializable from a Bundle using the typed call on Android 13 and later, and a safe cast
 * on older versions.
 */
package ixrerex.ui

import android.os.Build
import android.os.Bundle
import java.io.Serializable

fun<T: Serializable> Bundle.readSerializable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, clazz)
    else @Suppress("DEPRECATION", "UNCHECKED_CAST") (getSerializable(key) as? T)

fun<T: Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>) =
    readSerializable(key, clazz)
