package com.jallelor.sdk.core.exception

import android.content.Context

/**
 * Options that a session can't run with, or a packet that can't be encoded with them.
 */
class InvalidOptionsException(context: Context, message: String) : JalleLorException(message)
