/*
 * Carries a session token string; the connection settings are only a constructor argument.
 */
package com.jallelor.sdk.streaming

import com.jallelor.sdk.capture.SessionConnection

class SessionToken(
        val token: String, options: SessionConnection.Settings
) {
}
