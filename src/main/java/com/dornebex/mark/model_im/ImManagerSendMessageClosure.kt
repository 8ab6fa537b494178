/*
 * Meets Rong IM's send-message callback with empty handlers, so a send made with it reports its
 * attach, success or error to no one.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

internal class ImManagerSendMessageClosure : IRongCallback.ISendMessageCallback {

    override fun onAttached(message: Message?) {}

    override fun onSuccess(message: Message?) {}

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
}
