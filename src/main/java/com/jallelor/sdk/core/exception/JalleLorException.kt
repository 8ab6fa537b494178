package com.jallelor.sdk.core.exception

/**
 * A failure of a capture session, with the reason it reports.
 */
open class JalleLorException(val reason: String, cause: Throwable? = null) : Exception(reason, cause)
