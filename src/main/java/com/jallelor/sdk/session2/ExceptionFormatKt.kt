/*
 * Helpers that format an exception as its class name plus reason, and a double to two decimals.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.core.exception.JalleLorException

internal fun JalleLorException.describeException() = "Exception: ${this::class.java.simpleName} $reason"

internal fun Double.formatPercent() = "%.2f".format(this)
