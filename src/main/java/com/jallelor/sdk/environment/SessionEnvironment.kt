/*
 * Supplies an Android Context and creates a session key pair, which may throw
 * UnexpectedErrorException.
 */
package com.jallelor.sdk.environment

import android.content.Context
import com.jallelor.sdk.CommonApi
import com.jallelor.sdk.core.exception.UnexpectedErrorException

interface SessionEnvironment {
    val context: Context
    @Throws(UnexpectedErrorException::class)
    fun createSession(): CommonApi.KeyPair
}
