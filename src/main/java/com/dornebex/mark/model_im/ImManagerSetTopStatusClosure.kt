/*
 * Turns a top-status result into a Boolean: true only when the SDK returns exactly true, and false
 * for errors, null or false.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.RongIMClient

internal class ImManagerSetTopStatusClosure(private val success: (Boolean) -> Unit) :
    RongIMClient.ResultCallback<Boolean>() {

    override fun onError(e: RongIMClient.ErrorCode?) = success(false)

    override fun onSuccess(t: Boolean?) = success(t == true)
}
