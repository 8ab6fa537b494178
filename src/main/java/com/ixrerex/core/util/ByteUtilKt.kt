@file:JvmName("ByteUtilKt")

package com.ixrerex.core.util

/**
 * Bytes written as ints, so that values above 0x7F need no cast: byteArrayOfInts(0xFF, 0xD8).
 */
fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { ints[it].toByte() }
