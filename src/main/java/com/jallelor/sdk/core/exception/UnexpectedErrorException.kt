package com.jallelor.sdk.core.exception

import android.content.Context

/**
 * A failure that a session didn't expect, with the error that caused it.
 */
class UnexpectedErrorException(context: Context, cause: Throwable) :
    JalleLorException(cause.localizedMessage ?: cause.javaClass.simpleName, cause)
