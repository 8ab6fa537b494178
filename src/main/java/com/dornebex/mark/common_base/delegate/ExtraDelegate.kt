package com.dornebex.mark.common_base.delegate

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * An extra of the activity's intent, or an argument of the fragment, read once on first use;
 * the default when it is absent.
 */
class ExtraDelegate<T>(private val key: String, private val default: T) {
    private var read = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (!read) {
            val extras = when (thisRef) {
                is Activity -> thisRef.intent?.extras
                is Fragment -> thisRef.arguments
                else -> null
            }
            value = (extras?.get(key) as T?) ?: default
            read = true
        }
        return value as T
    }
}

fun <T> extraDelegate(key: String, default: T) = ExtraDelegate(key, default)

/** Without a default an absent extra reads as null, whatever type the property declares. */
@Suppress("UNCHECKED_CAST")
fun <T> extraDelegate(key: String) = ExtraDelegate(key, null as T)
