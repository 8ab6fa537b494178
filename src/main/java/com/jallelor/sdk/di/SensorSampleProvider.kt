/*
 * Supplies the session environment by building new session options from the stored context on
 * every call.
 */
package com.jallelor.sdk.di

import android.content.Context
import com.jallelor.sdk.capture.SessionOptions
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.CommonApi
import com.jallelor.sdk.environment.SessionEnvironment

class SensorSampleProvider(
    override val context: Context
) : SessionEnvironment {
    /**
     * The annotation lets Java callers see the declared exception.
     */
    @Throws(UnexpectedErrorException::class)
    override fun createSession(): CommonApi.KeyPair {
        return SessionOptions(context)
    }
}
