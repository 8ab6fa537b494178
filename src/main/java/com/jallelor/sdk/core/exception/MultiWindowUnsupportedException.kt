package com.jallelor.sdk.core.exception

import android.content.Context

/**
 * A capture was started from an activity in multi-window mode, where the capture can't run.
 */
class MultiWindowUnsupportedException(context: Context) :
    JalleLorException("Capture is not supported in multi-window mode")
