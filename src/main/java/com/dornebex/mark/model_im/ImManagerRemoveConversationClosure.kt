/*
 * Adapts a Rong result callback to a Boolean lambda: an error reports false, and success reports
 * true only for an exact true, with null treated as false.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.RongIMClient

class ImManagerRemoveConversationClosure(val success: (Boolean)->Unit): RongIMClient.ResultCallback<Boolean>() {
    override fun onError(e: RongIMClient.ErrorCode?) {
        success(false)
    }

    override fun onSuccess(t: Boolean?) {
        success(t == true)
    }

}
