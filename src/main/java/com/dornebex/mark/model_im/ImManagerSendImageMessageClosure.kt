/*
 * Turns Rong IM media-send events into one optional Boolean callback: true on success, and false
 * on error or cancel.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

internal class ImManagerSendImageMessageClosure(private val callback: ((Boolean) -> Unit)?) :
    IRongCallback.ISendMediaMessageCallback {

    /**
     * Attach and progress events are ignored, so only final outcomes reach the callback.
     */
    override fun onAttached(message: Message?) {}

    /**
     * With a null callback, each outcome still evaluates to Unit, which meets the interface's
     * return type.
     */
    override fun onSuccess(message: Message?) = callback?.invoke(true) ?: Unit

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) =
        callback?.invoke(false) ?: Unit

    override fun onCanceled(message: Message?) = callback?.invoke(false) ?: Unit

    override fun onProgress(message: Message?, progress: Int) {}
}
