package com.jallelor.sdk.core.exception

import android.content.Context

/**
 * A capture was started while another one is still active.
 */
class CaptureAlreadyActiveException(context: Context) :
    JalleLorException("A capture session is already active")
