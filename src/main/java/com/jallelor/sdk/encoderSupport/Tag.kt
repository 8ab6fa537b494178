package com.jallelor.sdk.encoderSupport

/**
 * The log tag of a part of the SDK: its class's simple name.
 */
internal fun Any.tag(): String = javaClass.simpleName
