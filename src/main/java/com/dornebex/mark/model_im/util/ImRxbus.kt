/*
 * Holds the shared event name for user info changes.
 */
package com.dornebex.mark.model_im.util

object ImRxbus {

    val userInfoChanged = "userInfoChanged"
}
