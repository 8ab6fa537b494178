/*
 * Extension returning the receiver's runtime Java simple class name, not its declared type.
 */
@file:JvmName("ClassNameUtils")

package com.jallelor.sdk.impl.util

internal fun Any.simpleClassName(): String = javaClass.simpleName
