/*
 * Runs the action with the string only when it is non-null and non-empty.
 */
@file:JvmName("StringUtilKt")

package com.ixrerex.core.util

fun String?.isNotNullOrEmpty(action: (String) -> Unit) {
    if (!this.isNullOrEmpty()) {
        action.invoke(this)
    }
}
