/*
 * Bridges Rong IM message-search results to one Kotlin function. Any error is reported as null,
 * and a successful list is passed on unchanged.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

internal class ImManagerSearchMessageClosure(private val callback: (List<Message>?) -> Unit) :
    RongIMClient.ResultCallback<List<Message>>() {

    override fun onError(e: RongIMClient.ErrorCode?) = callback.invoke(null)

    override fun onSuccess(t: List<Message>?) = callback.invoke(t)
}
