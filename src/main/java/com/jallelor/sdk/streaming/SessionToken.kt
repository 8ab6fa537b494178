package com.jallelor.sdk.streaming

import com.jallelor.sdk.capture.SessionOptions2

/**
 * The options are only a constructor argument and are not kept.
 */
class SessionToken(
        val token: String, options: SessionOptions2.Settings
) {
}
